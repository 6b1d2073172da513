// Stand-ins for the parts that the ads SDK's dependency-injection graphs wire together: their
// modules, factories, keys, defaults and the types they hand out. Each holds what the graph
// fragments call on it; the factories do not build anything here.
package unnamed;

class AccountKeyFactory {
  AccountKeyFactory(Object accountProvider) {}
}

class AccountLookupFactory {
  AccountLookupFactory(Object accountProvider) {}
}

class AccountMediationFactory {
  AccountMediationFactory(Object accountLookup, Object mediationConfig) {}
}

class AccountSignalFactory {
  AccountSignalFactory(Object accountInfo, Object executor, Object appContext, int id) {}
}

class ActionLayout {
  ActionLayout(Object rendererSet, Object actionSet) {}
}

class ActionSet {
  ActionSet(Object actionSignals) {}
}

class ActionSlot {
  Object pending;
}

class ActivityHandlerFactory {
  ActivityHandlerFactory(Object activityProvider, Object defaultTask, Object contextSource,
      int id) {}
}

class AdBinder {
  AdBinder(Object adRequestProvider, Object appPackage, Object auctionHelper, Object trackerSource,
      Object storageProvider, Object configHelper, Object mainThreadProvider,
      Object mediatorSource, Object sdkSource) {}
}

class AdCacheDefaults {
  static final AdCacheDefaults INSTANCE = new AdCacheDefaults();
}

class AdConfigFactory {
  AdConfigFactory(Object settingsHolder, Object configSet) {}
  AdConfigFactory(Object contextFactory, Object clientHelper, Object appInfo, Object baseProvider,
      Object sharedProvider, int id) {}
}

class AdConfigurationFactory {
  AdConfigurationFactory(Object threadPool, Object clock, Object contextWrapper,
      Object scopeProvider, Object errorReporter) {}
}

class AdContentComponent {
  AdContentComponent(Object parent, Object self, Object route, Object placement) {}
}

class AdDispatcher {
  AdDispatcher(Object stateProvider, Object appPackage, Object requestBinder, Object clientHelper,
      Object sessionStore, Object analyticsProvider, Object timerSource, Object clockProvider,
      Object adRequestSetup) {}
}

class AdEventListener {}

class AdEventListenerFactory {
  AdEventListenerFactory(Object loadConfigFactory, Object contextWrapper,
      Object signalLoaderProvider, Object settingHandlersFactory, Object adRenderer,
      Object hostSignalsProvider, Object emptyInstance, Object offlineManager,
      Object adRequestFactory, Object listenerBundle, Object scopedStateProvider) {}
}

class AdFactory {
  AdFactory(Object networkProvider, Object sourceSet, Object timeSource, int id) {}
}

class AdFormatDefaults {
  static final AdFormatDefaults INSTANCE = new AdFormatDefaults();
}

class AdHelper {
  AdHelper(int id, Object settingsHolder) {}
}

class AdIdFactory {
  AdIdFactory(int id, Object querySource) {}
}

class AdIdSignal {
  AdIdSignal(Object versionSource, Object core, Object sdkVersionSource,
      Object appMeasurementProvider, Object resourceHelper, Object parserFactory,
      Object querySource) {}
}

class AdListenerSetFactory {
  AdListenerSetFactory(Object adListeners) {}
}

class AdLoadConfigFactory {
  AdLoadConfigFactory(Object appInfo, Object context, Object backgroundExecutor,
      Object contextWrapper, Object errorReporter, Object flagsProvider,
      Object adConfigurationProvider) {}
}

class AdLoaderFactory {
  AdLoaderFactory(Object contextSource, Object versionSource, Object consentConfig,
      Object dataLayer) {}
  AdLoaderFactory(Object taskExecutor, Object timeSource, Object contextHolder, Object scheduler,
      Object getSettings) {}
  AdLoaderFactory(Object appContext, Object eventBusProvider, Object userSubjectProvider,
      Object mediatorProvider, Object inputProvider, Object renderCache,
      Object openerLauncherProvider, Object renderSettings, Object schedulerProvider,
      Object timerProvider) {}
}

class AdModule {}

class AdParams {}

class AdPipeline {
  AdPipeline(Object appContext, Object stateProvider, Object adRequestProvider,
      Object bidderProvider, Object displayProvider, Object eventSource, Object webViewProvider,
      Object sdkConfigSource, Object dispatcherProvider, Object deviceInfoProvider) {}
}

class AdPlacement {}

class AdRegistry {
  AdRegistry(Object asInterface) {}
}

class AdRenderer {}

class AdRendererFactory {
  AdRendererFactory(Object config, Object rendererSet) {}
  AdRendererFactory(Object context, Object signalLoaderProvider, Object adStateProvider,
      Object adConfigProvider, Object responseParserProvider, Object appState,
      Object rendererRegistryProvider, Object taskRunner, Object scopedStateProvider,
      Object flagsProvider) {}
}

class AdRequestBuilder {
  AdRequestBuilder(Object rootModule, Object selfComponent, Object params, Object options) {}
}

class AdRequestFactory {
  AdRequestFactory(Object signalLoaderProvider, Object backgroundExecutor, Object requestIdFactory,
      Object clientHelper, Object requestTrackerProvider, Object requestSignalsLoaderProvider,
      Object uiExecutor, Object timeSourceProvider, Object eventDispatcher) {}
}

class AdRequestInfo {}

class AdRequestInfoFactory {
  AdRequestInfoFactory(Object context, Object clientHelper, Object backgroundExecutor,
      Object versionInfo, Object timeSourceProvider, int id) {}
}

class AdRequestSetup {
  AdRequestSetup(Object appContext, Object requestSources, Object deviceInfoProvider,
      Object optOutSource) {}
}

class AdResponse {}

class AdResponseInfo {}

class AdResponseParserFactory {
  AdResponseParserFactory(Object adStateProvider, Object backgroundExecutor,
      Object auctionHelperFactory, Object networkClient, Object requestContextProvider,
      Object contextFlags, Object mainThreadProvider, Object clientSignals, Object offlineCache) {}
}

class AdResultHandler {}

class AdRoute {}

class AdRouter {
  AdRouter(Object appContext, Object adDispatcher, Object randomProvider, Object userStore,
      Object timerSource) {}
}

class AdService {
  AdService(Object contextProvider, Object configProvider, Object settingsProvider,
      Object clockProvider, Object adUnitInfo) {}
}

class AdSignals {
  static final AdSignals INSTANCE = new AdSignals();
}

class AdSlot {}

class AdSource {
  AdSource(Object adRouter, Object timerSource, int id) {}
}

class AdStateFactory {
  AdStateFactory(Object adSpamSignals, Object packageSignals, Object flagsStore,
      Object scheduler) {}
}

class AdStateLoaderFactory {
  AdStateLoaderFactory(Object settingsHolder, Object clientSignals, Object adStateFactory,
      Object scopedStateProvider, Object appState) {}
}

class AdStorageFactory {
  AdStorageFactory(Object context, Object contextWrapper, Object hostSource, Object bidSource,
      Object timeSource, Object io) {}
}

class AdUnitInfo {}

class AdapterListenerFactory {
  AdapterListenerFactory(int id, Object mediationRegistry) {}
}

class AdapterSettingsFactory {
  AdapterSettingsFactory(Object config) {}
}

class AdapterStatusFactory {
  AdapterStatusFactory(Object adapterStatusProvider) {}
}

class Adapters {
  static final Adapters primary = new Adapters();
}

class AdsManager {}

class AdsManagerFactory {
  AdsManagerFactory(Object requestFactory, Object contextWrapper, Object eventBusProvider,
      Object featureFlags, Object adLoaderFactory, Object listenersProvider, Object emptyProvider,
      Object layoutFactory, Object signalLoader, Object layoutCallbacks,
      Object schedulerProvider) {}
}

class AdvertisingSignalFactory {
  AdvertisingSignalFactory(Object executor, Object scheduledExecutor, Object getSettings,
      Object accountProvider, Object contextHolder, Object applicationInstance, int id) {}
}

class AppContextProvider {}

class AppContextSignal {
  AppContextSignal(Object appContext, int id) {}
}

class AppEventListenerFactory {
  AppEventListenerFactory(Object sharedExecutor, Object context, int id) {}
}

class AppIdFactory {
  AppIdFactory(Object mainThreadHelper, Object preferencesProvider) {}
  AppIdFactory(Object configStore, Object contextWrapper, Object scopeProvider, int id) {}
}

class AppIdListenerFactory {
  AppIdListenerFactory(Object appIdProvider, Object sharedExecutor, int id) {}
}

class AppInfoSignal {
  AppInfoSignal(Object appInfoConfig, Object executor, Object appContext, int id) {}
}

class AppInfoSignalFactory {
  AppInfoSignalFactory(Object resourceHelper, Object appInfo, Object sdkVersion) {}
}

class AppModule {
  Object layerSource;
  Object networkSource;
  Object schedulerSource;
  Object contextInstance;
  Object contextSource;
  Object executorSource;
  Object timeSource;
  Object sessionSource;
  Object userSource;
  Object settingsStore;
  Object versionSource;
  Object npaSetting;
  Object renderInBrowserSource;
  Object debugSource;
  Object eventLogSource;
  Object pingSource;
  Object reportingSource;
  Object loggingSource;
  Object adapterSource;
  Object cacheSource;
  Object signalSource;
  Object urlSource;
  Object querySource;
  Object appInfoSource;
  Object deviceInfoSource;
  Object trackerSource;
  Object locationSource;
  Object sdkVersionSource;
  Object consentSource;
  Object lifecycleSource;
  Object extraSignalSource;
  Object consentConfig;
  Object policyViolations;
  Object rendererConfig;
  Object appStateSource;
  Object webViewClientSource;
  Object webViewSettingsSource;
  Object webViewCacheSource;
  Object serviceSource;
  Object hostSource;
  Object appProvider;
  Object dataProvider;
  Object siteProvider;
  Object instanceSource;
  Object hostProvider;
  Object optionsProvider;
  Object nameProvider;
  Object bidSource;
  Object keyProvider;
  Object adStorage;
  Object timeProvider;
  Object auctionOptions;
  Object renderOptions;
  Object queryProvider;
  Object bannerOptions;
  Object trackingSource;
  Object activityProvider;
  Object browserProvider;
  Object sdkSource;
  Object bridgeSource;
  Object uiProvider;
  Object consentOptions;
  Object measurementSource;
  Object offlineProvider;
  Object context;
  Object clock;
  Object backgroundExecutor;
  Object threadPool;
  Object scheduler;
  Object sharedPreferences;
  Object appInfo;
  Object configStore;
  Object clientSignals;
  Object packageManager;
  Object uiExecutor;
  Object taskRunner;
  Object networkClient;
  Object browserListener;
  Object deviceInfo;
  Object mediationRegistry;
  Object adapterLoader;
  Object mediationConfig;
  Object offlineCache;
  Object videoCache;
  Object customTabs;
  Object eventReporter;
  Object requestReporter;
  Object storageStats;
  Object trackingListener;
  Object experimentFlags;
  Object flagsStore;
  Object measurementConsent;
  Object adSpamSignals;
  Object packageSignals;
  Object appState;
  Object rendererExecutor;
  Object thirdPartyRegistry;
  Object renderingFlags;
  Object webViewPool;
  Object webViewSettings;
  Object customTabsClient;
  Object offlineDatabase;
  Object offlineStats;
  Object offlineScheduler;
  Object contextFactory;
  Object settingsProvider;
  Object sdkVersion;
  Object clientState;
  Object preferences;
  Object packageManagerProvider;
  Object storeProvider;
  Object consentProvider;
  Object signalCollector;
  Object sessionProvider;
  Object configProvider;
  Object cacheStore;
  Object idProvider;
  Object lookupSource;
  Object appStateProvider;
  Object displayInfo;
  Object timerSource;
  Object headerSource;
  Object orientationSource;
  Object extraSignalCollector;
  Object logger;
  Object handlerProvider;
  Object poolProvider;
  Object schedulerConfig;
  Object clockWrapper;
  Object appContext;
  Object appPackage;
  Object mediatorSource;
  Object policySource;
  Object userSourceProvider;
  Object sdkConfigSource;
  Object videoSource;
  LazyProvider fullscreenSource;
  LazyProvider httpSource;
  LazyProvider optOutSource;
  LazyProvider configSource;
  Object eventSource;
  Object clickSource;
  Object adLoaderSource;
  Object threadSource;
  Object filterSource;
  Object impressionSource;
  Object featureSource;
  Object sharedSource;
  Object dispatcherSource;
  Object mediaSource;
  Object rendererSource;
  Object appOpenSource;
  Object policySetter;
  Object settingsKey;
  Object stateKey;
  Object hostKey;
  Object timerConfig;
  Object dataConfig;
  Object instanceConfig;
  Object packageInfo;
  Object handlerConfig;
  Object sessionConfig;
  Object userConfig;
  Object consent;
  Object eventConfig;
  Object measurement;
  Object browserConfig;
  Object gestureConfig;
  LazyProvider subjectConfig;
  LazyProvider subjectSource;
  LazyProvider subjectStore;
  LazyProvider connectionConfig;
  Object userSubjectConfig;
  Object auctionConfig;
  Object deviceConfig;
  Object deviceSettings;
  Object usageConfig;
  Object appConfig;
  Object appSettings;
  Object networkConfig;
  Object appInfoConfig;
  Object usageSource;
  Object timingConfig;
  static Object debugSettingsOf(Object module) {
    return null;
  }
  static Object contentOverridesOf(Object module) {
    return null;
  }
  static Object tertiaryContentStoreOf(Object module) {
    return null;
  }
  static Object secondaryContentStoreOf(Object module) {
    return null;
  }
  static Object primaryContentStoreOf(Object module) {
    return null;
  }
  static Object slotOptionsOf(Object module) {
    return null;
  }
  static Object slotStoreOf(Object module) {
    return null;
  }
  static Object trackingStoreOf(Object module) {
    return null;
  }
  static Object clickStoreOf(Object module) {
    return null;
  }
  static Object hostSourceOf(Object module) {
    return null;
  }
  static Object networkOf(Object module) {
    return null;
  }
  static Object consentConfigOf(Object module) {
    return null;
  }
  static Object requestOptionsOf(Object module) {
    return null;
  }
  static Object contextOf(Object module) {
    return null;
  }
  static Object policyOf(Object module) {
    return null;
  }
  static Object executorOf(Object module) {
    return null;
  }
  static Object instanceOf(Object module) {
    return null;
  }
  static Object partnerOf(Object module) {
    return null;
  }
  static Object ioOf(Object module) {
    return null;
  }
  static Object fileStoreOf(Object module) {
    return null;
  }
  static Object windowOf(Object module) {
    return null;
  }
  static Object keyStoreOf(Object module) {
    return null;
  }
  static Object timeSourceOf(Object module) {
    return null;
  }
  static Object bidSourceOf(Object module) {
    return null;
  }
  static Object localeOf(Object module) {
    return null;
  }
  static LazyProvider storeConfigOf(Object module) {
    return null;
  }
  static AppContextProvider appContextOf(Object module) {
    return null;
  }
  static Object appSignalOf(Object module) {
    return null;
  }
  static Object deviceSignalOf(Object module) {
    return null;
  }
  static Object registryConfigOf(Object module) {
    return null;
  }
  static Object consentOf(Object module) {
    return null;
  }
  static PackageInfoProvider packageInfoOf(Object module) {
    return null;
  }
  static LazyProvider renderNetworkOf(Object module) {
    return null;
  }
  static Object reportConfigOf(Object module) {
    return null;
  }
  static Object inputConfigOf(Object module) {
    return null;
  }
  static InstanceProvider instanceConfigOf(Object module) {
    return null;
  }
  static Object rendererConfigOf(Object module) {
    return null;
  }
  static Object rendererSettingsOf(Object module) {
    return null;
  }
  static Object rendererEventsOf(Object module) {
    return null;
  }
  static Object consentSettingOf(Object module) {
    return null;
  }
  static Object renderSettingsOf(Object module) {
    return null;
  }
  static RenderConfig renderConfigOf(Object module) {
    return null;
  }
  static PolicySetting policySettingOf(Object module) {
    return null;
  }
  static Object renderStateOf(Object module) {
    return null;
  }
  static Object renderCacheOf(Object module) {
    return null;
  }
  static Object renderStoreOf(Object module) {
    return null;
  }
  static Object firstPartyConfigOf(Object module) {
    return null;
  }
  static Object layoutSettingsOf(Object module) {
    return null;
  }
  static Object layoutConfigOf(Object module) {
    return null;
  }
  static Object networkSettingsOf(Object module) {
    return null;
  }
  static Object networkConfigOf(Object module) {
    return null;
  }
  static Object deviceInfoOf(Object module) {
    return null;
  }
  static Object layoutInfoOf(Object module) {
    return null;
  }
}

class AppOpenConfigFactory {
  AppOpenConfigFactory(Object appOpenSource, int id) {}
}

class AppOpenRendererFactory {
  AppOpenRendererFactory(Object selfInstance, Object appMeasurementProvider, Object appStateSource,
      Object permissionProvider, Object resourceHelper, Object executorSource) {}
}

class AppOpenSettingsFactory {
  AppOpenSettingsFactory(int id, Object settingsHolder) {}
}

class AppSetSignal {
  AppSetSignal(Object background, Object versionSource, Object core, Object appMeasurementProvider,
      Object resourceHelper, Object contextInstance, int id) {}
}

class AppSignal {
  AppSignal(Object usageConfig, Object appConfig, Object appSettings) {}
}

class AppSignalFactory {
  AppSignalFactory(Object appSignalSource, Object contextHolder, Object appContext,
      Object packageInfo, int id) {}
}

class AppSourceFactory {
  AppSourceFactory(Object bundle, Object mapProvider) {}
  AppSourceFactory(Object deviceProvider, Object executor, int id) {}
}

class AppSources {
  Object clockProvider;
  Object taskExecutor;
  Object timeSource;
  Object applicationInstance;
  Object appContext;
  Object versionInfo;
  Object mainExecutor;
  Object eventLogger;
  Object userStoreProvider;
  Object configFlags;
  Object scheduledExecutor;
  Object measurement;
  Object browserSettings;
  Object inspector;
  Object serverFlags;
  Object appSettings;
  Object requestTracker;
  Object loggingConfig;
  Object adapterRegistry;
  Object webViewCache;
  Object appSignalSource;
  Object packageInfo;
  Object deviceInfo;
  Object displayInfo;
  Object batteryInfo;
  Object priceInfo;
  Object accountInfo;
  Object appSetInfo;
  Object storageInfo;
  Object resourceInfo;
  Object extraSignalSource;
  Object mediationConfig;
  Object rendererConfig;
  Object rewardedConfig;
  Object thirdPartyConfig;
  Object consentConfig;
  Object requestQueue;
  Object policyFactory;
  Object storageSource;
  Object networkSource;
  Object mediationSource;
}

class AppStateFactory {
  AppStateFactory(Object appMeasurementProvider, Object trackerSource, Object jobSchedulerProvider,
      Object executorSource, Object policyViolations, Object storageProvider,
      Object rendererConfigSource) {}
}

class AppStateSignal {
  AppStateSignal(Object contextSource, Object resourceHelper, Object executorSource,
      Object settingsStore, Object appInfoSource, Object layerSource) {}
}

class AppStateSignalFactory {
  AppStateSignalFactory(Object appStateProvider, Object background, Object contextFactory,
      int id) {}
}

class AssetFactory {
  AssetFactory(Object deviceSources, int id) {}
}

class AssetLoader {}

class AssetLoaderSource {
  AssetLoaderSource(Object assetLoader) {}
}

class AssetTimeoutSource {
  AssetTimeoutSource(Object assetLoader) {}
}

class AsyncSignalsFactory {
  AsyncSignalsFactory(Object sharedExecutor, Object typedConfigFactory, int id) {}
}

class AuctionBinder {
  AuctionBinder(Object auctionHelper, Object trackerSource, Object auctionProvider,
      Object cacheProvider, Object contextWrapper, Object sessionProvider) {}
}

class AuctionFactory {
  AuctionFactory(Object config, Object mainExecutor, Object serverConfig, Object contextProvider,
      Object adapterRegistry) {}
}

class AuctionHelper {
  AuctionHelper(Object auctionProvider) {}
}

class AuctionListenerFactory {
  AuctionListenerFactory(Object auctionHelperFactory, Object networkClient,
      Object adapterRegistryProvider, Object deviceSignalsProvider, Object contextWrapper,
      Object adConfigurationProvider) {}
}

class AuctionManager {
  AuctionManager(Object requestHandlerProvider, Object hostSource, Object timeoutFactory,
      Object loggerFactory, Object timeoutProvider, Object scheduleProvider, Object bidSource,
      Object defaultValues, Object handlerRegistry) {}
}

class AuctionOptionsHandlerFactory {
  AuctionOptionsHandlerFactory(Object auctionOptions, Object contextWrapper, Object contextSource,
      Object renderOptions, int id) {}
}

class AuctionSignal {
  AuctionSignal(Object auctionHelper, Object auctionConfig, Object auctionManagerProvider,
      Object environmentProvider, Object contextWrapper, Object dataProvider) {}
}

class AuctionSource {
  AuctionSource(Object auctionProvider) {}
}

class AuthFactory {
  AuthFactory(Object pageProvider, Object userProvider) {}
}

class AuthorizationProvider {
  AuthorizationProvider(Object appContext) {}
}

class BackgroundFactory {
  BackgroundFactory(Object staticInitializers, int id) {}
}

class BannerBuilder {
  BannerBuilder(Object defaultTimer, Object sdkConfigSource, Object eventFactory,
      Object storageProvider, Object contextWrapper, Object clockWrapper, int id) {}
}

class BannerEventSettingsFactory {
  BannerEventSettingsFactory(int id, Object settingsHolder) {}
}

class BannerFactory {
  static final BannerFactory INSTANCE = new BannerFactory();
}

class BannerLoaderFactory {
  BannerLoaderFactory(Object context, Object requestHandlerProvider, Object slotProvider,
      Object rendererPool, Object clickProvider, Object slotOptions, Object configCacheProvider,
      Object requestOptions, Object adUnitProvider, Object measurementProvider) {}
}

class BannerOptions {}

class BannerRequestFactory {
  BannerRequestFactory(Object defaultTask, Object adRegistry, Object loaderProvider,
      Object screenSet, int id) {}
}

class BannerSettingsFactory {
  BannerSettingsFactory(int id, Object settingsHolder) {}
}

class BannerSourceFactory {
  BannerSourceFactory(Object adLoader, Object bannerSet, Object mainExecutor, int id) {}
}

class BannerView {
  BannerView(Object settings, Object self, Object slot, Object request, Object options) {}
}

class BannerViewFactory {
  BannerViewFactory(Object inspectorProvider, Object executorSource, Object cacheBundle,
      Object cacheSource, Object appMeasurementProvider, Object contextSupplier,
      Object lazyFactory, Object timeSource, Object trackerSource) {}
}

class BasicSignalFactory {
  BasicSignalFactory(Object background, int id) {}
}

class BidBuilder {
  BidBuilder(Object dispatcherSource, Object contextWrapper, Object eventFactory) {}
}

class BidFactory {
  BidFactory(Object arch, Object loggerProvider) {}
  BidFactory(Object inspector, Object contextHolder, Object scheduler, int id) {}
}

class BidHelper {
  BidHelper(int id, Object settingsHolder) {}
}

class BidListenerFactory {
  BidListenerFactory(Object bidProvider, Object executor, int id) {}
}

class Bidder {}

class BidderProvider {
  BidderProvider(Object clickSource, Object contextWrapper, Object appContext,
      Object adLoaderSource, int id) {}
}

class BinderSet {
  BinderSet(Object binderSources) {}
}

class BridgeFactory {
  BridgeFactory(Object configSource, Object adStorageProvider, int id) {}
  BridgeFactory(Object background, Object versionSource, Object bridgeSignalSet, int id) {}
  BridgeFactory(Object settingsProvider, Object sdkVersion, Object resourceHelper,
      Object viewProvider, Object webViewProvider) {}
}

class BridgeHandler {}

class BridgeHandlerFactory {
  BridgeHandlerFactory(Object bridgeSource, Object contextWrapper, Object screen) {}
}

class BridgeSignalFactory {
  BridgeSignalFactory(Object bridgeSource, Object resourceHelper, Object webViewProvider) {}
}

class BridgeSignalSet {
  BridgeSignalSet(Object bridgeSignals) {}
}

class BrowserHandlerFactory {
  BrowserHandlerFactory(Object defaultTask, Object browserProvider, int id) {}
}

class BrowserSettingFactory {
  BrowserSettingFactory(Object browserProvider, int id) {}
}

class BufferFactory {
  BufferFactory(int id, Object settingsHolder) {}
}

class BuildSignalFactory {
  BuildSignalFactory(Object executor, Object appContext, Object versionInfo, int id) {}
}

class BundleListenerFactory {
  BundleListenerFactory(Object bundle, Object mapProvider, int id) {}
}

class BundleMapFactory {
  BundleMapFactory(Object bundle, Object mapProvider, int id) {}
}

class Bundler {
  Bundler(Object bundleSet) {}
}

class CacheBuilder {
  CacheBuilder(Object defaultTimer, Object contextWrapper, int id) {}
}

class CacheFactory {
  CacheFactory(Object loaderProvider, Object executorProvider) {}
  CacheFactory(Object threadProvider, Object configSource, Object schedulerConfig) {}
}

class CachePolicies {
  static final CachePolicies DEFAULT = new CachePolicies();
}

class CacheProviderFactory {
  CacheProviderFactory(Object loaderProvider, Object trackingStore, Object prefetchProvider,
      Object hostSource, Object policy, Object sessionProvider, Object adSettings) {}
}

class CacheSignalsFactory {
  CacheSignalsFactory(Object adConfigurationProvider, Object cacheProviders, Object clientSignals,
      int id) {}
}

class Caches {
  static final Caches cacheKey = new Caches();
}

class CallbackFactory {
  CallbackFactory(Object storageProvider, Object storageReader, int id) {}
}

class CallbackSet {
  CallbackSet(Object callbackSet) {}
}

class CancelAction {
  CancelAction(int id, Object operation, int id2) {}
}

class CentralFactory {
  CentralFactory(Object storageWrapper, Object eventReporter, Object storageWrapperProvider,
      Object networkProvider, Object resourceHelper, Object bridgeProvider) {}
}

class ChainFactory {
  ChainFactory(Object defaultTask, Object slotSelector, int id) {}
}

class CheckFactory {
  CheckFactory(Object ruleSet, Object deviceInfoProvider, int id) {}
}

class ClickBuilder {
  ClickBuilder(Object storageProvider, Object requestBinder, int id) {}
}

class ClickHandler {}

class ClickListenerFactory {
  ClickListenerFactory(Object browserListener, Object contextWrapper, Object context,
      Object deviceInfo, int id) {}
}

class ClickSettingsFactory {
  ClickSettingsFactory(int id, Object settingsHolder) {}
}

class ClickTrackerFactory {
  ClickTrackerFactory(Object slotProvider, Object hostSource, Object auctionSource,
      Object clickStore, Object loaderProvider, Object clockTime, Object threadProvider,
      Object slotStore, Object trackingStore) {}
}

class ClientFactory {
  ClientFactory(Object contextSource) {}
}

class ClientHelper {
  ClientHelper(Object appContext) {}
}

class ClientInfoFactory {
  ClientInfoFactory(Object clientInfoProviders, Object timestampProvider, int id) {}
}

class ClientSignal {
  ClientSignal(Object executor, Object appContext, Object clockAndContext, int id) {}
}

class Clock {}

class ClockAdapter {
  ClockAdapter(Object clockHelper) {}
}

class ClockDefaults {
  static final ClockSource SYSTEM = new ClockSource();
}

class ClockDelaySource {
  ClockDelaySource(Object clock) {}
}

class ClockFactory {
  ClockFactory(Object clock, Object clientState, int id) {}
}

class ClockHandle {}

class ClockHandlerFactory {
  ClockHandlerFactory(Object defaultTask, Object clockSource, int id) {}
}

class ClockHelper {}

class ClockReader {
  ClockReader(Object clockHelper) {}
}

class ClockSignal {
  ClockSignal(Object executor, Object clockAdapter, int id) {}
}

class ClockSignalFactory {
  ClockSignalFactory(Object clockHelper) {}
}

class ClockSignalSourceFactory {
  ClockSignalSourceFactory(Object background, Object clockSignal, int id) {}
}

class ClockSource {
  ClockSource() {}
  ClockSource(Object clock) {}
}

class ClockState {
  ClockState(Object clockHelper) {}
}

class ClockTimeSource {
  ClockTimeSource(Object clock) {}
}

class CodecSetup {
  CodecSetup(int id, Object settingsHolder) {}
}

class CombinedFactory {
  CombinedFactory(Object bannerProvider, Object fetcherProvider) {}
}

class CombinedListenerFactory {
  CombinedListenerFactory(Object extraSet, Object listenerSetFactory) {}
}

class CombinedSignalsFactory {
  CombinedSignalsFactory(Object cacheSignalsProvider, Object clientInfoProvider) {}
}

class ComponentContext {}

class ComponentFactory {
  ComponentFactory(Object requestProvider, Object slotService, Object serviceFactory) {}
}

enum ComponentKey {
  SIGNALS, RENDERER
}

enum ComponentKind {
  SIGNALS, RENDERER
}

class ComponentMapFactory {
  ComponentMapFactory(Object adConfigProvider, Object componentsMap) {}
}

enum ComponentType {
  SIGNALS, RENDERER
}

class CompositeService {
  CompositeService(Object firstProvider, Object secondProvider, Object thirdProvider,
      Object fourthProvider) {}
}

class ConfigAggregator {
  ConfigAggregator(Object appContext, Object signalSource, Object settingsKey, Object stateKey,
      Object hostKey, Object handlerProvider) {}
}

class ConfigBoundFactory {
  ConfigBoundFactory(int id, Object appContext) {}
}

class ConfigData {}

class ConfigFactory {
  ConfigFactory(Object configSource, Object cacheKeyProvider, int id) {}
  ConfigFactory(Object appContext, Object clientHelper, Object packageInfo, Object source,
      Object stateProvider, int id) {}
}

class ConfigFactory2 {
  ConfigFactory2(Object hostContext, Object auctionProvider, int id) {}
}

class ConfigHelper {
  ConfigHelper(Object contextHolder) {}
}

class ConfigListenerFactory {
  ConfigListenerFactory(Object sharedExecutor, Object configStore, int id) {}
}

class ConfigLoaderFactory {
  ConfigLoaderFactory(Object storageProvider, Object registry) {}
}

class ConfigResolver {
  ConfigResolver(Object hostContext, Object auctionProvider) {}
  ConfigResolver(Object imageProvider, Object defaultTimer, int id) {}
}

class ConfigSource {
  static final ConfigSource SHARED = new ConfigSource();
  static final ConfigSource TEMPLATE = new ConfigSource();
  static final ConfigSource defaultFactory = new ConfigSource();
  static final ConfigSource defaultConfig = new ConfigSource();
}

class ConfigStore {
  ConfigStore(Object trackerProvider) {}
}

class ConfigValueFactory {
  ConfigValueFactory(int id, Object clockProvider) {}
}

class ConfigurationListenerFactory {
  ConfigurationListenerFactory(Object configurationLoaderProvider, Object throttleProvider) {}
}

class ConfigurationLoaderFactory {
  ConfigurationLoaderFactory(Object adConfigurationProvider, Object threadPool, int id) {}
}

class ConfigurationSignalsFactory {
  ConfigurationSignalsFactory(Object configurationLoaderProvider, Object throttleProvider) {}
}

class ConnectionChecks {
  static final ConnectionChecks DEFAULT = new ConnectionChecks();
}

class ConnectionFactory {
  ConnectionFactory(Object stateWrapperProvider, Object connectionConfig, Object settingsStore) {}
  ConnectionFactory(Object poolProvider, Object schedulerConfig, Object contextWrapper,
      Object executorProvider, Object eventFactory) {}
}

class ConnectivitySignal {
  ConnectivitySignal(Object background, Object contextSource, int id) {}
}

class ConsentConfigFactory {
  ConsentConfigFactory(int id, Object appContext) {}
}

class ConsentConfigSetter {
  ConsentConfigSetter(int id, Object appContext) {}
}

class ConsentFactory {
  ConsentFactory(Object contextSource, Object schedulerSource, int id) {}
  ConsentFactory(Object auctionProvider, Object versionInfo, Object webViewProvider,
      Object webViewCache, Object accountProvider, Object contextDetails, Object assetProvider,
      Object mainExecutor, Object priceInfo) {}
}

class ConsentSetting {
  ConsentSetting(int id, Object appContext) {}
}

class ConsentSignal {
  ConsentSignal(Object consentSource, Object resourceHelper, Object core) {}
  ConsentSignal(Object executor, Object eventConfig, Object clock, Object storageProvider,
      Object contextWrapper, Object instanceConfig, int id) {}
}

class ConsoleHelper {
  ConsoleHelper(Object trackerProvider) {}
}

class ConstantFactory {
  ConstantFactory(int id, Object handlerProvider) {}
}

class ContentSettingsFactory {
  ContentSettingsFactory(Object primaryContentStore, Object secondaryContentStore,
      Object tertiaryContentStore, Object contentOverrides) {}
}

class ContentVerticalSetter {
  ContentVerticalSetter(Object timerSource, int id) {}
}

class ContextBoundFactory {
  ContextBoundFactory(int id, Object scheduler) {}
}

class ContextBuilder {
  ContextBuilder(Object appContext, Object schedulerConfig, int id) {}
}

class ContextBundle {}

class ContextDetailsFactory {
  ContextDetailsFactory(Object app) {}
}

class ContextFactory {
  ContextFactory(Object storageProvider, Object timerInstance, int id) {}
}

class ContextFlagsFactory {
  ContextFlagsFactory(Object contextHolder) {}
}

class ContextHandlerFactory {
  ContextHandlerFactory(Object contextSource, int id) {}
}

class ContextHolderFactory {
  ContextHolderFactory(Object contextHolder) {}
}

class ContextInfo {}

class ContextInfoFactory {
  ContextInfoFactory(Object app) {}
}

class ContextListenerFactory {
  ContextListenerFactory(Object sharedExecutor, Object contextWrapper, int id) {}
}

class ContextLoaderFactory {
  ContextLoaderFactory(Object app) {}
}

class ContextModuleFactory {
  ContextModuleFactory(Object clockHelper, Object contextFactory, int id) {}
}

class ContextReader {
  ContextReader(Object context) {}
}

class ContextReference {
  ContextReference(Object contextHolder) {}
}

class ContextSetting {
  ContextSetting(int id, Object appContextSource) {}
}

class ContextSettingFactory {
  ContextSettingFactory(int id, Object contextSource) {}
}

class ContextSignal {
  ContextSignal(Object background, Object contextSignalSource, int id) {}
  ContextSignal(Object executor, Object contextWrapper, Object storageCacheProvider,
      Object consent, int id) {}
}

class ContextSignalFactory {
  ContextSignalFactory(Object contextFactory, int id) {}
  ContextSignalFactory(Object executor, Object contextInfo, int id) {}
}

class ContextSignalSource {
  ContextSignalSource(Object contextHolder) {}
}

class ContextSignalSourceFactory {
  ContextSignalSourceFactory(int id, Object contextFactory) {}
}

class ContextSource {
  ContextSource(Object context) {}
}

class ContextSupplier {
  ContextSupplier(Object contextHolder) {}
}

class ContextTaskFactory {
  ContextTaskFactory(Object defaultTask, Object contextSource, int id) {}
}

class ContextWrapper {
  ContextWrapper(Object contextHolder) {}
}

class ConversionHandlerFactory {
  ConversionHandlerFactory(Object auctionSource, Object timeProvider, Object auctionProvider,
      Object executorProvider, Object contextWrapper, Object viewProvider) {}
}

class CookieFactory {
  CookieFactory(int id, Object config) {}
  CookieFactory(Object timerProvider, Object loggingSource, Object schedulerSource) {}
}

class CookieHandlerFactory {
  CookieHandlerFactory(Object requestContextProvider) {}
}

class CookieHelper {
  CookieHelper(int id, Object settingsHolder) {}
}

class CookieJar {
  CookieJar(int id, Object appContext) {}
}

class CookieSetter {
  CookieSetter(Object storageProvider) {}
}

class CookieSetting {
  CookieSetting(Object storageProvider) {}
}

class CookieSettingFactory {
  CookieSettingFactory(Object loaderProvider) {}
}

class CookieSignalFactory {
  CookieSignalFactory(Object mainExecutor, Object contextHolder, int id) {}
}

class CookieSource {
  CookieSource(Object appContext) {}
}

class CoreFactories {
  static final CoreFactories versionInfo = new CoreFactories();
  static final CoreFactories scopeFactory = new CoreFactories();
}

class CounterFactory {
  CounterFactory(Object loaderProvider, Object timeoutFactory, int id) {}
}

class CryptoFactory {
  CryptoFactory(Object mainThreadHelper, Object sessionProvider) {}
  CryptoFactory(Object debugSource, Object resourceHelper, Object clockProvider, int id) {}
}

class CustomRenderListenerFactory {
  CustomRenderListenerFactory(Object requestContextProvider, Object selfInstance) {}
}

class CustomRendererFactory {
  CustomRendererFactory(Object loaderProvider, Object selfInstance, Object requestHandlerProvider,
      Object network, Object assetTimeout) {}
}

class CustomTabsRendererFactory {
  CustomTabsRendererFactory(Object requestContextProvider, Object customTabsClient,
      Object selfInstance, Object customTabs, int id) {}
}

class DataConnectionFactory {
  DataConnectionFactory(Object dataSourceProvider, Object connectionProvider) {}
}

class DataFactory {
  DataFactory(Object executor, Object scheduledExecutor, Object dataSetFactory, int id) {}
}

class DataMonitorFactory {
  DataMonitorFactory(Object dataSourceProvider, Object executor, Object connectionProvider,
      int id) {}
}

class DataProviderFactory {
  DataProviderFactory(Object dataConfig, Object settingsStore, Object contextWrapper,
      Object mainThreadProvider, Object clock) {}
}

class DataSourceFactory {
  DataSourceFactory(Object queueReader, Object executor, int id) {}
}

class DataUpdateFactory {
  DataUpdateFactory(Object dataSourceProvider, Object connectionProvider) {}
}

class DateFactory {
  static final DateFactory INSTANCE = new DateFactory();
}

class DebugHelper {
  DebugHelper(int id, Object settingsHolder) {}
}

class DebugLogger {
  DebugLogger(int id, Object appContext) {}
}

class DebugProvider {
  DebugProvider(Object defaultTimer, Object videoSource, int id) {}
}

class DebugSignal {
  DebugSignal(Object background, Object debugSource, int id) {}
}

class DecoderSetup {
  DecoderSetup(int id, Object settingsHolder) {}
}

class DefaultSignals {
  static final DefaultSignals CORE = new DefaultSignals();
  static final DefaultSignals EXTRA = new DefaultSignals();
}

class DefaultTracker {}

class DefaultValues {
  static final DefaultValues DEFAULT = new DefaultValues();
}

class DelayedBannerRendererFactory {
  DelayedBannerRendererFactory(Object selfInstance, Object firstPartyBanner, Object rendererPool,
      Object requestOptions) {}
}

class DelegatingFactory {
  DelegatingFactory(Object executor, Object signalRenderer, int id) {}
}

class DeviceFactory {
  DeviceFactory(Object requestProvider, Object clockInstance, int id) {}
}

class DeviceFactory2 {
  DeviceFactory2(int id, Object appContext) {}
}

class DeviceHelper {
  DeviceHelper(Object settingsHolder) {}
}

class DeviceInfoFactory {
  DeviceInfoFactory(Object context, Object executor, Object keyStore, Object window,
      Object fileStore, Object io) {}
}

class DeviceListenerFactory {
  DeviceListenerFactory(Object context, Object deviceInfo, Object taskRunner) {}
}

class DeviceSignal {
  DeviceSignal(Object contextSource, int id) {}
  DeviceSignal(Object deviceConfig, Object contextWrapper, Object appContext,
      Object deviceSettings, int id) {}
}

class DeviceSignalFactory {
  DeviceSignalFactory(Object deviceInfo, Object displayInfo, Object batteryInfo) {}
}

class DeviceSignalsFactory {
  DeviceSignalsFactory(Object contextLoader, Object deviceInfoFactory) {}
  DeviceSignalsFactory(Object context, Object clock, int id) {}
}

class DispatcherFactory {
  DispatcherFactory(Object id, Object config) {}
}

class DispatcherFactory2 {
  DispatcherFactory2(Object dispatcher) {}
}

class DispatcherSource {
  DispatcherSource(Object dispatcher) {}
}

class DisplayBuilder {
  DisplayBuilder(Object randomProvider, Object userBinder) {}
}

class DisplayFactory {
  DisplayFactory(Object mainThreadHelper, Object eventQueueProvider) {}
  DisplayFactory(Object hostProvider, Object contextWrapper, Object connectivityProvider, int id) {}
}

class DisplayHandlerFactory {
  DisplayHandlerFactory(Object displayProvider, Object defaultTask, int id) {}
}

class DisplayRenderer {
  DisplayRenderer(Object contextSource, Object resourceHelper, Object linkedLayout,
      Object background, Object versionSource, Object bannerProvider, Object dataLayer, int id) {}
}

class DisplaySignalFactory {
  DisplaySignalFactory(Object background, Object displayInfo, int id) {}
}

class EmptyFactory {}

class EmptyListenerFactory {}

class EmptySignalFactory {
  EmptySignalFactory(Object emptyInstance, int id) {}
}

class EncoderSetup {
  EncoderSetup(Object settingsHolder) {}
}

class EnvironmentFactory {
  EnvironmentFactory(Object appContext, Object settingsStore, int id) {}
  EnvironmentFactory(Object contextFactory, Object packageManagerProvider, Object locationSource,
      Object networkSource, Object storeProvider, Object consentProvider) {}
}

class ErrorFactory {
  ErrorFactory(Object hostContext, Object auctionProvider, int id) {}
}

class ErrorListenerFactory {
  ErrorListenerFactory(Object sharedExecutor, Object context, Object errorReporters, int id) {}
}

class ErrorReporterFactory {}

class EventBridge {
  EventBridge(Object appContext, Object contextWrapper, Object signalReader, Object defaultTimer,
      Object sdkConfigSource, Object randomProvider, Object deviceInfoProvider, int id) {}
}

class EventBusFactory {
  EventBusFactory(Object executor, Object eventConfig, Object eventSetWrapper, int id) {}
}

class EventDispatcherFactory {
  EventDispatcherFactory(Object context, Object listeners, Object flagsProvider,
      Object flagsStore) {}
}

class EventFactory {
  EventFactory() {}
  EventFactory(Object adProvider, Object loaderProvider) {}
  EventFactory(Object loaderProvider, Object executor, int id) {}
}

class EventHelper {
  EventHelper(int id, Object settingsHolder) {}
}

class EventModule {}

class EventProvider {
  EventProvider(Object networkProvider, Object defaultTimer, int id) {}
}

class EventQueueListenerFactory {
  EventQueueListenerFactory(Object eventQueueProvider) {}
}

class EventQueueSource {
  EventQueueSource(Object eventQueueProvider) {}
}

class EventSink {}

class EventTracker {}

class ExecutorBinding {
  ExecutorBinding(Object executor, Object contextWrapper, int id) {}
}

class ExecutorBoundFactory {
  ExecutorBoundFactory(Object fetch, Object executor, int id) {}
}

class ExecutorChainFactory {
  ExecutorChainFactory(Object executorInterceptors, Object schedulerProvider, int id) {}
}

class ExecutorDefaults {
  static final ExecutorFactory shared = new ExecutorFactory();
  static final ExecutorProvider BACKGROUND = new ExecutorProvider();
}

class ExecutorFactories {
  static final ExecutorFactory BACKGROUND = new ExecutorFactory();
}

class ExecutorFactory {
  ExecutorFactory() {}
  ExecutorFactory(Object contextSource, Object serviceSource, int id) {}
}

class ExecutorHolders {
  static final ExecutorHolders BACKGROUND = new ExecutorHolders();
}

class ExecutorProvider {}

class ExecutorSignal {
  ExecutorSignal(Object executor, Object appContext, int id) {}
  ExecutorSignal(Object background, Object contextSource, Object executorSource, int id) {}
}

class ExecutorSignalFactory {
  ExecutorSignalFactory(Object background, Object contextFactory, int id) {}
}

class ExecutorSource {}

class ExecutorSources {
  static final ExecutorSource DEFAULT = new ExecutorSource();
}

class ExtraListenerFactory {
  ExtraListenerFactory(Object appContext, Object contextHolder, Object accountMediation,
      Object executor, Object scheduledExecutor, Object dateProvider, Object clock, int id) {}
}

class FeatureFlags {
  FeatureFlags(Object npaMap, Object settingMap) {}
}

class FetchFactory {
  FetchFactory(Object dateProvider, Object userStoreFactory) {}
}

class FetchSettingFactory {
  FetchSettingFactory(int id, Object config) {}
}

class FetcherFactory {
  FetcherFactory(Object fetcherSet, Object tokenProvider, int id) {}
}

class FileHelper {
  FileHelper(int id, Object settingsHolder) {}
}

class FileProvider {
  FileProvider(Object defaultTimer, Object appContext, Object appPackage, int id) {}
}

class FileStoreHelper {
  FileStoreHelper(int id, Object threadSource) {}
}

class FileSystem {}

class FilterSignal {
  FilterSignal(Object sessionProvider) {}
}

class FirstPartyAdFactory {
  FirstPartyAdFactory(Object requestContextProvider, Object offlineCache,
      Object renderingConfigProvider, Object backgroundExecutor, Object webViewSettings,
      Object requestInfoProvider, Object webViewFactory) {}
}

class FirstPartyBannerFactory {
  FirstPartyBannerFactory(Object selfInstance, Object loaderProvider, Object executor,
      Object cacheProvider, Object contextWrapper, Object consentProvider) {}
}

class FirstPartyBannerRendererFactory {
  FirstPartyBannerRendererFactory(Object contextWrapper, Object delayedBannerRenderer,
      Object firstPartyBanner, int id) {}
}

class FirstPartyConfig {
  FirstPartyConfig(Object storageProvider, Object reportManagerProvider, Object renderNetwork,
      Object packageInfo, Object policySetting, Object configProvider, Object contextWrapper,
      Object renderLoaderProvider, Object renderConfigProvider, Object renderSettings,
      Object registryConfig, Object renderStore, Object renderCache, Object renderState,
      Object renderStateProvider) {}
}

class FirstPartyDataFactory {
  FirstPartyDataFactory(Object accountProvider, Object priceInfo, Object sdkProvider,
      Object versionInfo, Object policyFactory, Object requestProvider, Object requestQueue) {}
}

class FirstPartyLoader {
  FirstPartyLoader(Object firstPartyConfig) {}
}

class FirstPartyRendererBinding {
  FirstPartyRendererBinding(Object selfProvider, Object firstPartyFactory, Object firstPartyConfig,
      Object renderStateProvider) {}
}

class FirstPartyRendererFactory {
  FirstPartyRendererFactory(Object firstPartyConfig, Object firstPartyLoader) {}
  FirstPartyRendererFactory(Object accountProvider, Object versionInfo, Object contextHolder,
      Object mediationConfig, Object selfInstance, Object rendererSetProvider) {}
}

class FlagFactory {
  FlagFactory(int id, Object experimentFlags) {}
}

class FocusTracker {
  FocusTracker(Object eventQueueProvider) {}
}

class FormatFactory {
  FormatFactory(int id, Object settingsHolder) {}
}

class GameRequestTracker {
  GameRequestTracker(int id, Object settingsHolder) {}
}

class GateFactory {
  GateFactory(Object sessionProvider) {}
  GateFactory(Object accountProvider, Object accountKey, int id) {}
}

class GateListenerFactory {
  GateListenerFactory(Object deviceProvider, Object executor, int id) {}
}

class GatewayFactory {
  GatewayFactory(Object loggerProvider) {}
}

class GeneralValues {
  static final GeneralValues URL = new GeneralValues();
}

class GestureFactory {
  GestureFactory(Object deviceProvider, Object executor, int id) {}
}

class GestureSetting {
  GestureSetting(Object gestureConfig) {}
}

class GestureSignal {
  GestureSignal(Object executor, Object gestureConfig, int id) {}
}

class GuardProvider {
  GuardProvider(Object hostContext, Object auctionProvider) {}
  GuardProvider(Object rewardSource, Object defaultTimer, int id) {}
}

class HandlerFactory {
  HandlerFactory(Object contextProvider, Object impressionTracker, int id) {}
}

class HandlerRegistryFactory {
  HandlerRegistryFactory(Object contextSource, Object handlerSet, Object measurementProvider,
      Object offlineProvider) {}
}

class HandlerSetFactory {
  HandlerSetFactory(Object dataProvider, Object handlerSet, Object handlerConfig, int id) {}
}

class Handlers {
  static final Handlers FALLBACK = new Handlers();
}

class HeaderInterceptor {
  static final HeaderInterceptor INSTANCE = new HeaderInterceptor();
}

class HeaderSignalFactory {
  HeaderSignalFactory(Object background, Object headerSource, int id) {}
}

class HolderContextFactory {
  HolderContextFactory(Object contextHolder) {}
}

class HostAdapter {
  HostAdapter(Object hostContext, Object auctionProvider, int id) {}
}

class HostAdapter2 {
  HostAdapter2(Object hostContext, Object auctionProvider, int id) {}
}

class HostAdapterFactory {
  HostAdapterFactory(Object hostContext, Object adapterRegistryProvider, int id) {}
}

class HostAuctionFactory {
  HostAuctionFactory(Object hostContext, Object auctionProvider, int id) {}
}

class HostAuctionListenerFactory {
  HostAuctionListenerFactory(Object hostContext, Object auctionProvider, int id) {}
}

class HostBinding {
  HostBinding(Object hostModule, Object auctionManagerProvider, int id) {}
}

class HostCallback {
  HostCallback(Object hostModule, Object auctionManagerProvider, int id) {}
}

class HostContext {}

class HostContextProvider {
  HostContextProvider(Object authorizationProvider, Object configAggregator) {}
}

class HostDefaults {
  static final HostDefaults INSTANCE = new HostDefaults();
}

class HostEventsFactory {
  HostEventsFactory(Object hostContext, Object adapterRegistryProvider, int id) {}
}

class HostFactory {
  HostFactory(Object hostContext, Object batchProvider, int id) {}
}

class HostHandlerFactory {
  HostHandlerFactory(Object contextWrapper, Object hostSource, Object serviceSource) {}
}

class HostListenerFactory {
  HostListenerFactory(Object hostContext, Object batchProvider, int id) {}
}

class HostModule {}

class HostMonitorFactory {
  HostMonitorFactory(Object hostModule, Object auctionManagerProvider, int id) {}
}

class HostProviderFactory {
  HostProviderFactory(Object defaultTask, Object hostProvider, int id) {}
}

class HostResolver {
  HostResolver(Object mainThreadHelper, Object trackerProvider) {}
  HostResolver(Object sessionSource, Object contextWrapper, Object executorProvider, int id) {}
}

class HostRouterFactory {
  HostRouterFactory(Object hostContext, Object batchProvider, int id) {}
}

class HostSignalsFactory {
  HostSignalsFactory(Object hostContext, Object adapterRegistryProvider, int id) {}
}

class HostTaskFactory {
  HostTaskFactory(Object defaultTask, Object contextSource, Object hostSource, int id) {}
}

class IdentifierDefaults {
  static final IdentifierDefaults INSTANCE = new IdentifierDefaults();
}

class IdentifierSignalFactory {
  IdentifierSignalFactory(Object scheduledExecutor, Object getSettings, Object appSetInfo,
      Object accountProvider, Object contextHolder, Object timeoutProvider, Object deviceInfo) {}
}

class IdentifierSignalsFactory {
  IdentifierSignalsFactory(Object identifierConfigProvider, Object userSignals) {}
}

class ImageDecoder {
  ImageDecoder(Object appContext) {}
}

class ImageProvider {
  ImageProvider(Object defaultTimer, Object appContext, int id) {}
}

class ImpressionFactory {
  ImpressionFactory(Object contextFactory) {}
  ImpressionFactory(Object storageProvider, Object sdkSource, Object requestStoreProvider,
      Object appPackage, Object policySetter, Object configProvider,
      Object appOpenConfigFactory) {}
}

class ImpressionGroupFactory {
  ImpressionGroupFactory(Object impressionProvider, Object preferences) {}
}

class ImpressionListenerFactory {
  ImpressionListenerFactory(Object clientSignals, Object contextWrapper, int id) {}
  ImpressionListenerFactory(Object instanceSource, Object contextSource, Object hostSource,
      Object contextWrapper, Object screen, Object measurementProvider, Object viewProvider) {}
}

class ImpressionSignalFactory {
  ImpressionSignalFactory(Object impressionTracker, Object handlerProvider, int id) {}
}

class ImpressionTrackerFactory {
  ImpressionTrackerFactory(Object contextProvider) {}
}

class IndexFactory {
  IndexFactory(int id, Object settingsHolder) {}
}

class IndexedSetting {
  IndexedSetting(int id, Object timerConfig) {}
}

class InputFactory {
  InputFactory(Object userSubjectProvider, Object packageInfo, Object auctionHelper,
      Object inputConfig, Object storageProvider, Object clockReader, Object helperProvider,
      Object reportConfig, Object renderNetwork) {}
}

class InspectorFactory {
  InspectorFactory(Object settingsHolder, Object timeSource, Object inspectorSignals,
      Object policyProvider, Object adapterSource) {}
}

class InspectorGestureFactory {
  InspectorGestureFactory(Object inspector) {}
}

class InspectorSetter {
  InspectorSetter(Object sessionSource) {}
}

class InspectorSignalFactory {
  InspectorSignalFactory(Object executor, Object inspector, int id) {}
}

class InspectorSignals {
  InspectorSignals(Object eventLogSource, Object pingSource, Object reportingSource,
      Object loggingSource) {}
}

class InterceptorGroupFactory {
  InterceptorGroupFactory(Object configProvider, Object cacheStore, Object idProvider) {}
}

class InterstitialControllerFactory {
  InterstitialControllerFactory(Object requestContextProvider, Object selfInstance) {}
}

class InterstitialFactory {
  InterstitialFactory(Object appContext, Object timeSource, int id) {}
  InterstitialFactory(Object requestFactory, Object contextWrapper, Object stateProvider,
      Object featureFlags, Object adPipeline, Object orientationProvider, Object emptyValue,
      Object hostContextProvider, Object adDispatcher, Object providerBundle,
      Object dispatcherProvider) {}
}

class InterstitialLoader {}

class InterstitialOptions {}

class InterstitialProvider {
  InterstitialProvider(Object contextWrapper, Object appPackage, Object schedulerConfig) {}
}

class InterstitialSettingsFactory {
  InterstitialSettingsFactory(int id, Object settingsHolder) {}
}

class InterstitialView {
  InterstitialView(Object settings, Object self, Object slot, Object request, Object options) {}
}

class JobFactory {
  JobFactory(Object appMeasurementProvider, Object jobSource, int id) {}
}

class JobSourceFactory {
  JobSourceFactory(Object appMeasurementProvider) {}
}

class JsonParser {
  JsonParser(int id, Object defaultTask) {}
}

class KeyHelper {}

class KeySetup {
  KeySetup(Object sessionProvider) {}
}

class KeyedConfig {
  KeyedConfig(Object configProvider, Object typeMap) {}
}

class KeyedProviderFactory {
  KeyedProviderFactory(Object sessionProvider, Object slotProviders) {}
}

class KeysetDefaults {
  static final KeysetDefaults INSTANCE = new KeysetDefaults();
}

class KeysetListenerFactory {
  KeysetListenerFactory(Object keysetProvider, int id) {}
}

class LayoutCallbacks {
  LayoutCallbacks(Object layoutListeners, Object callbacks) {}
}

class LayoutConfig {
  LayoutConfig(Object appContext, Object rendererConfig, Object networkConfig,
      Object networkSettings, Object layoutConfig, Object layoutSettings) {}
}

class LayoutEnvironment {
  LayoutEnvironment(Object contextSource, Object appStateSource, Object webViewClientSource,
      Object webViewSettingsSource, Object webViewCacheSource, Object layerSource) {}
}

class LayoutFactory {
  LayoutFactory(Object displayProvider, Object cookieProvider) {}
}

class LayoutInfo {
  LayoutInfo(Object appContext, Object layoutInfo) {}
}

class LayoutListener {
  LayoutListener(Object appContext, Object contextWrapper, Object layoutLoader, Object executor,
      Object renderSettings, Object queueProvider, Object timerProvider, int id) {}
}

class LayoutLoader {
  LayoutLoader(Object storageLayout, Object layoutConfig) {}
}

class LayoutSetup {
  LayoutSetup(Object layoutSignal, Object layoutEnvironment) {}
}

class LayoutSignal {
  LayoutSignal(Object contextSource) {}
}

class LayoutSource {
  LayoutSource(Object appContext) {}
}

class LifecycleHelper {
  LifecycleHelper(int id, Object settingsHolder) {}
}

class LifecycleListenerFactory {
  LifecycleListenerFactory(Object sharedExecutor, Object contextHolderFactory, int id) {}
}

class LifecycleSignal {
  LifecycleSignal(Object background, Object resourceHelper, Object lifecycleSource, int id) {}
}

class LinkFactory {
  LinkFactory(int id, Object config) {}
  LinkFactory(Object contextProvider, Object background, int id) {}
}

class LinkSession {
  LinkSession(Object config, Object self, Object request, Object listener) {}
}

class LinkedLayout {
  LinkedLayout(Object measurementLink, Object layoutEnvironment) {}
}

class ListProvider {
  ListProvider(Object configSources, Object threadProvider, int id) {}
}

class Listener {}

class ListenerBundleFactory {
  ListenerBundleFactory(Object signalsCollection, Object listenerSetFactory) {}
}

class ListenerFactory {
  ListenerFactory(Object userAgentProvider, Object id) {}
  ListenerFactory(Object timerConfigProvider, Object executor, int id) {}
  ListenerFactory(Object viewProvider, Object bannerSet, Object optionsProvider, int id) {}
}

class ListenerModule {
  static final ListenerModule PROVIDER = new ListenerModule();
}

class ListenerRegistrationFactory {
  ListenerRegistrationFactory(Object hostContext, Object adapterRegistryProvider) {}
  ListenerRegistrationFactory(Object videoState, Object sharedExecutor, int id) {}
}

class ListenerSetFactory {
  ListenerSetFactory(Object listenerSet) {}
}

class LoadCallback {}

class LoadEventListenerFactory {
  LoadEventListenerFactory(Object sharedExecutor, Object taskRunner, Object errorReporter,
      Object requestContextProvider, Object contextWrapper, Object appInfo, int id) {}
}

class LoadFactory {
  LoadFactory(int id, Object config) {}
}

class LoadParams {
  LoadParams(Object requestInfo, Object responseInfo, Object value) {}
}

class LoaderCacheFactory {
  LoaderCacheFactory(Object adLoader, Object bidSource, int id) {}
}

class LoaderChain {
  LoaderChain(Object requestLoader, Object settingsStore, int id) {}
}

class LoaderComponent {}

class LoaderComponentFactory {
  LoaderComponentFactory(Object loaderProvider, Object selfInstance) {}
  LoaderComponentFactory(Object adRequestFactory, Object contextHolder, Object dataProvider,
      Object cookieStore, Object rendererResolver, Object mediatorProvider, Object emptyInstance,
      Object mediation, Object sessionHolder, Object combinedListener, Object contextProvider) {}
}

class LoaderExecutorFactory {
  LoaderExecutorFactory(Object loaderProvider, Object selfInstance, Object executor) {}
}

class LoaderFactory {
  LoaderFactory(Object loaderSet, Object timerProvider, int id) {}
  LoaderFactory(Object bridgeProvider, Object interceptors, Object backgroundExecutor, int id) {}
  LoaderFactory(Object appContext, Object sessionHolder, Object dateProvider, Object userStore,
      Object configFlags) {}
}

class LoaderHandle {}

class LoaderSignalsFactory {
  LoaderSignalsFactory(Object loaderSource, Object deviceInfoFactory) {}
}

class LoaderSource {
  LoaderSource(Object loaderProvider) {}
}

class LoaderTaskFactory {
  LoaderTaskFactory(Object loaderProvider, Object executor, int id) {}
}

class LoaderWrapper {
  LoaderWrapper(Object loaderFactory, Object consent, int id) {}
}

class LoaderWrapperFactory {
  LoaderWrapperFactory(Object loaderFactory, Object configFlags, int id) {}
}

class LocalStoreFactory {
  LocalStoreFactory(Object appContext) {}
}

class LocaleLoaderFactory {
  LocaleLoaderFactory(Object context, Object locale) {}
}

class LocaleProvider {
  LocaleProvider(int id, Object settingsHolder) {}
}

class LocaleSignalFactory {
  LocaleSignalFactory(Object appContext, int id) {}
}

class LocationSignal {
  LocationSignal(Object locationSource, Object background, Object contextSource, int id) {}
}

class LocationSource {
  LocationSource(Object contextSource, Object locationSource) {}
}

class LogFactory {
  LogFactory(Object requestProvider, Object defaultTask, int id) {}
}

class LogHelper {
  LogHelper(Object settingsHolder) {}
}

class LogProvider {
  LogProvider(Object threadSource, Object filterSource, Object impressionSource) {}
}

class LogSetup {
  LogSetup(Object mainThreadHelper, Object sessionProvider) {}
}

class LoggerEventFactory {
  LoggerEventFactory(Object loggerProvider) {}
}

class LoggerFactory {
  LoggerFactory(Object eventLogger, Object applicationInstance, int id) {}
}

class LoggerListenerFactory {
  LoggerListenerFactory(Object loggerProvider) {}
}

class LoggingInterceptor {
  static final LoggingInterceptor INSTANCE = new LoggingInterceptor();
}

class MainThreadDefaults {
  static final MainThreadDefaults INSTANCE = new MainThreadDefaults();
}

class MainThreadEventFactory {
  MainThreadEventFactory(Object mainThreadHelper, Object preferencesProvider) {}
}

class MainThreadHelper {
  static final MainThreadHelper INSTANCE = new MainThreadHelper();
  static final MainThreadHelper DEFAULT = new MainThreadHelper();
  static final MainThreadHelper defaultFactory = new MainThreadHelper();
  static final MainThreadHelper mainThread = new MainThreadHelper();
  static final MainThreadHelper DEFAULTS = new MainThreadHelper();
}

class MainThreadPreferencesFactory {
  MainThreadPreferencesFactory(Object mainThreadHelper, Object preferencesProvider) {}
}

class MainThreadSignalsFactory {
  MainThreadSignalsFactory(Object mainThreadHelper, Object preferencesProvider) {}
}

class MapperFactory {
  MapperFactory(Object config) {}
  MapperFactory(Object background, Object resourceHelper, int id) {}
}

class MeasurementLink {
  MeasurementLink(Object appMeasurementProvider) {}
}

class MeasurementSettingFactory {
  MeasurementSettingFactory(int id, Object measurementSource) {}
}

class MeasurementSignal {
  MeasurementSignal(Object executor, Object browserConfig, int id) {}
}

class MeasurementSignalFactory {
  MeasurementSignalFactory(Object executor, Object browserSettings, int id) {}
}

class MediaBuilder {
  MediaBuilder(Object defaultTimer, Object contextWrapper, Object mediaSource, int id) {}
}

class MediaFactory {
  MediaFactory(Object sourceProvider, Object pixelProvider) {}
}

class MediaHelper {
  MediaHelper(Object trackerProvider) {}
}

class MediaListenerFactory {
  MediaListenerFactory(Object sourceProvider, Object pixelProvider) {}
}

class MediaSettingsFactory {
  MediaSettingsFactory(int id, Object settingsHolder) {}
}

class MediationConfigFactory {
  MediationConfigFactory(Object appContext, Object mediationConfig, Object storageSource,
      Object networkSource, Object mediationSource, Object clockProvider) {}
}

class MediationEventListenerFactory {
  MediationEventListenerFactory(Object taskRunner, Object errorReporter, Object eventReporter,
      Object requestContextProvider, Object contextWrapper, Object adapterStatusProvider,
      Object mediationRegistry) {}
}

class MediationFactory {
  MediationFactory(Object taskLoader, Object mediationConfig) {}
}

class MediationHandlerFactory {
  MediationHandlerFactory(Object keyProvider, Object screen, Object sdkSource,
      Object loaderProvider, Object contextWrapper, Object viewabilityProvider,
      Object queryProvider) {}
}

class MediationListenerFactory {
  MediationListenerFactory(Object mediationRegistry, Object adapterLoader,
      Object mediationConfig) {}
}

class Mediator {}

class MediatorFactory {
  MediatorFactory(Object settingsHolder, Object mediatorSet) {}
  MediatorFactory(Object impressionListener, Object contextWrapper, Object requestHandlerProvider,
      Object settingsMap, Object bannerLoader, Object pixelProvider, Object emptyInstance,
      Object deviceSignals, Object auctionManager, Object listenerBundle, Object adUnitProvider) {}
}

class Mediators {
  static final Mediators mediator = new Mediators();
}

class MetadataFactory {
  MetadataFactory(int id, Object config) {}
}

class MetadataListenerFactory {
  MetadataListenerFactory(Object sharedExecutor, Object context, Object backgroundExecutor,
      int id) {}
}

class MetricsHelper {
  MetricsHelper(int id, Object settingsHolder) {}
}

class MultiSignalFactory {
  MultiSignalFactory(Object uiExecutor, Object webViewProvider, Object timerSource,
      Object contextProvider, Object resourceHelper, Object listenerProvider,
      Object configProvider) {}
}

class NameFactory {
  NameFactory(Object mainThreadHelper, Object eventQueueProvider) {}
}

class NativeAdSettingsFactory {
  NativeAdSettingsFactory(int id, Object settingsHolder) {}
}

class NativeSettingsFactory {
  NativeSettingsFactory(int id, Object settingsHolder) {}
}

class NetworkClientFactory {
  NetworkClientFactory(int id, Object appContext) {}
}

class NetworkFactory {
  NetworkFactory(Object contextFactory, Object sdkVersion, int id) {}
  NetworkFactory(Object networkSource, Object schedulerSource, Object resourceHelper,
      Object clockProvider, Object core) {}
}

class NetworkListenerFactory {
  NetworkListenerFactory(Object contextWrapper, Object backgroundExecutor, Object clock) {}
}

class NetworkLoaderFactory {
  NetworkLoaderFactory(Object appContext, Object accountInfo) {}
}

class NetworkSignal {
  NetworkSignal(Object resourceHelper, Object executorSource, Object schedulerSource) {}
}

class NetworkSignalFactory {
  NetworkSignalFactory(Object executor, Object appContext, int id) {}
}

class ObserverFactory {
  ObserverFactory(Object id, Object settingsHolder) {}
  ObserverFactory(Object layoutInfo, Object executor, int id) {}
}

class OfflineLookupFactory {
  OfflineLookupFactory(Object requestKey, Object offlineStorage) {}
}

class OfflineManagerFactory {
  OfflineManagerFactory(Object storageAccess, Object offlineStorage) {}
}

class OfflinePingFactory {
  OfflinePingFactory(Object context, Object contextWrapper, Object offlineLookup,
      Object sharedExecutor, Object taskRunner, Object identifierConfigProvider,
      Object flagsProvider, int id) {}
}

class OfflineStorageFactory {
  OfflineStorageFactory(Object context, Object customTabsClient, Object offlineDatabase,
      Object offlineStats, Object offlineScheduler, Object experimentFlags) {}
}

class OpenerLauncherFactory {
  OpenerLauncherFactory(Object recursiveRenderers, Object thirdPartyRenderers,
      Object firstPartyRenderers, Object recursiveRendererProvider, Object contextSource) {}
}

class OptOutFactory {
  OptOutFactory(Object configFlags, int id) {}
}

class OptOutProvider {
  OptOutProvider(Object timerSource, int id) {}
}

class OptOutSetting {
  OptOutSetting(Object consent, int id) {}
}

class OptOutSettingFactory {
  OptOutSettingFactory(Object configFlags, int id) {}
}

class OptionSetting {
  OptionSetting(Object consent, int id) {}
}

class OptionalSignalFactory {
  OptionalSignalFactory(int id, Object optionalInstance) {}
}

class OptionsHandlerFactory {
  OptionsHandlerFactory(Object optionsProvider, Object contextWrapper, int id) {}
}

class OrientationSignalFactory {
  OrientationSignalFactory(Object background, Object resourceHelper, Object orientationSource,
      int id) {}
}

class OutputFactory {
  OutputFactory(int id, Object config) {}
}

class OverlaySettingsFactory {
  OverlaySettingsFactory(int id, Object settingsHolder) {}
}

class PackageInfoProvider {}

class PackageInfoSignal {
  PackageInfoSignal(Object executor, Object appContext, Object packageInfo, int id) {}
}

class PackageListenerFactory {
  PackageListenerFactory(int id, Object context) {}
}

class PackageNameFactory {
  PackageNameFactory(Object context) {}
}

class PackageSettingsSignal {
  PackageSettingsSignal(Object appContext, Object deviceSettings, Object eventConfig) {}
}

class PackageSignal {
  PackageSignal(Object contextWrapper, Object packageInfo, Object settingsStore) {}
}

class PackageSignalFactory {
  PackageSignalFactory(Object background, Object contextFactory, Object appInfo, int id) {}
}

class PageCounter {
  PageCounter(int id, Object fileSystem) {}
}

class PageLoader {
  PageLoader(int id, Object fileSystem) {}
}

class PageStateFactory {
  PageStateFactory(Object pageProvider, Object userProvider) {}
}

class PairFactory {
  PairFactory(Object executor, Object keyedConfig, int id) {}
}

class ParserFactory {
  ParserFactory(int id, Object config) {}
  ParserFactory(Object requestProvider, Object contextProvider, int id) {}
  ParserFactory(Object signalSource, Object resourceHelper, Object contextSource, Object urlSource,
      int id) {}
}

class ParserSignal {
  ParserSignal(Object cacheBundle, Object cacheSource, Object batchProvider,
      Object consentProvider, Object resourceHelper, Object networkProvider) {}
}

class Parsers {
  static final Parsers DEFAULT = new Parsers();
  static final Parsers primary = new Parsers();
}

class PingFactory {
  PingFactory(Object arch, Object loggerProvider) {}
}

class PingHandlerFactory {
  PingHandlerFactory(Object requestProvider, Object defaultTask, int id) {}
}

class PipelineFactory {
  PipelineFactory(Object timeSource, Object resourceHelper, int id) {}
  PipelineFactory(Object sourceProvider, Object executor, Object pixelProvider, int id) {}
}

class PipelineHolderFactory {
  PipelineHolderFactory(Object pipelineProvider, Object background, int id) {}
}

class PixelFactory {
  PixelFactory(Object sessionProvider, Object loggingConfig, Object timeSource) {}
}

class PixelProvider {
  PixelProvider(Object defaultTimer, Object sessionSource, int id) {}
}

class PixelTracker {
  PixelTracker(int id, Object appContext) {}
}

class PolicyFactory {
  PolicyFactory(int id, Object inspector) {}
}

class PolicyHelper {
  PolicyHelper(Object contextHolder) {}
}

class PolicyProvider {
  PolicyProvider(Object policySource, Object clockWrapper, int id) {}
}

class PolicySetter {
  PolicySetter(int id, Object sessionSource) {}
}

class PolicySetting {
  PolicySetting(int id, Object gestureConfig) {}
}

class PolicyViolationsFactory {
  PolicyViolationsFactory(int id, Object debugSource) {}
}

class PollerProvider {
  PollerProvider(Object hostContext, Object batchProvider) {}
  PollerProvider(Object contextProvider, Object background, int id) {}
}

class PreferencesEventFactory {
  PreferencesEventFactory(Object preferencesProvider) {}
}

class PreferencesFactory {
  PreferencesFactory(Object sharedPreferences, Object appInfo, int id) {}
}

class PreferencesListenerFactory {
  PreferencesListenerFactory(Object preferencesProvider) {}
}

class PreferencesSignalsFactory {
  PreferencesSignalsFactory(Object preferencesProvider) {}
}

class PreferencesStateFactory {
  PreferencesStateFactory(Object preferencesProvider) {}
}

class PrefetchFactory {
  PrefetchFactory(Object context, Object requestOptions, Object consentConfig,
      Object measurementProvider) {}
}

class PrimaryBannerFactory {
  static final PrimaryBannerFactory INSTANCE = new PrimaryBannerFactory();
}

class PrimaryHandler {
  static final PrimaryHandler INSTANCE = new PrimaryHandler();
}

class ProcessHandlerFactory {
  ProcessHandlerFactory(int id, Object processInstance) {}
}

class ProcessInfo {}

class ProcessListenerFactory {
  ProcessListenerFactory(int id, Object processInfoInstance) {}
}

class ProviderBundle {
  ProviderBundle(Object eventBridgeSet, Object providerHolder) {}
}

class ProviderCombiner {
  ProviderCombiner(Object videoProvider, Object nativeProvider) {}
}

class ProviderFactory {
  ProviderFactory(Object appContext, Object clientHelper, Object appPackage, Object cacheKey,
      Object clockProvider, int id) {}
}

class ProviderFactory2 {
  ProviderFactory2(Object clockProvider, int id) {}
}

class ProviderFactoryX {
  ProviderFactoryX(Object videoProvider, Object nativeProvider) {}
}

class ProviderHolder {
  ProviderHolder(Object interstitialSources) {}
}

class ProviderPair {
  ProviderPair(Object viewProvider, Object appProvider, int id) {}
}

class ProviderPicker {
  ProviderPicker(Object settingsHolder, Object bidderSources) {}
}

class ProviderSelector {
  ProviderSelector(Object displayBuilder, Object defaultTimer, int id) {}
}

class ProviderSetFactory {
  ProviderSetFactory(Object providerSet) {}
}

class ProviderTuple {
  ProviderTuple(Object configProvider, Object timerValue, int id) {}
}

enum ProviderType {
  SIGNALS, RENDERER
}

class ProviderWrap {
  ProviderWrap(Object sessionProvider, Object httpSources, Object mediatorSource, int id) {}
}

class QueryHandlerFactory {
  QueryHandlerFactory(Object queryProvider, Object adapterSource, Object bannerOptions) {}
}

class QuerySignal {
  QuerySignal(Object querySource, Object appInfoSource, Object deviceInfoSource) {}
}

class QueueDefaults {
  static final QueueDefaults INSTANCE = new QueueDefaults();
}

class QueueFactory {
  QueueFactory(int id, Object config) {}
}

class QueueHelper {
  QueueHelper(Object mainThreadHelper, Object trackerProvider) {}
}

class QueueReader {
  QueueReader(Object queueProvider, Object userStoreReader) {}
}

class RandomFactories {
  static final RandomFactories clock = new RandomFactories();
}

class ReaderFactory {
  ReaderFactory(Object settingsHolder, Object mediatorSource, Object compositeProvider,
      Object dispatcherProvider, Object eventSource) {}
}

class RecursiveBannerRendererFactory {
  RecursiveBannerRendererFactory(Object instance, Object clockDelay, Object assetLoaderSource,
      Object settingsSnapshot, Object dispatcherSource, Object adSettings, Object adRegistry,
      Object assetProvider) {}
}

class RecursiveRendererFactory {
  RecursiveRendererFactory(Object arch, Object loggerProvider) {}
  RecursiveRendererFactory(Object applicationInstance, Object contextLoader,
      Object settingsLoader) {}
  RecursiveRendererFactory(Object appInfo, Object holderContext, Object servingOptions,
      Object settingsSource) {}
}

class RecursiveRendererStateFactory {
  RecursiveRendererStateFactory(Object instanceConfig, Object clockState, Object settingsBridge,
      Object contextReader, Object renderConfig) {}
}

class ReducerFactory {
  ReducerFactory(Object sourceSet, int id) {}
}

class ReducerSignal {
  ReducerSignal(Object settingsHolder) {}
}

class RenderConfig {}

class RenderConfigFactory {
  RenderConfigFactory(Object storageProvider, Object renderNetwork, Object renderContextProvider,
      Object renderPackageInfo, Object renderPolicy, Object configProvider,
      Object renderConfigWrapper) {}
}

class RenderContextFactory {
  RenderContextFactory(Object appContext, Object renderSettings, Object consentSetting,
      Object timerProvider) {}
}

class RenderDefaults {
  static final RenderDefaults INSTANCE = new RenderDefaults();
}

class RenderFactory {
  RenderFactory(Object videoProvider, Object defaultTimer, Object nativeProvider, int id) {}
}

class RenderInBrowserFactory {
  RenderInBrowserFactory(Object renderInBrowserSource, int id) {}
}

class RenderLoaderFactory {
  RenderLoaderFactory(Object contextWrapper, Object rendererConfig, Object renderConfigProvider,
      Object storageProvider, Object registryConfig, Object renderStore, Object renderCache,
      Object renderState, Object renderStateProvider) {}
}

class RenderOptionsFactory {
  RenderOptionsFactory(Object contextSource, Object renderOptions, Object keyProvider) {}
}

class RenderSetter {
  RenderSetter(Object videoSource, int id) {}
}

class RenderSetting {
  RenderSetting(Object browserConfig, int id) {}
}

class RenderSignal {
  RenderSignal(Object background, Object renderInBrowserSource, int id) {}
}

class RenderTarget {}

class RendererAppOpenProvider {
  RendererAppOpenProvider(Object selfValue, Object storageProvider, Object signalSource,
      Object impressionProvider, int id) {}
}

class RendererBinding {
  RendererBinding(Object storageProvider, Object selfProvider, Object rendererConfig, int id) {}
}

class RendererComponentImpl {
  RendererComponentImpl(Object owner, Object adModule, Object eventModule, Object listenerModule,
      Object mainThreadHelper, Object target, Object component, Object request, Object settings) {}
}

class RendererConfigSource {
  RendererConfigSource(Object rendererConfig, int id) {}
}

class RendererDefaults {
  static final RendererDefaults INSTANCE = new RendererDefaults();
}

class RendererFactories {
  static final RendererFactories renderer = new RendererFactories();
}

class RendererFactory {
  static final RendererFactory INSTANCE = new RendererFactory();
  RendererFactory() {}
  RendererFactory(Object eventBusProvider, Object rendererEvents, Object rendererSettings,
      Object rendererBinding) {}
}

class RendererHandle {}

class RendererHost {}

class RendererPairFactory {
  RendererPairFactory(Object executor, Object contextHolder, Object resourceInfo, int id) {}
}

class RendererPoolFactory {
  RendererPoolFactory(Object appContext, Object poolSet) {}
}

class RendererRegistryFactory {
  static final RendererRegistryFactory INSTANCE = new RendererRegistryFactory();
}

class RendererResolverFactory {
  RendererResolverFactory(Object appContext, Object dataProvider, Object auctionProvider,
      Object adRendererProvider, Object consentProvider, Object adapterRegistry,
      Object renderersProvider, Object scheduledExecutor, Object contextProvider, Object clock) {}
}

class RendererSourceFactory {
  static final RendererSourceFactory INSTANCE = new RendererSourceFactory();
}

class RendererSources {
  static final RendererSources INSTANCE = new RendererSources();
}

class RendererSwitchSource {
  RendererSwitchSource(Object contextWrapper) {}
}

class RendererSwitcherFactory {
  RendererSwitcherFactory(Object rendererSwitch, Object recursiveBannerRenderer,
      Object thirdPartyBannerRenderer, int id) {}
}

class RenderingConfigFactory {
  RenderingConfigFactory(Object context, Object taskRunner, Object renderingFlags,
      Object flagsProvider) {}
}

class ReportCallbackFactory {
  ReportCallbackFactory(Object reportProvider, Object executor, int id) {}
}

class ReportFactory {
  ReportFactory(Object mainThreadHelper, Object sessionProvider) {}
  ReportFactory(Object gestureConfig, Object contextWrapper, Object mainThreadProvider, int id) {}
}

class ReporterFactory {
  ReporterFactory(Object stateHolder, Object background, int id) {}
}

class ReportingDefaults {
  static final ErrorReporterFactory errorReporter = new ErrorReporterFactory();
}

class RequestBinder {
  RequestBinder(Object storageProvider) {}
}

class RequestCallback {}

class RequestConfig {}

class RequestEventListenerFactory {
  RequestEventListenerFactory(Object requestReporter, Object contextWrapper,
      Object errorReporter) {}
}

class RequestExecutorFactory {
  RequestExecutorFactory(Object userRequestFactory, Object uiExecutor, int id) {}
}

class RequestFactory {
  RequestFactory(Object background, Object uiExecutor, Object setFactory, int id) {}
  RequestFactory(Object clockWrapper, Object appContext, Object appPackage, Object contextWrapper,
      Object eventFactory, Object deviceInfoProvider, Object sessionProvider) {}
}

class RequestHandlerFactory {
  RequestHandlerFactory(Object defaultTask, Object keyProvider, Object bundler, int id) {}
}

class RequestIdFactory {
  RequestIdFactory(Object requestContextProvider) {}
}

class RequestKeyFactory {
  RequestKeyFactory(Object requestContextProvider) {}
}

class RequestKeyHandlerFactory {
  RequestKeyHandlerFactory(Object defaultTask, Object keyProvider, Object screen,
      Object loaderProvider, Object contextWrapper, Object instanceSource, int id) {}
}

class RequestLoader {
  RequestLoader(Object contextSource, Object requestPipeline, Object bannerProvider,
      Object userStore, Object settingsStore) {}
}

class RequestLoaderFactory {
  RequestLoaderFactory(Object appContext, Object urlBuilder, Object versionInfo,
      Object signalsFactory, Object userAgentProvider, int id) {}
}

class RequestModule {}

class RequestOptions {}

class RequestPipeline {
  RequestPipeline(Object bridgeProvider, Object executorSource, Object jobSource,
      Object identityProvider, Object jobProvider, Object jobRunnerProvider, Object settingsStore,
      Object rendererProvider, Object signalCombiner) {}
}

class RequestQueueFactory {
  RequestQueueFactory(Object requestQueue, int id) {}
}

class RequestServiceFactory {
  RequestServiceFactory(Object requestProvider, Object appInfo, Object impressionTracker,
      Object clientHelper, Object handlerProvider, Object parserProvider, Object deviceInfo,
      Object sharedProvider, Object collector) {}
}

class RequestSession {
  RequestSession(Object config, Object self, Object request, Object callback) {}
}

class RequestSignalsFactory {
  RequestSignalsFactory(Object userRequestProvider, Object sharedExecutor, int id) {}
}

class RequestSource {}

class RequestStoreFactory {
  RequestStoreFactory(Object appContext, Object sdkConfigSource, Object consentSource,
      Object deviceInfoProvider) {}
}

class RequestTrackerFactory {
  RequestTrackerFactory(Object requestContextProvider, Object requestIdFactory, int id) {}
}

class ResourceBoundFactory {
  ResourceBoundFactory(Object executor, Object contextHolder, int id) {}
}

class ResourceFactory {
  ResourceFactory(Object eventQueueProvider) {}
}

class ResourceHelper {
  ResourceHelper(Object app) {}
}

class ResourceSignalFactory {
  ResourceSignalFactory(Object background, Object resourceHelper, int id) {}
}

class ResponseFactory {
  ResponseFactory(Object sessionProvider, Object timerInstance, int id) {}
}

class ResultSource {
  ResultSource(int id, Object appContext) {}
}

class RewardListenerFactory {
  RewardListenerFactory(Object sharedExecutor, Object customTabs, int id) {}
}

class RewardSource {
  RewardSource(Object appContext, Object featureSource) {}
}

class RewardedRendererFactory {
  RewardedRendererFactory(Object accountProvider, Object mediationConfig, Object selfInstance,
      int id) {}
}

class RewardedSettingsFactory {
  RewardedSettingsFactory(int id, Object settingsHolder) {}
}

class RootRendererFactory {
  RootRendererFactory(Object adapterProvider, Object resourceHelper, Object bridgeProvider,
      Object measurementBundle, Object webViewSetup, Object rendererListProvider,
      Object emptyInstance, Object layoutSetup, Object requestPipeline, Object actionLayout,
      Object policyProvider) {}
}

class RouterFactory {
  RouterFactory(Object eventRouterProvider, Object defaultTask, int id) {}
}

class RouterProvider {
  RouterProvider(int id, Object appContext) {}
  RouterProvider(Object configSource, Object appStateProvider, int id) {}
}

class RtbAdapterFactory {
  RtbAdapterFactory(Object accountProvider, Object selfInstance) {}
}

class RtbBannerRendererFactory {
  RtbBannerRendererFactory(Object requestHandlerProvider, Object network, Object loaderComponent,
      Object viewabilityFactory, int id) {}
}

class RtbInterstitialRendererFactory {
  RtbInterstitialRendererFactory(Object signalLoaderProvider, Object rendererExecutor,
      Object interstitialController, Object adapterStatus, int id) {}
}

class RtbRendererFactory {
  RtbRendererFactory(Object dataProvider, Object rendererConfig, Object rtbAdapter,
      Object rtbTimeout) {}
}

class RtbTimeoutFactory {
  RtbTimeoutFactory(Object timeoutProvider) {}
}

class RuleFactory {
  RuleFactory(Object ruleProviders, Object stateWrapperProvider, int id) {}
}

class RuleSet {
  static final RuleSet INSTANCE = new RuleSet();
  static final RuleSet DEFAULT = new RuleSet();
}

class RulesFactory {
  RulesFactory(Object bundle, Object mapProvider, int id) {}
}

class ScheduleSignal {
  ScheduleSignal(Object scheduleProvider, Object background, int id) {}
}

class ScheduledDependency {}

class ScheduledService {
  ScheduledService(Object provider, Object background) {}
}

class SchedulerFactory {
  SchedulerFactory(Object sharedProvider, int id) {}
}

class SchedulerHandle {}

class ScopedListenerFactory {
  ScopedListenerFactory(int id, Object sharedExecutor) {}
}

class ScopedProvider {
  ScopedProvider(Object hostContext, Object auctionProvider) {}
  ScopedProvider(Object requestProvider, Object defaultTask, int id) {}
}

class ScreenProvider {
  ScreenProvider(Object imageProvider, Object defaultTimer, int id) {}
}

class ScreenSignalFactory {
  ScreenSignalFactory(Object appContext, Object packageInfo, Object scheduledExecutor) {}
}

class ScreenSource {
  ScreenSource(Object appContext) {}
}

class SdkFactory {
  SdkFactory(int id, Object appContext) {}
  SdkFactory(Object appContext, Object scheduledExecutor, Object consentConfig, Object clock) {}
}

class SdkHelper {
  SdkHelper(Object trackerProvider) {}
}

class SdkProvider {
  SdkProvider(Object mainThreadHelper, Object trackerProvider) {}
  SdkProvider(Object mediatorSource, Object schedulerConfig, Object contextWrapper, int id) {}
}

class SdkSettings {
  SdkSettings(Object appContext, Object contextWrapper, Object appPackage, Object timerSource,
      Object filterSource, Object handlerProvider) {}
}

class SecondaryBannerFactory {
  static final SecondaryBannerFactory INSTANCE = new SecondaryBannerFactory();
}

class SecondaryHandler {
  static final SecondaryHandler INSTANCE = new SecondaryHandler();
}

class SensorHelper {
  SensorHelper(int id, Object settingsHolder) {}
}

class ServerConfigFactory {
  ServerConfigFactory(Object serverFlags, Object appSettings, Object requestTracker,
      Object loggingConfig) {}
}

class ServiceClock {}

class ServiceConfig {}

class ServiceDependency {}

class ServiceLocator {}

class ServiceProvider {
  ServiceProvider(Object httpProvider, Object pipelineProvider) {}
}

class ServiceSettings {}

class ServiceWrapper {
  ServiceWrapper(Object provider) {}
}

class ServingOptionsFactory {
  ServingOptionsFactory(Object servingConfig) {}
}

class SessionBinding {
  SessionBinding(Object mainThreadHelper, Object sessionProvider) {}
}

class SessionCacheFactory {
  SessionCacheFactory(Object loggerProvider) {}
}

class SessionCallback {
  SessionCallback(Object sessionProvider) {}
}

class SessionComponent {
  SessionComponent(Object parentComponent, Object self, Object module, Object options,
      Object params) {}
}

class SessionFactory {
  SessionFactory(Object sessionSet, Object sessionProvider, int id) {}
  SessionFactory(Object contextSource, Object loggerFactory, Object hostSource, Object url,
      Object defaultValues, Object id) {}
}

class SessionHandler {
  SessionHandler(Object sessionProvider) {}
}

class SessionHolder {
  SessionHolder(Object dataProvider, Object versionInfo, Object accountKey, Object urlBuilder,
      Object accountGateProvider, Object nonceProvider, Object configFlags,
      Object userAgentProvider, Object signalCollector) {}
}

class SessionListener {
  SessionListener(Object sessionProvider) {}
}

class SessionListenerFactory {
  SessionListenerFactory(Object mainThreadHelper, Object sessionProvider) {}
  SessionListenerFactory(Object configSource, Object sessionProvider, int id) {}
}

class SessionModule {}

class SessionMonitor {
  SessionMonitor(Object sessionProvider) {}
}

class SessionObserver {
  SessionObserver(Object mainThreadHelper, Object sessionProvider) {}
}

class SessionOptions {}

class SessionParams {}

class SessionProvider {
  SessionProvider(Object defaultTimer, Object appContext, Object eventSources, int id) {}
}

class SessionSignal {
  SessionSignal(Object sessionProvider) {}
}

class SessionSignalFactory {
  SessionSignalFactory(Object contextFactory, Object sessionProvider, Object uiExecutor) {}
}

class SessionUpdater {
  SessionUpdater(Object mainThreadHelper, Object sessionProvider) {}
}

class SetCookieFactory {
  SetCookieFactory(Object accountProvider) {}
}

class SetFactory {
  SetFactory(Object dataSet) {}
}

class SetWrapper {
  SetWrapper(Object eventSet) {}
}

class SettingFactory {
  SettingFactory(int id, Object layerSource) {}
}

class SettingHandlersFactory {
  SettingHandlersFactory(Object measurementHandlers, Object settingHandlers) {}
}

class SettingsAdapter {
  SettingsAdapter(int id, Object settingsHolder) {}
}

class SettingsBridge {
  SettingsBridge(Object settingsHolder) {}
}

class SettingsCallback {
  SettingsCallback(int id, Object settingsHolder) {}
}

class SettingsChecker {
  SettingsChecker(int id, Object settingsHolder) {}
}

class SettingsFactory {
  SettingsFactory(Object contextHolder, Object id) {}
}

class SettingsHandler {
  SettingsHandler(int id, Object settingsHolder) {}
}

class SettingsHandlerBinding {
  SettingsHandlerBinding(Object settingsHolder) {}
}

class SettingsHandlersFactory {
  SettingsHandlersFactory(Object handlerBindings, int id) {}
}

class SettingsInfo {}

class SettingsListener {
  SettingsListener(int id, Object settingsHolder) {}
}

class SettingsListenerFactory {
  SettingsListenerFactory(int id, Object config) {}
}

class SettingsListenerSetFactory {
  SettingsListenerSetFactory(Object settingsSet, int id) {}
}

class SettingsLoaderFactory {
  SettingsLoaderFactory(Object config) {}
}

class SettingsMapFactory {
  SettingsMapFactory(Object npaSettings, Object settingsProviders) {}
}

class SettingsModule {}

class SettingsMonitor {
  SettingsMonitor(int id, Object settingsHolder) {}
}

class SettingsNotifier {
  SettingsNotifier(Object settingsHolder) {}
}

class SettingsObserver {
  SettingsObserver(int id, Object settingsHolder) {}
}

class SettingsProvider {
  SettingsProvider(Object appContext, int id) {}
}

class SettingsReader {
  SettingsReader(int id, Object settingsHolder) {}
}

class SettingsSignal {
  SettingsSignal(int id, Object settingsHolder) {}
}

class SettingsSignalFactory {
  SettingsSignalFactory(Object executor, Object appContext, Object settingsSet, int id) {}
}

class SettingsSignalsFactory {
  SettingsSignalsFactory(Object settingsHolder) {}
}

class SettingsSnapshot {
  SettingsSnapshot(Object appContext) {}
}

class SettingsSource {
  SettingsSource(Object fileSystem) {}
}

class SettingsSourceFactory {
  SettingsSourceFactory(Object settingsHolder) {}
}

class SettingsStateFactory {
  SettingsStateFactory(Object settingsHolder) {}
}

class SettingsTracker {
  SettingsTracker(Object settingsHolder) {}
}

class SettingsValidator {
  SettingsValidator(int id, Object settingsHolder) {}
}

class SettingsWriter {
  SettingsWriter(int id, Object settingsHolder) {}
}

class SharedExecutors {
  static final SharedExecutors background = new SharedExecutors();
}

class SharedSignalFactory {
  SharedSignalFactory(Object sharedProvider, Object viewProvider, int id) {}
}

class SharedStateFactory {
  static final SharedStateFactory INSTANCE = new SharedStateFactory();
}

class SignalCollectorFactory {
  SignalCollectorFactory(Object signalSet) {}
  SignalCollectorFactory(Object appContext, Object signalSet, Object clock,
      Object requestTracker) {}
}

class SignalCombiner {
  SignalCombiner(Object contextSource, Object signalSet, Object dataLayer,
      Object reportingSource) {}
}

class SignalDefaults {
  static final SignalDefaults INSTANCE = new SignalDefaults();
}

class SignalFactories {
  static final SignalFactories signals = new SignalFactories();
}

class SignalFactory {
  SignalFactory(Object arch, Object loggerProvider) {}
}

enum SignalKey {
  SIGNALS, RENDERER
}

class SignalLoader {
  SignalLoader(Object eventBusProvider, Object packageInfo, Object storageReader,
      Object clientHelper, Object storageCacheProvider, Object eventStorageProvider,
      Object consent, Object stateProvider, Object signalRegistry) {}
}

class SignalLoaderFactory {
  SignalLoaderFactory(Object sharedExecutor, Object taskRunner, Object signalCollector, int id) {}
}

class SignalReader {
  SignalReader(Object signalStore, Object configAggregator) {}
}

class SignalRegistry {
  SignalRegistry(Object appContext, Object signalSet, Object timerProvider,
      Object registryConfig) {}
}

class SignalRendererFactory {
  SignalRendererFactory(Object requestProvider, Object typeMap) {}
}

class SignalSource {
  SignalSource(Object configProvider, Object signalMap) {}
}

class SignalSourceFactory {
  SignalSourceFactory(Object hostContext, Object adapterRegistryProvider) {}
  SignalSourceFactory(Object timedRequestProvider, Object sharedExecutor, int id) {}
}

class SignalSources {
  static final SignalSources INSTANCE = new SignalSources();
}

class SignalStore {
  SignalStore(Object storageProvider) {}
}

enum SignalType {
  SIGNALS, RENDERER
}

class SignalsDefaults {
  static final SignalsDefaults INSTANCE = new SignalsDefaults();
}

class SignalsFactory {
  static final SignalsFactory INSTANCE = new SignalsFactory();
}

class SignalsLoaderFactory {
  SignalsLoaderFactory(Object context, Object contextWrapper, Object loaderSignals,
      Object defaultTask, Object requestOptions, Object cachePolicyProvider,
      Object measurementProvider, int id) {}
}

class SignalsModule {}

class SignalsServiceFactory {
  SignalsServiceFactory(Object signalCollector, Object resourceHelper, Object contextFactory,
      Object sessionProvider, int id) {}
}

class SignalsSourceFactory {
  static final SignalsSourceFactory INSTANCE = new SignalsSourceFactory();
  SignalsSourceFactory() {}
  SignalsSourceFactory(int id, Object signals) {}
}

class SimpleHandlerFactory {
  SimpleHandlerFactory(Object defaultTask, int id) {}
}

class SinkFactory {
  SinkFactory(int id, Object appContext) {}
}

class SlotFactory {
  SlotFactory(Object contextFactory) {}
  SlotFactory(Object adStorage, Object contextSource, Object contextWrapper, Object adRegistry) {}
  SlotFactory(Object appContext, Object slotStore, Object contentSettings, Object adUnitProvider,
      Object slotOptions) {}
}

class SlotManagerFactory {
  SlotManagerFactory(Object uiExecutor, Object slotFactory, Object environment) {}
}

class SlotServiceFactory {
  SlotServiceFactory(Object slotManager) {}
}

enum SlotType {
  SIGNALS, RENDERER
}

class SorterFactory {
  SorterFactory(int id, Object settingsHolder) {}
}

class SourceFactory {
  SourceFactory(Object displayProvider, Object background, Object cookieProvider, int id) {}
}

class SourceWrapper {
  SourceWrapper(Object contextSource, int id) {}
}

class StateDefaults {
  static final StateDefaults STATE = new StateDefaults();
  static final StateDefaults SOURCE = new StateDefaults();
}

class StateFactory {
  static final StateFactory INSTANCE = new StateFactory();
  StateFactory() {}
  StateFactory(Object defaultTimer, Object sdkConfigSource, Object binders, int id) {}
}

class StateHolderFactory {
  StateHolderFactory(Object stateProvider, Object transitionProvider) {}
}

class StateProvider {
  StateProvider(Object defaultTimer, Object policyHelper, int id) {}
}

class StateSignalFactory {
  StateSignalFactory(Object background, Object uiExecutor, Object webViewProvider,
      Object contextProvider, Object resourceHelper, Object clientState, int id) {}
}

class StateTransitionFactory {
  StateTransitionFactory(Object impressionGroupProvider, Object deviceInfo) {}
}

class StateWrapper {
  StateWrapper(Object stateProvider, int id) {}
}

class StaticFactories {
  static final EventFactory eventFactory = new EventFactory();
}

class StatsHelper {
  StatsHelper(int id, Object settingsHolder) {}
}

class StorageAccessFactory {
  StorageAccessFactory(Object context) {}
}

class StorageFactory {
  StorageFactory(Object mainThreadHelper, Object eventQueueProvider) {}
  StorageFactory(Object backgroundExecutor, Object sdkVersion, Object resourceHelper, int id) {}
}

class StorageHelper {
  StorageHelper(Object dispatcher) {}
}

class StorageKeys {
  static final StorageKeys DEFAULT = new StorageKeys();
}

class StorageLayout {
  StorageLayout(Object storageProvider) {}
}

class StorageListenerFactory {
  StorageListenerFactory(Object sharedExecutor, Object contextWrapper, Object storageStats,
      int id) {}
}

class StorageProvider {
  StorageProvider(Object contextHolder, Object appContext, int id) {}
}

class StorageReader {
  StorageReader(Object storageProvider) {}
}

class StorageSignalFactory {
  StorageSignalFactory(Object storageInfo, Object contextHolder, Object getSettings) {}
}

class StorageSourceFactory {
  StorageSourceFactory(Object contextSource, Object identityProvider, Object executorSource,
      Object value, Object rendererProvider, int id) {}
}

class StorageWrapperFactory {
  StorageWrapperFactory(Object storageWrapperProvider) {}
}

class StoreSignal {
  StoreSignal(Object executor, Object contextWrapper, Object storeConfig, int id) {}
}

class SwitchingFactory {
  SwitchingFactory(Object timerInstance, int id) {}
}

class TaskConstants {
  static final TaskConstants DEFAULT_TASK = new TaskConstants();
}

class TaskDispatcher {}

class TaskHandlerFactory {
  TaskHandlerFactory(Object defaultTask, Object contextSource, Object screenSet, int id) {}
}

class TaskLoaderFactory {
  TaskLoaderFactory(Object appContext) {}
}

class TaskProvider {
  TaskProvider(int id, Object executorProvider) {}
}

class TaskScopedProvider {
  TaskScopedProvider(Object hostContext, Object auctionProvider) {}
  TaskScopedProvider(Object localeLoader, Object defaultTask, int id) {}
}

class TaskSignalFactory {
  TaskSignalFactory(int id, Object background) {}
}

class TestModeFactory {
  TestModeFactory(Object inspector, int id) {}
}

class TestModeSetter {
  TestModeSetter(Object sessionSource, int id) {}
}

class TestModeSetting {
  TestModeSetting(Object gestureConfig, int id) {}
}

class ThirdPartyAdapterFactory {
  ThirdPartyAdapterFactory(Object accountProvider, Object mediationConfig, Object selfInstance,
      int id) {}
  ThirdPartyAdapterFactory(Object requestContextProvider, Object backgroundExecutor,
      Object selfInstance, Object sharedExecutor, int id) {}
}

class ThirdPartyBannerRendererFactory {
  ThirdPartyBannerRendererFactory(Object requestHandlerProvider, Object network, Object partner,
      Object loaderExecutor) {}
}

class ThirdPartyRendererFactory {
  ThirdPartyRendererFactory(Object dataProvider, Object rendererConfig, Object rewardedConfig,
      Object rewardedRenderer) {}
}

class ThreadSetup {
  ThreadSetup(int id, Object settingsHolder) {}
}

class ThreadSignalFactory {
  ThreadSignalFactory(Object background, Object contextFactory, Object threadProvider, int id) {}
}

class ThrottleFactory {
  ThrottleFactory(int id, Object settingsHolder) {}
  ThrottleFactory(Object timestampProvider, Object scheduler, Object clock) {}
}

class ThrottledConfigurationFactory {
  ThrottledConfigurationFactory(Object configurationLoaderProvider, Object sharedExecutor,
      Object throttleProvider, int id) {}
}

class TickerFactory {
  TickerFactory(int id, Object clockProvider) {}
}

class TimeSourceDefaults {
  static final TimeSourceDefaults INSTANCE = new TimeSourceDefaults();
}

class TimedEventFactory {
  TimedEventFactory(Object timedRequestProvider, Object sharedExecutor, int id) {}
}

class TimedRequestFactory {
  TimedRequestFactory(Object requestInfoProvider, Object timerSourceInstance, int id) {}
}

class TimedSignalsFactory {
  TimedSignalsFactory(Object timedRequestProvider, Object sharedExecutor, int id) {}
}

class TimeoutFactory {
  TimeoutFactory(Object loaderProvider) {}
  TimeoutFactory(int id, Object deviceInfo) {}
}

class TimeoutProvider {
  TimeoutProvider(Object networkProvider, Object defaultTimer, int id) {}
}

class TimerFactory {
  TimerFactory() {}
  TimerFactory(Object id, Object config) {}
  TimerFactory(Object configProvider, Object timerSourceProvider, int id) {}
}

class TimerListenerFactory {
  TimerListenerFactory(Object timerSourceInstance, int id) {}
  TimerListenerFactory(Object timerConfigProvider, Object executor, int id) {}
}

class TimerManager {
  TimerManager(Object threadHelper, Object clockProvider) {}
}

class TimerMonitorFactory {
  TimerMonitorFactory(Object timerConfigProvider, Object executor, int id) {}
}

class TimerSource {}

class Timers {
  static final TimerFactory defaultTimer = new TimerFactory();
}

class TimestampFactory {
  TimestampFactory(Object timeSourceProvider, int id) {}
}

class TimingSignal {
  TimingSignal(Object timingConfig, Object contextWrapper, Object clock) {}
}

class TokenFactory {
  TokenFactory(Object defaultValues, int id) {}
  TokenFactory(Object rules, Object viewabilityProvider, int id) {}
}

class TokenHelper {
  TokenHelper(int id, Object settingsHolder) {}
}

class TokenProvider {
  TokenProvider(Object hostContext, Object batchProvider) {}
  TokenProvider(Object locationSource, Object background, int id) {}
  TokenProvider(Object featureSource, Object defaultTimer, Object appContext, int id) {}
}

class TokenStore {
  TokenStore(Object mainThreadHelper, Object eventQueueProvider) {}
}

class TokenSupplierFactory {
  static final TokenSupplierFactory INSTANCE = new TokenSupplierFactory();
}

class TokenWrapperFactory {
  TokenWrapperFactory(Object tokenSupplier, int id) {}
}

class TopicAdapterGraph {
  TopicAdapterGraph(Object parentComponent, Object self, Object scope, Object options) {}
}

class TopicOptions {}

class TopicScope {}

class TrackingFactory {
  TrackingFactory(Object imageProvider, Object defaultTimer, int id) {}
}

class TypedConfigFactory {
  TypedConfigFactory(Object requestInfoProvider, Object configsByType) {}
}

class TypedProvider {
  TypedProvider(Object defaultTimer, Object signalSource, int id) {}
}

class UiFactory {
  UiFactory(Object settingsHolder, Object sourceSet) {}
}

class UiHandlerFactory {
  UiHandlerFactory(Object defaultTask, Object contextWrapper, Object uiProvider, int id) {}
}

class UiHelper {
  UiHelper(Object mainThreadHelper, Object trackerProvider) {}
}

class UpdaterFactory {
  UpdaterFactory(int id, Object mainThreadProvider) {}
}

class UrlBuilder {
  UrlBuilder(int id, Object appContext) {}
}

class UrlSignal {
  UrlSignal(Object contextSource, Object urlSource, Object versionSource) {}
}

class UsageBinding {
  UsageBinding(Object usageProvider) {}
}

class UsageFactory {
  UsageFactory(int id, Object usageConfig) {}
}

class UsageSignal {
  UsageSignal(Object eventConfig, Object clock, Object usageSource, Object storageProvider,
      Object contextWrapper, Object usageProvider, Object usageConfig) {}
}

class UserAgentFactory {
  static final UserAgentFactory INSTANCE = new UserAgentFactory();
}

class UserBinder {
  UserBinder(Object userStore, Object timerSource) {}
}

class UserConfig {}

class UserFactory {
  UserFactory(Object tokenProvider, Object dataProvider, Object serviceSource) {}
}

class UserFetcher {
  UserFetcher(Object userStore, Object bidSource) {}
}

class UserRequestFactory {
  UserRequestFactory(Object context, Object adRequestFactory, Object identifierConfigProvider,
      Object userStoreFactory, Object uiExecutor) {}
}

class UserSettingsFactory {
  UserSettingsFactory(Object userStore, Object settingsStore) {}
}

class UserSignalsFactory {
  UserSignalsFactory(Object userStoreFactory, Object uiExecutor) {}
}

class UserSource {
  UserSource(Object appContext) {}
}

class UserStore {
  UserStore(Object userSource, Object userSourceProvider) {}
}

class UserStoreFactory {
  UserStoreFactory(Object userStore, Object configFlags) {}
}

class UserStoreReader {
  UserStoreReader(Object userStore, Object consent) {}
}

class UserStoreSource {
  UserStoreSource(Object contextSource) {}
}

class UserSubjectFactory {
  UserSubjectFactory(Object settingsHolder, Object handlerConfig, Object subjectSources,
      Object schedulerProvider, Object userSubjectConfig) {}
}

class VastParser {
  VastParser(Object appContext) {}
}

class VersionSignalFactory {
  VersionSignalFactory(Object contextHolder, Object versionInfo, Object timeSource) {}
}

class VerticalOptOutFactory {
  VerticalOptOutFactory(Object settingsStore, int id) {}
}

class VideoListenerFactory {
  VideoListenerFactory(Object videoCache, Object sharedExecutor, Object context, int id) {}
}

class VideoSettingsFactory {
  VideoSettingsFactory(int id, Object settingsHolder) {}
}

class VideoStateFactory {
  VideoStateFactory(Object context, Object videoCache) {}
}

class ViewBuilder {
  ViewBuilder(Object appContext, Object adLoaderSource, Object sdkConfigSource) {}
}

class ViewCacheFactory {
  ViewCacheFactory(Object backgroundExecutor, Object resourceHelper, int id) {}
}

class ViewDefaults {
  static final ViewDefaults SCREEN = new ViewDefaults();
}

class ViewFactory {
  ViewFactory(Object bannerProvider, Object sessionFactory) {}
  ViewFactory(Object viewSourceFactory, Object background, int id) {}
  ViewFactory(Object appProvider, Object serviceSource, Object contextWrapper,
      Object connectivityProvider, Object screen) {}
}

class ViewListenerFactory {
  ViewListenerFactory(Object bundle, Object mapProvider) {}
  ViewListenerFactory(Object networkLoader, Object executor, int id) {}
}

class ViewModule {}

class ViewProvider {
  ViewProvider(Object mainThreadHelper, Object trackerProvider) {}
}

class ViewSelector {
  ViewSelector(Object adLoaderProvider, Object defaultTimer, int id) {}
}

class ViewSource {
  ViewSource(Object viewModule) {}
}

class ViewSourceFactory {
  ViewSourceFactory(Object bannerProvider, Object userSettingsFactory) {}
}

class ViewabilityFactory {
  ViewabilityFactory(Object viewabilityProvider) {}
  ViewabilityFactory(Object appContext, Object contextHolder, Object versionInfo,
      Object configFlags, Object displayInfo, Object clockProvider) {}
}

class ViewportMonitor {
  ViewportMonitor(int id, Object queryProvider) {}
}

class VisibilityListenerFactory {
  VisibilityListenerFactory(Object context, int id) {}
}

class VolumeFactory {
  VolumeFactory(int id, Object appContext) {}
}

class WebSignal {
  WebSignal(Object executor, Object viewSource, Object storageProvider, Object clockAndContext,
      int id) {}
}

class WebViewFactory {
  WebViewFactory(Object signals) {}
  WebViewFactory(Object webViewPool, int id) {}
}

class WebViewSetup {
  WebViewSetup(Object contextSource, Object bridgeProvider, Object inspectorProvider,
      Object listenerProvider, Object uiProvider, Object adapterSource, Object adLoaderProvider,
      Object versionSource, Object policyProvider, Object dataLayer) {}
}

class WebViewSignalFactory {
  WebViewSignalFactory(Object webViewProvider, Object webViewCache, Object mapProvider,
      Object interstitialProvider, Object contextHolder, Object adLoader) {}
}

class WindowProvider {
  WindowProvider(Object mediatorSource, Object contextWrapper, int id) {}
}

class WorkerFactory {
  WorkerFactory(Object pageProvider, Object defaultTask, Object userProvider, int id) {}
}

class WorkerThreadFactory {
  WorkerThreadFactory(int id, Object signals) {}
}

class WrapperHandlerFactory {
  WrapperHandlerFactory(Object defaultTask, Object contextWrapper, int id) {}
}

class WrappingFactory {
  WrappingFactory(Object contextHolder, int id) {}
}
