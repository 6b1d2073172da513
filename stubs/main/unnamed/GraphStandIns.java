// Stand-ins for the ads SDK's dependency-injection internals that the graph fragments are built
// on: providers, provider sets and maps with their builders, preconditions and component bases.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

interface LazyProvider {
  Object get();
}

interface Provider extends LazyProvider {
  Object createEntry();

  @Override
  default Object get() {
    return createEntry();
  }
}

interface ValueSource extends LazyProvider {}

interface InstanceFactory extends LazyProvider {}

interface FactoryProvider extends LazyProvider {}

// Hands out the one instance its source provides, made on first use.
final class CachedProvider implements Provider, ValueSource {
  private final Object source;
  private Object instance;

  CachedProvider(Object source) {
    this.source = source;
  }

  static LazyProvider wrap(Object source) {
    return new CachedProvider(source);
  }

  static LazyProvider of(Object source) {
    return new CachedProvider(source);
  }

  @Override
  public Object createEntry() {
    // A source that is not a provider gives null here instead of being rejected.
    return source instanceof LazyProvider ? ((LazyProvider) source).get() : null;
  }

  /**
   * A null result is not kept, so each later get calls the source again; a real double-checked
   * provider keeps its first result even when it is null.
   */
  @Override
  public synchronized Object get() {
    if (instance == null) {
      instance = createEntry();
    }
    return instance;
  }
}

final class Providers {
  static LazyProvider of(Object source) {
    return new CachedProvider(source);
  }

  static LazyProvider cached(Object source) {
    return new CachedProvider(source);
  }

  static LazyProvider memoize(Object source) {
    return new CachedProvider(source);
  }

  static Provider singleton(Object source) {
    return new CachedProvider(source);
  }
}

final class OnceProvider {
  static LazyProvider of(Object source) {
    return new CachedProvider(source);
  }
}

final class SourceCache {
  static ValueSource cached(Object source) {
    return new CachedProvider(source);
  }
}

// Providers of a given instance, null allowed.
final class InstanceProvider {
  final Object instance;

  private InstanceProvider(Object instance) {
    this.instance = instance;
  }

  /**
   * of accepts null just as ofNullable does; the real instance factory's create throws on null.
   */
  static InstanceProvider of(Object instance) {
    return new InstanceProvider(instance);
  }

  static InstanceProvider ofNullable(Object instance) {
    return new InstanceProvider(instance);
  }
}

final class Instances {
  final Object instance;

  private Instances(Object instance) {
    this.instance = instance;
  }

  static Instances of(Object instance) {
    return new Instances(instance);
  }

  static Instances create(Object instance) {
    return new Instances(instance);
  }
}

final class FixedSource {
  final Object instance;

  private FixedSource(Object instance) {
    this.instance = instance;
  }

  static FixedSource of(Object instance) {
    return new FixedSource(instance);
  }

  static FixedSource ofNullable(Object instance) {
    return new FixedSource(instance);
  }
}

final class ValueProvider {
  final Object instance;

  private ValueProvider(Object instance) {
    this.instance = instance;
  }

  static ValueProvider of(Object instance) {
    return new ValueProvider(instance);
  }

  static ValueProvider ofNullable(Object instance) {
    return new ValueProvider(instance);
  }
}

final class ServingConfigProvider implements LazyProvider {
  final AdServingConfig config;

  ServingConfigProvider(AdServingConfig config) {
    this.config = config;
  }

  @Override
  public Object get() {
    return config;
  }
}

final class AdServingConfig {
  Object adUnitInfo;
}

// Preconditions.
final class Checks {
  static final Checks DEFAULT_FACTORY = new Checks();
  static final Checks defaultExecutor = new Checks();

  static void checkNotNull(Object reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
  }

  static void requireNonNull(Object reference) {
    checkNotNull(reference);
  }
}

final class Guards {
  static final Guards CLOCK = new Guards();
  static final Guards DEFAULT_FACTORY = new Guards();

  static void requireProvided(Object reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
  }

  static void checkSet(Object reference, Class<?> type) {
    if (reference == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }
}

// Presized lists.
final class Lists {
  /**
   * This always makes a new ArrayList, so size 0 gives a mutable list; the real presized-list
   * helper returns the shared empty list for 0.
   */
  static List withCapacity(int size) {
    return new ArrayList<>(size);
  }

  static List presizedList(int size) {
    return new ArrayList<>(size);
  }
}

final class ListUtil {
  static List withCapacity(int size) {
    return new ArrayList<>(size);
  }
}

final class ListSupport {
  static List presized(int size) {
    return new ArrayList<>(size);
  }
}

final class PresizedLists {
  static List create(int size) {
    return new ArrayList<>(size);
  }
}

final class ListFactory {
  ListFactory(int id, Object config) {}

  static List presized(int size) {
    return new ArrayList<>(size);
  }
}

// Sets of single providers and of provider collections, and their builders.
final class ProviderSet {
  final List providers;
  final List collections;

  ProviderSet(List providers, List collections) {
    this.providers = providers;
    this.collections = collections;
  }

  /**
   * A set built here only holds the two lists and has no get that gathers their values into a set,
   * unlike the real set factory.
   */
  static ProviderSetBuilder builder(int providers, int collections) {
    return new ProviderSetBuilder(providers, collections);
  }
}

final class ProviderSetBuilder {
  private final List<Object> providers;
  private final List<Object> collections;

  ProviderSetBuilder() {
    this(0, 0);
  }

  ProviderSetBuilder(int providers, int collections) {
    this.providers = new ArrayList<>(providers);
    this.collections = new ArrayList<>(collections);
  }

  void add(Object provider) {
    providers.add(provider);
  }

  void addProvider(Object provider) {
    providers.add(provider);
  }

  void addCollection(Object collection) {
    collections.add(collection);
  }

  void addAll(Object collection) {
    collections.add(collection);
  }

  ProviderSet build() {
    return new ProviderSet(providers, collections);
  }
}

final class SetBuilder {
  private final List<Object> providers;
  private final List<Object> collections;

  SetBuilder(int providers, int collections) {
    this.providers = new ArrayList<>(providers);
    this.collections = new ArrayList<>(collections);
  }

  void add(Object provider) {
    providers.add(provider);
  }

  ProviderSet build() {
    return new ProviderSet(providers, collections);
  }
}

// Adds the provider to the list, then makes the set of the two lists.
final class ProviderSets {
  static ProviderSet combine(List<Object> list, Object provider, List providers,
      List collections) {
    list.add(provider);
    return new ProviderSet(providers, collections);
  }
}

final class SetHelper {
  static ProviderSet addAndCreate(List<Object> list, Object provider, List providers,
      List collections) {
    return ProviderSets.combine(list, provider, providers, collections);
  }
}

final class SourceSet {
  final List providers;
  final List collections;

  SourceSet(List providers, List collections) {
    this.providers = providers;
    this.collections = collections;
  }
}

final class SourceSetBuilder {
  private final List<Object> providers;
  private final List<Object> collections;

  SourceSetBuilder(int providers, int collections) {
    this.providers = new ArrayList<>(providers);
    this.collections = new ArrayList<>(collections);
  }

  void add(Object provider) {
    providers.add(provider);
  }

  SourceSet build() {
    return new SourceSet(providers, collections);
  }
}

final class SetSupport {
  static SourceSet addAndCreate(List<Object> list, Object provider, List providers,
      List collections) {
    list.add(provider);
    return new SourceSet(providers, collections);
  }
}

class ListPair {
  final List items;
  final List groups;

  ListPair(List items, List groups) {
    this.items = items;
    this.groups = groups;
  }
}

final class ListPairs {
  static ListPair addAndCreate(List<Object> list, Object provider, List items, List groups) {
    list.add(provider);
    return new ListPair(items, groups);
  }
}

final class ProviderList extends ListPair {
  ProviderList(List items, List groups) {
    super(items, groups);
  }
}

final class ProviderListBuilder {
  private final List<Object> items;
  private final List<Object> groups;

  ProviderListBuilder() {
    this(0, 0);
  }

  ProviderListBuilder(int items, int groups) {
    this.items = new ArrayList<>(items);
    this.groups = new ArrayList<>(groups);
  }

  void add(Object provider) {
    items.add(provider);
  }

  ProviderList build() {
    return new ProviderList(items, groups);
  }
}

// Sets of one kind of entry only.
final class ProviderCollection {
  final List entries;

  ProviderCollection(List entries) {
    this.entries = entries;
  }

  static ProviderCollectionBuilder builder() {
    return new ProviderCollectionBuilder();
  }
}

final class ProviderCollectionBuilder {
  private final List<Object> entries = new ArrayList<>();

  void add(Object entry) {
    entries.add(entry);
  }

  ProviderCollection build() {
    return new ProviderCollection(entries);
  }
}

final class ItemSet {
  final List entries;

  ItemSet(List entries) {
    this.entries = entries;
  }

  static ItemSetBuilder builder() {
    return new ItemSetBuilder();
  }
}

final class ItemSetBuilder {
  private final List<Object> entries = new ArrayList<>();

  void add(Object entry) {
    entries.add(entry);
  }

  ItemSet build() {
    return new ItemSet(entries);
  }
}

final class ListenerSet {
  final List entries;

  ListenerSet(List entries) {
    this.entries = entries;
  }
}

final class SetOfBuilder {
  private final List<Object> entries = new ArrayList<>();

  void add(Object entry) {
    entries.add(entry);
  }

  ListenerSet build() {
    return new ListenerSet(entries);
  }
}

final class RendererSet {
  final List entries;

  RendererSet(List entries) {
    this.entries = entries;
  }
}

final class RendererSetBuilder {
  private final List<Object> entries = new ArrayList<>();

  void add(Object entry) {
    entries.add(entry);
  }

  RendererSet build() {
    return new RendererSet(entries);
  }
}

// Providers by key, and their builders.
final class ProviderMap {
  final Map providers;

  ProviderMap(Map providers) {
    this.providers = providers;
  }

  static MapBuilder builder(int size) {
    return new MapBuilder(size);
  }
}

final class MapBuilder {
  private final Map<Object, Object> providers;

  MapBuilder(int size) {
    providers = new LinkedHashMap<>(size);
  }

  /**
   * No null checks here, so LinkedHashMap takes a null key or provider; the real map-factory
   * builder throws on either.
   */
  void put(Object key, Object provider) {
    providers.put(key, provider);
  }

  void putFactory(String key, Object provider) {
    providers.put(key, provider);
  }

  void putEntry(String key, Object provider) {
    providers.put(key, provider);
  }

  ProviderMap build() {
    return new ProviderMap(providers);
  }
}

final class ProviderMapBuilder {
  private final Map<Object, Object> providers;

  ProviderMapBuilder(int size) {
    providers = new LinkedHashMap<>(size);
  }

  void put(Object key, Object provider) {
    providers.put(key, provider);
  }

  ProviderMap build() {
    return new ProviderMap(providers);
  }
}

final class SourceMap {
  final Map providers;

  SourceMap(Map providers) {
    this.providers = providers;
  }
}

final class SourceMapBuilder {
  private final Map<Object, Object> providers;

  SourceMapBuilder(int size) {
    providers = new LinkedHashMap<>(size);
  }

  void put(Object key, Object provider) {
    providers.put(key, provider);
  }

  SourceMap build() {
    return new SourceMap(providers);
  }
}

// The components' bases, each with the members its fragments override.
class AdComponent {
  AdResultHandler resultHandler() {
    return null;
  }

  AdService service() {
    return null;
  }

  ContextInfo getContextInfo() {
    return null;
  }

  AdRenderer getAdRenderer() {
    return null;
  }

  LoaderComponent getLoaderComponent() {
    return null;
  }

  Clock getClock() {
    return null;
  }

  AdContentComponent adContentComponent(AdRoute route, AdPlacement placement) {
    return null;
  }

  SettingsInfo getSettingsInfo() {
    return null;
  }

  AdsManager getAdsManager() {
    return null;
  }

  Mediator getMediator() {
    return null;
  }

  BannerView createBannerView(AdSlot slot, AdRequest request, BannerOptions options) {
    return null;
  }

  InterstitialView createInterstitialView(AdSlot slot, AdRequest request,
      InterstitialOptions options) {
    return null;
  }
}

abstract class ComponentBase {
  abstract RequestSession createRequestSession(AdRequest request, RequestCallback callback);

  abstract LinkSession createLinkSession(AdRequest request, Listener listener);

  abstract AdResponse getAdResponse();

  abstract RendererHost getRendererHost();
}

abstract class BaseComponent {
  abstract EventSink getEventSink();

  abstract AdRequestBuilder createRequest(AdParams params, RequestOptions options);

  abstract Bidder getBidder();

  abstract InterstitialLoader getInterstitialLoader();

  abstract TaskRunner getTaskRunner();

  abstract UserConfig getUserConfig();
}

abstract class RequestGraph {
  abstract AdEventListener getEventListener();

  abstract AdConfig getConfig();

  abstract TopicAdapterGraph getTopicAdapter(TopicScope scope, TopicOptions options);
}

abstract class ServiceBase {
  abstract ConfigData getConfig();

  abstract SessionComponent createSession(SessionModule module, SessionOptions options,
      SessionParams params);

  abstract RendererHandle getRenderer();

  abstract LoaderHandle getLoader();

  abstract SchedulerHandle getScheduler();

  abstract ClockHandle getClock();
}

abstract class LegacyBase {}

interface ComponentBuilder {
  ComponentBuilder withRequest(RequestModule request);

  ComponentBuilder withSettings(SettingsModule settings);

  Object build();

  void reset();

  void release();
}

interface ViewEventListener {
  void onViewEvent(View view);
}

// Holders whose parts the components hand out.
final class ContextHolder {
  final ConfigData config = new ConfigData();
  final ContextInfo contextInfo = new ContextInfo();
  final EventSink eventSink = new EventSink();
}

final class SettingsHolder {
  ClockHandle clock;
  UserConfig userConfig;
}

final class SettingsStore {
  SettingsInfo settingsInfo;
}

// The loader that ViewRendererComponent starts.
final class AdLoader {
  final LoadPipeline pipeline = new LoadPipeline();

  AdLoader(Object sdkConfigSource, Object eventFactory, Object sharedSource, Object storageProvider,
      Object contextWrapper, Object viewProvider, Object threadSource) {}
}

final class LoadPipeline {
  LoadOperation start(LoadParams params, LoadCallback callback) {
    return new LoadOperation();
  }
}

final class LoadOperation {
  Object result;

  Object result() {
    return result;
  }
}

final class RenderRequestHolder {
  final AdLoader loader;

  RenderRequestHolder(AdLoader loader) {
    this.loader = loader;
  }
}
