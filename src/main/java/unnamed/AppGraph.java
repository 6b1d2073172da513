/*
 * Builds the object graph behind the ad event listener and the ad configuration in a single
 * constructor pass. Values from the parent module, the constructor arguments and default instances
 * are wired into signal collection, request tracking, listeners, setting handlers and renderers.
 * Most shared nodes are wrapped with Providers.cached, and the same wrapper object is handed to
 * several consumers. The pass produces the event-listener and ad-config providers that
 * getEventListener and getConfig read, then further settings, preferences and host factories kept
 * as public fields. getTopicAdapter builds a child graph that is given this graph and the parent
 * module.
 */
package unnamed;

import java.util.List;

/**
 * Every field is public and final and is assigned once, by its initializer or in the constructor,
 * so the graph holds no state that changes after construction.
 */
public final class AppGraph extends RequestGraph {
  /**
   * This initializer runs before the constructor body, so the field is already non-null when the
   * constructor wraps it in selfInstance for the renderer factories and when getTopicAdapter
   * passes it to each child graph.
   */
  public final AppGraph self = this;

  /**
   * Main source of shared inputs read below, including context, clock, executors, task runner,
   * client signals, config store and offline cache; getTopicAdapter also passes it to each child
   * graph.
   */
  public final AppModule parentComponent;

  /**
   * Same object as the settingsHolder argument, which the constructor also hands directly to
   * AdConfigFactory, the ad-state loader and most of the per-format settings factories.
   */
  public final SettingsHolder settings;

  public final LazyProvider deviceSignalsProvider;

  public final StorageProvider storageSignalsFactory;

  public final ClientHelper clientHelper;

  public final LazyProvider timeSourceProvider;

  public final LazyProvider requestInfoProvider;

  /**
   * Wraps the timerSource argument via ofNullable; timedRequestProvider and the timer listener
   * both read timerSource through this one wrapper.
   */
  public final InstanceProvider timerSourceInstance;

  /**
   * Feeds six later providers, each paired with sharedExecutor: request signals, timed signals,
   * request tracking, timed registration, timed impression and timed event.
   */
  public final LazyProvider timedRequestProvider;

  public final LazyProvider requestSignalsProvider;

  public final ContextWrapper contextWrapper;

  public final LazyProvider scopeProvider;

  public final LazyProvider adConfigurationProvider;

  public final LazyProvider configurationLoaderProvider;

  public final LazyProvider timestampProvider;

  public final LazyProvider throttleProvider;

  public final LazyProvider configurationSignalsProvider;

  public final LazyProvider preferencesProvider;

  public final SdkProvider sdkProvider;

  public final SettingsFactory settingsSignalsFactory;

  public final LazyProvider appIdProvider;

  public final EventProvider appIdSignalsFactory;

  public final LazyProvider signalsConfigProvider;

  public final LazyProvider rendererConfigProvider;

  public final LazyProvider typedConfigSignalsProvider;

  public final LazyProvider cacheSignalsProvider;

  public final LazyProvider clientInfoProvider;

  public final LazyProvider combinedSignalsProvider;

  public final LazyProvider identifierConfigProvider;

  public final UserStore userStore;

  public final LazyProvider identifierSignalsProvider;

  /**
   * Read by the request-signals loader, adRequestFactory, the RTB, third-party and custom renderer
   * factories, adRenderer and the event-listener factory, so a change to its inputs reaches
   * requests, rendering and events alike.
   */
  public final LazyProvider signalLoaderProvider;

  /**
   * Built from contextHolder and the parent context; request IDs and tracking, several listeners,
   * the cookie handler, response parsing, offline lookup and every renderer factory but the
   * recursive one read it, directly or through a helper.
   */
  public final LazyProvider requestContextProvider;

  public final LazyProvider requestTrackerProvider;

  public final LazyProvider requestSignalsLoaderProvider;

  public final LazyProvider clientSignalsCacheProvider;

  /**
   * Shared by the auction helper, the auction listener and every factory built on hostContext:
   * host signals, host events, host registration, host session listener, host signal source and
   * host adapter.
   */
  public final LazyProvider adapterRegistryProvider;

  public final AuctionHelper auctionHelper;

  public final LazyProvider offlineSignalsProvider;

  public final LazyProvider adapterStatusProvider;

  /**
   * Read by the event dispatcher, loadConfigFactory, the rendering config, adRenderer and the
   * offline ping, so all of them take flags from the same provider object.
   */
  public final LazyProvider flagsProvider;

  public final AdRequestFactory adRequestFactory;

  public final LazyProvider userRequestProvider;

  public final LazyProvider userRequestSignalsProvider;

  /**
   * Returned through getConfig and also fed to adRenderer, so the config a caller reads and the
   * one used for rendering come from the same provider.
   */
  public final LazyProvider adConfigProvider;

  public final AdLoadConfigFactory loadConfigFactory;

  public final LazyProvider urlOptOutProvider;

  public final SettingHandlersFactory settingHandlersFactory;

  public final LazyProvider scopedStateProvider;

  public final LazyProvider adStateProvider;

  public final LazyProvider mainThreadProvider;

  public final LazyProvider responseParserProvider;

  public final LazyProvider renderingConfigProvider;

  public final LazyProvider firstPartyAdProvider;

  public final LazyProvider rendererRegistryProvider;

  public final LazyProvider timedSignalsProvider;

  public final LazyProvider hostSignalsProvider;

  public final LazyProvider requestTrackingProvider;

  public final LazyProvider sessionProvider;

  public final LazyProvider sessionListenerProvider;

  public final LazyProvider configurationListenerProvider;

  public final LazyProvider videoListenerProvider;

  /**
   * Read by getEventListener; it is assembled from the load-config, signal, setting-handler,
   * renderer, host, offline, request and listener branches built before it.
   */
  public final LazyProvider eventListenerProvider;

  public final AppIdFactory mainThreadAppIdFactory;

  public final BannerSettingsFactory bannerSettingsFactory;

  public final ListenerRegistrationFactory hostRegistrationFactory;

  public final MainThreadPreferencesFactory mainThreadPreferencesFactory;

  public final NativeSettingsFactory nativeSettingsFactory;

  public final LazyProvider keysetProvider;

  public final KeysetListenerFactory keysetListenerFactory;

  public final SessionListenerFactory hostSessionListenerFactory;

  public final LazyProvider timedRegistrationProvider;

  public final MainThreadEventFactory mainThreadEventFactory;

  public final ScopedListenerFactory scopedSettingsListenerFactory;

  public final InterstitialSettingsFactory interstitialSettingsFactory;

  public final SignalSourceFactory hostSignalSourceFactory;

  public final LazyProvider timedImpressionProvider;

  public final PreferencesEventFactory preferencesEventFactory;

  public final RewardedSettingsFactory rewardedSettingsFactory;

  public final AppOpenSettingsFactory appOpenSettingsFactory;

  public final NativeAdSettingsFactory nativeAdSettingsFactory;

  public final LazyProvider hostAdapterProvider;

  public final LazyProvider timedEventProvider;

  public final LazyProvider throttledConfigurationProvider;

  public final PreferencesStateFactory preferencesStateFactory;

  public final SettingsStateFactory settingsStateFactory;

  public final BannerEventSettingsFactory bannerEventSettingsFactory;

  public final LazyProvider userRequestListenerProvider;

  public final LazyProvider preferenceListenersProvider;

  public final VideoSettingsFactory videoSettingsFactory;

  public final EmptyListenerFactory emptyListenerFactory;

  public final MediaSettingsFactory mediaSettingsFactory;

  public final LazyProvider settingsListenersProvider;

  public final OverlaySettingsFactory overlaySettingsFactory;

  public final ClickSettingsFactory clickSettingsFactory;

  /**
   * Fields are assigned in dependency order: each provider or factory is constructed only after
   * every value it takes. Locals such as sharedExecutor, errorReporter, requestIdFactory and
   * selfInstance are shared by several factories without being kept as fields. The same class
   * names recur with different argument lists and trailing integers, for example
   * ConfigurationLoaderFactory, SignalSourceFactory and StorageProvider, so trace each call by its
   * arguments rather than its class name.
   */
  public AppGraph(
      AppModule parentComponent, 
      HostContext hostContext, 
      ServiceLocator serviceLocator, 
      ConfigSource configSource, 
      MainThreadHelper mainThreadHelper, 
      SettingsHolder settingsHolder, 
      ContextHolder contextHolder, 
      AdServingConfig servingConfig, 
      TimerSource timerSource, 
      ProcessInfo processInfo) {
    this.parentComponent = parentComponent;
    this.settings = settingsHolder;
    // Shared by storageSignalsFactory and the auction listener, so it is built before both.
    this.deviceSignalsProvider = Providers.cached(
        new DeviceSignalsFactory(parentComponent.context, parentComponent.clock, 1));
    this.storageSignalsFactory = new StorageProvider(serviceLocator, this.deviceSignalsProvider, 2);
    this.clientHelper = new ClientHelper(parentComponent.context);
    // One time source shared by request info, timestamps, the scoped-time listener and
    // adRequestFactory.
    this.timeSourceProvider = Providers.cached(TimeSourceDefaults.INSTANCE);
    // Feeds timedRequestProvider, the typed-config factory and firstPartyAdProvider.
    this.requestInfoProvider = Providers.cached(new AdRequestInfoFactory(
        parentComponent.context, 
        this.clientHelper, 
        parentComponent.backgroundExecutor, 
        CoreFactories.versionInfo, 
        this.timeSourceProvider, 
        0));
    this.timerSourceInstance = InstanceProvider.ofNullable(timerSource);
    this.timedRequestProvider = Providers.cached(
        new TimedRequestFactory(this.requestInfoProvider, this.timerSourceInstance, 2));
    // A single ExecutorDefaults.shared value bound to a local, so the many factories below that
    // take it all receive the same instance.
    ExecutorFactory sharedExecutor = ExecutorDefaults.shared;
    this.requestSignalsProvider = Providers.cached(
        new SignalSourceFactory(this.timedRequestProvider, sharedExecutor, 1));
    this.contextWrapper = new ContextWrapper(contextHolder);
    this.scopeProvider = Providers.cached(CoreFactories.scopeFactory);
    // One reporter instance reaches the ad-configuration factory, the error-reporter set, the
    // mediation, request and load event listeners, and loadConfigFactory.
    ErrorReporterFactory errorReporter = ReportingDefaults.errorReporter;
    this.adConfigurationProvider = Providers.cached(new AdConfigurationFactory(
        parentComponent.threadPool, 
        parentComponent.clock, 
        this.contextWrapper, 
        this.scopeProvider, 
        errorReporter));
    // configurationLoaderProvider is shared by configuration signals, the configuration listener
    // and the throttled configuration provider, each of which also takes throttleProvider.
    this.configurationLoaderProvider = Providers.cached(
        new ConfigurationLoaderFactory(this.adConfigurationProvider, parentComponent.threadPool, 1));
    this.timestampProvider = Providers.cached(new TimestampFactory(this.timeSourceProvider, 0));
    // Needs timestampProvider, so the timestamp factory is built just before it; timestampProvider
    // also feeds clientInfoProvider.
    this.throttleProvider = Providers.cached(new ThrottleFactory(
        this.timestampProvider, 
        parentComponent.scheduler, 
        parentComponent.clock));
    this.configurationSignalsProvider = Providers.cached(
        new ConfigurationSignalsFactory(this.configurationLoaderProvider, this.throttleProvider));
    // Shared by nine consumers: sdkProvider, the main-thread signal, app-ID, preference and event
    // factories, and the preferences listener, event, state and signals factories.
    this.preferencesProvider = Providers.cached(
        new PreferencesFactory(parentComponent.sharedPreferences, parentComponent.appInfo, 0));
    this.sdkProvider = new SdkProvider(mainThreadHelper, this.preferencesProvider);
    this.settingsSignalsFactory = new SettingsFactory(2, settingsHolder);
    // Read by appIdSignalsFactory and by the app-ID listener.
    this.appIdProvider = Providers.cached(
        new AppIdFactory(parentComponent.configStore, this.contextWrapper, this.scopeProvider, 2));
    this.appIdSignalsFactory = new EventProvider(this.appIdProvider, sharedExecutor, 0);
    this.signalsConfigProvider = Providers.cached(SignalsDefaults.INSTANCE);
    this.rendererConfigProvider = Providers.cached(RendererDefaults.INSTANCE);
    // Two-entry map keyed by ProviderType; the builder argument 2 matches the two puts, and the
    // map goes with requestInfoProvider into TypedConfigFactory.
    ProviderMapBuilder configsByTypeBuilder = new ProviderMapBuilder(2);
    configsByTypeBuilder.put(ProviderType.SIGNALS, this.signalsConfigProvider);
    configsByTypeBuilder.put(ProviderType.RENDERER, this.rendererConfigProvider);
    ProviderMap configsByType = configsByTypeBuilder.build();
    TypedConfigFactory typedConfigFactory = new TypedConfigFactory(this.requestInfoProvider, configsByType);
    this.typedConfigSignalsProvider = Providers.cached(
        new AsyncSignalsFactory(sharedExecutor, typedConfigFactory, 2));
    // Two defaults go in the first list and the second list stays empty; the resulting set, the ad
    // configuration and client signals feed cacheSignalsProvider.
    List cacheFactories = ListUtil.withCapacity(2);
    List cacheCollections = ListUtil.withCapacity(0);
    cacheFactories.add(AdCacheDefaults.INSTANCE);
    cacheFactories.add(AdFormatDefaults.INSTANCE);
    ProviderSet cacheProviders = new ProviderSet(cacheFactories, cacheCollections);
    this.cacheSignalsProvider = Providers.cached(new CacheSignalsFactory(
        this.adConfigurationProvider, 
        cacheProviders, 
        parentComponent.clientSignals, 
        2));
    List clientInfoFactories = ListUtil.withCapacity(1);
    List clientInfoCollections = ListUtil.withCapacity(0);
    // A single default factory from ConfigSource, combined with timestampProvider into
    // clientInfoProvider.
    clientInfoFactories.add(ConfigSource.defaultFactory);
    ProviderSet clientInfoProviders = new ProviderSet(clientInfoFactories, clientInfoCollections);
    this.clientInfoProvider = Providers.cached(
        new ClientInfoFactory(clientInfoProviders, this.timestampProvider, 1));
    // Joins cache signals and client info; it becomes one of the four entries of signalSet below.
    this.combinedSignalsProvider = Providers.cached(
        new CombinedSignalsFactory(this.cacheSignalsProvider, this.clientInfoProvider));
    MainThreadSignalsFactory mainThreadSignals =
        new MainThreadSignalsFactory(mainThreadHelper, this.preferencesProvider);
    this.identifierConfigProvider = Providers.cached(IdentifierDefaults.INSTANCE);
    PackageNameFactory packageNameFactory = new PackageNameFactory(parentComponent.context);
    // userStore is shared by user signals and userRequestFactory, so both see the same store.
    this.userStore = new UserStore(packageNameFactory, parentComponent.packageManager);
    UserSignalsFactory userSignals = new UserSignalsFactory(this.userStore, parentComponent.uiExecutor);
    IdentifierSignalsFactory identifierSignals =
        new IdentifierSignalsFactory(this.identifierConfigProvider, userSignals);
    // Reuses ConfigurationLoaderFactory, here with identifier signals and sharedExecutor instead
    // of the ad configuration and thread pool used for configurationLoaderProvider.
    this.identifierSignalsProvider = Providers.cached(
        new ConfigurationLoaderFactory(identifierSignals, sharedExecutor, 2));
    // signalSet holds combinedSignalsProvider and identifierSignalsProvider in its first list and
    // typedConfigSignalsProvider and mainThreadSignals in its second; the adds interleave, but
    // each list keeps the order of its own adds.
    List signalProviders = ListUtil.withCapacity(2);
    List signalCollections = ListUtil.withCapacity(2);
    signalCollections.add(this.typedConfigSignalsProvider);
    signalProviders.add(this.combinedSignalsProvider);
    signalCollections.add(mainThreadSignals);
    signalProviders.add(this.identifierSignalsProvider);
    ProviderSet signalSet = new ProviderSet(signalProviders, signalCollections);
    // signalCollector wraps signalSet, and signalLoaderProvider runs it together with
    // sharedExecutor and the task runner.
    SignalCollectorFactory signalCollector = new SignalCollectorFactory(signalSet);
    this.signalLoaderProvider = Providers.cached(
        new SignalLoaderFactory(sharedExecutor, parentComponent.taskRunner, signalCollector, 2));
    this.requestContextProvider = Providers.cached(
        new StorageProvider(contextHolder, parentComponent.context, 0));
    // A single requestIdFactory is shared by the request tracker, the request-ID listener and
    // adRequestFactory.
    RequestIdFactory requestIdFactory = new RequestIdFactory(this.requestContextProvider);
    this.requestTrackerProvider = Providers.cached(
        new RequestTrackerFactory(this.requestContextProvider, requestIdFactory, 2));
    // Pairs the signal loader with request context; adRequestFactory takes both this provider and
    // signalLoaderProvider.
    this.requestSignalsLoaderProvider = Providers.cached(
        new SignalSourceFactory(this.signalLoaderProvider, this.requestContextProvider, 2));
    // The client-signals cache feeds adapterRegistryProvider, which in turn backs auctionHelper;
    // parentComponent.clientSignals goes into the first two of these steps.
    this.clientSignalsCacheProvider = Providers.cached(new SdkProvider(
        parentComponent.clientSignals, 
        parentComponent.clock, 
        this.contextWrapper, 
        1));
    this.adapterRegistryProvider = Providers.cached(
        new AsyncSignalsFactory(parentComponent.clientSignals, this.clientSignalsCacheProvider, 0));
    this.auctionHelper = new AuctionHelper(this.adapterRegistryProvider);
    // The auction listener receives both auctionHelper and the adapterRegistryProvider that helper
    // was built from, along with device signals and the ad configuration.
    AuctionListenerFactory auctionListener = new AuctionListenerFactory(
        this.auctionHelper, 
        parentComponent.networkClient, 
        this.adapterRegistryProvider, 
        this.deviceSignalsProvider, 
        this.contextWrapper, 
        this.adConfigurationProvider);
    ClickListenerFactory clickListener = new ClickListenerFactory(
        parentComponent.browserListener, 
        this.contextWrapper, 
        parentComponent.context, 
        parentComponent.deviceInfo, 
        1);
    ImpressionListenerFactory impressionListener =
        new ImpressionListenerFactory(parentComponent.clientSignals, this.contextWrapper, 1);
    // A one-entry set holding errorReporter, shared by the error listener and
    // reporterTimestampListener.
    List reporterProviders = ListUtil.withCapacity(1);
    List reporterCollections = ListUtil.withCapacity(0);
    reporterProviders.add(errorReporter);
    ProviderSet errorReporters = new ProviderSet(reporterProviders, reporterCollections);
    ErrorListenerFactory errorListener =
        new ErrorListenerFactory(sharedExecutor, parentComponent.context, errorReporters, 3);
    MediationListenerFactory mediationListener = new MediationListenerFactory(
        parentComponent.mediationRegistry, 
        parentComponent.adapterLoader, 
        parentComponent.mediationConfig);
    PreferencesFactory requestPreferencesListener =
        new PreferencesFactory(this.requestContextProvider, sharedExecutor, 2);
    TimestampFactory reporterTimestampListener = new TimestampFactory(errorReporters, 2);
    ContextHolderFactory contextHolderFactory = new ContextHolderFactory(contextHolder);
    LifecycleListenerFactory lifecycleListener =
        new LifecycleListenerFactory(sharedExecutor, contextHolderFactory, 1);
    VisibilityListenerFactory visibilityListener = new VisibilityListenerFactory(parentComponent.context, 1);
    EventProvider requestIdListener = new EventProvider(requestIdFactory, this.requestTrackerProvider, 2);
    TimerListenerFactory timerListener = new TimerListenerFactory(this.timerSourceInstance, 3);
    NetworkListenerFactory networkListener = new NetworkListenerFactory(
        this.contextWrapper, 
        parentComponent.backgroundExecutor, 
        parentComponent.clock);
    AppEventListenerFactory appEventListener =
        new AppEventListenerFactory(sharedExecutor, parentComponent.context, 0);
    // Offline signals drawn from the parent's offline cache; offlineListener is their only
    // consumer.
    this.offlineSignalsProvider = Providers.cached(new CacheSignalsFactory(
        parentComponent.offlineCache, 
        parentComponent.context, 
        sharedExecutor, 
        3));
    RequestTrackerFactory offlineListener =
        new RequestTrackerFactory(this.offlineSignalsProvider, sharedExecutor, 3);
    MetadataListenerFactory metadataListener = new MetadataListenerFactory(
        sharedExecutor, 
        parentComponent.context, 
        parentComponent.backgroundExecutor, 
        1);
    EventProvider contextEventListener = new EventProvider(sharedExecutor, parentComponent.context, 3);
    OptOutSettingFactory optOutListener = new OptOutSettingFactory(sharedExecutor, 3);
    VideoListenerFactory videoListener = new VideoListenerFactory(
        parentComponent.videoCache, 
        sharedExecutor, 
        parentComponent.context, 
        1);
    ScopedListenerFactory scopedListener = new ScopedListenerFactory(2, sharedExecutor);
    RewardListenerFactory rewardListener =
        new RewardListenerFactory(sharedExecutor, parentComponent.customTabs, 2);
    ConfigurationLoaderFactory deviceInfoListener =
        new ConfigurationLoaderFactory(sharedExecutor, parentComponent.deviceInfo, 3);
    // Shared by the mediation event listener and the AdapterStatusFactory given to the RTB
    // interstitial renderer.
    this.adapterStatusProvider = Providers.cached(
        new AdapterListenerFactory(1, parentComponent.mediationRegistry));
    MediationEventListenerFactory mediationEventListener = new MediationEventListenerFactory(
        parentComponent.taskRunner, 
        errorReporter, 
        parentComponent.eventReporter, 
        this.requestContextProvider, 
        this.contextWrapper, 
        this.adapterStatusProvider, 
        parentComponent.mediationRegistry);
    SignalSourceFactory contextSignalListener =
        new SignalSourceFactory(sharedExecutor, parentComponent.context, 3);
    // processInfo reaches only processListener, through this ofNullable wrapper.
    InstanceProvider processInfoInstance = InstanceProvider.ofNullable(processInfo);
    ProcessListenerFactory processListener = new ProcessListenerFactory(3, processInfoInstance);
    TimedRequestFactory scopedTimeListener =
        new TimedRequestFactory(this.timeSourceProvider, this.scopeProvider, 4);
    RequestEventListenerFactory requestEventListener = new RequestEventListenerFactory(
        parentComponent.requestReporter, 
        this.contextWrapper, 
        errorReporter);
    ConfigListenerFactory configListener =
        new ConfigListenerFactory(sharedExecutor, parentComponent.configStore, 1);
    LoadEventListenerFactory loadEventListener = new LoadEventListenerFactory(
        sharedExecutor, 
        parentComponent.taskRunner, 
        errorReporter, 
        this.requestContextProvider, 
        this.contextWrapper, 
        parentComponent.appInfo, 
        0);
    ContextListenerFactory contextListener = new ContextListenerFactory(sharedExecutor, this.contextWrapper, 2);
    DeviceListenerFactory deviceListener = new DeviceListenerFactory(
        parentComponent.context, 
        parentComponent.deviceInfo, 
        parentComponent.taskRunner);
    StorageListenerFactory storageListener = new StorageListenerFactory(
        sharedExecutor, 
        this.contextWrapper, 
        parentComponent.storageStats, 
        1);
    PackageListenerFactory packageListener = new PackageListenerFactory(2, parentComponent.context);
    // Collects the listener factories for the event dispatcher; the first builder argument, 34,
    // equals the number of addProvider calls that follow. Two entries, browserListener and
    // trackingListener, come straight from parentComponent instead of being built here, and
    // browserListener also went into clickListener.
    ProviderSetBuilder listenerSetBuilder = new ProviderSetBuilder(34, 0);
    listenerSetBuilder.addProvider(auctionListener);
    listenerSetBuilder.addProvider(clickListener);
    listenerSetBuilder.addProvider(impressionListener);
    listenerSetBuilder.addProvider(errorListener);
    listenerSetBuilder.addProvider(mediationListener);
    listenerSetBuilder.addProvider(requestPreferencesListener);
    listenerSetBuilder.addProvider(reporterTimestampListener);
    listenerSetBuilder.addProvider(lifecycleListener);
    listenerSetBuilder.addProvider(visibilityListener);
    listenerSetBuilder.addProvider(requestIdListener);
    listenerSetBuilder.addProvider(timerListener);
    listenerSetBuilder.addProvider(networkListener);
    listenerSetBuilder.addProvider(appEventListener);
    listenerSetBuilder.addProvider(offlineListener);
    listenerSetBuilder.addProvider(metadataListener);
    listenerSetBuilder.addProvider(this.parentComponent.browserListener);
    listenerSetBuilder.addProvider(contextEventListener);
    listenerSetBuilder.addProvider(this.parentComponent.trackingListener);
    listenerSetBuilder.addProvider(optOutListener);
    listenerSetBuilder.addProvider(videoListener);
    listenerSetBuilder.addProvider(scopedListener);
    listenerSetBuilder.addProvider(rewardListener);
    listenerSetBuilder.addProvider(deviceInfoListener);
    listenerSetBuilder.addProvider(mediationEventListener);
    listenerSetBuilder.addProvider(contextSignalListener);
    listenerSetBuilder.addProvider(processListener);
    listenerSetBuilder.addProvider(scopedTimeListener);
    listenerSetBuilder.addProvider(requestEventListener);
    listenerSetBuilder.addProvider(configListener);
    listenerSetBuilder.addProvider(loadEventListener);
    listenerSetBuilder.addProvider(contextListener);
    listenerSetBuilder.addProvider(deviceListener);
    listenerSetBuilder.addProvider(storageListener);
    listenerSetBuilder.addProvider(packageListener);
    ProviderSet listeners = listenerSetBuilder.build();
    // Reads the parent's experiment flags; the dispatcher gets it together with the parent's
    // flagsStore.
    this.flagsProvider = Providers.cached(new FlagFactory(5, this.parentComponent.experimentFlags));
    // eventDispatcher is passed only to adRequestFactory, which makes it the one path from the
    // listener set into the rest of the graph.
    EventDispatcherFactory eventDispatcher = new EventDispatcherFactory(
        this.parentComponent.context, 
        listeners, 
        this.flagsProvider, 
        this.parentComponent.flagsStore);
    // Kept as a field and used twice more: by userRequestFactory and by the event-listener
    // factory.
    this.adRequestFactory = new AdRequestFactory(
        this.signalLoaderProvider, 
        this.parentComponent.backgroundExecutor, 
        requestIdFactory, 
        this.clientHelper, 
        this.requestTrackerProvider, 
        this.requestSignalsLoaderProvider, 
        this.parentComponent.uiExecutor, 
        this.timeSourceProvider, 
        eventDispatcher);
    // userRequestFactory is wrapped with the UI executor into userRequestProvider, which feeds
    // userRequestSignalsProvider and, further down, userRequestListenerProvider.
    UserRequestFactory userRequestFactory = new UserRequestFactory(
        this.parentComponent.context, 
        this.adRequestFactory, 
        this.identifierConfigProvider, 
        this.userStore, 
        this.parentComponent.uiExecutor);
    this.userRequestProvider = Providers.cached(
        new RequestExecutorFactory(userRequestFactory, this.parentComponent.uiExecutor, 4));
    this.userRequestSignalsProvider = Providers.cached(
        new RequestSignalsFactory(this.userRequestProvider, sharedExecutor, 1));
    // configSet gathers five providers (storage, request, configuration, app ID and user-request
    // signals) in its first list and sdkProvider and settingsSignalsFactory in its second; the
    // capacities 5 and 2 match those counts. With settingsHolder it forms adConfigProvider.
    List configProviders = ListUtil.withCapacity(5);
    List configCollections = ListUtil.withCapacity(2);
    configProviders.add(this.storageSignalsFactory);
    configProviders.add(this.requestSignalsProvider);
    configProviders.add(this.configurationSignalsProvider);
    configCollections.add(this.sdkProvider);
    configCollections.add(this.settingsSignalsFactory);
    configProviders.add(this.appIdSignalsFactory);
    configProviders.add(this.userRequestSignalsProvider);
    ProviderSet configSet = new ProviderSet(configProviders, configCollections);
    this.adConfigProvider = Providers.cached(new AdConfigFactory(settingsHolder, configSet));
    // loadConfigFactory is kept as a field and is also the first argument of
    // AdEventListenerFactory.
    this.loadConfigFactory = new AdLoadConfigFactory(
        this.parentComponent.appInfo, 
        this.parentComponent.context, 
        this.parentComponent.backgroundExecutor, 
        this.contextWrapper, 
        errorReporter, 
        this.flagsProvider, 
        this.adConfigurationProvider);
    // A separate one-entry map keyed by setAppMeasurementNPA, built from the parent's measurement
    // consent and passed to SettingHandlersFactory apart from the main handler map.
    FlagFactory measurementNpaHandler = new FlagFactory(0, this.parentComponent.measurementConsent);
    ProviderMapBuilder measurementHandlersBuilder = new ProviderMapBuilder(1);
    measurementHandlersBuilder.put("setAppMeasurementNPA", measurementNpaHandler);
    ProviderMap measurementHandlers = measurementHandlersBuilder.build();
    CookieHandlerFactory cookieHandler = new CookieHandlerFactory(this.requestContextProvider);
    BrowserSettingFactory renderInBrowserHandler =
        new BrowserSettingFactory(this.parentComponent.customTabs, 0);
    // The only Providers.cached entry in the handler map below; the other seven handlers are plain
    // factories.
    this.urlOptOutProvider = Providers.cached(new OptOutSettingFactory(this.parentComponent.uiExecutor, 0));
    TimerListenerFactory verticalOptOutHandler = new TimerListenerFactory(this.parentComponent.uiExecutor, 0);
    ConsentConfigFactory consentConfigHandler = new ConsentConfigFactory(0, this.parentComponent.context);
    InspectorGestureFactory inspectorGestureHandler =
        new InspectorGestureFactory(this.parentComponent.configStore);
    TestModeFactory testModeHandler = new TestModeFactory(this.parentComponent.configStore, 0);
    ProcessListenerFactory policyViolationsHandler =
        new ProcessListenerFactory(0, this.parentComponent.configStore);
    // Eight setting names, each mapped to one handler; the builder argument 8 matches the number
    // of puts.
    ProviderMapBuilder settingHandlersBuilder = new ProviderMapBuilder(8);
    settingHandlersBuilder.put("setCookie", cookieHandler);
    settingHandlersBuilder.put("setRenderInBrowser", renderInBrowserHandler);
    settingHandlersBuilder.put("contentUrlOptedOutSetting", this.urlOptOutProvider);
    settingHandlersBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
    settingHandlersBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
    settingHandlersBuilder.put("setInspectorGesture", inspectorGestureHandler);
    settingHandlersBuilder.put("setTestMode", testModeHandler);
    settingHandlersBuilder.put("setPolicyViolations", policyViolationsHandler);
    ProviderMap settingHandlers = settingHandlersBuilder.build();
    // Combines the measurement map and the setting map; the result is kept as a field and goes to
    // the event-listener factory.
    this.settingHandlersFactory = new SettingHandlersFactory(measurementHandlers, settingHandlers);
    AdStateFactory adStateFactory = new AdStateFactory(
        this.parentComponent.adSpamSignals, 
        this.parentComponent.packageSignals, 
        this.parentComponent.flagsStore, 
        this.parentComponent.scheduler);
    // Must be built before adStateProvider, which takes it; adRenderer and the event-listener
    // factory also share it.
    this.scopedStateProvider = Providers.cached(new ScopedListenerFactory(1, this.scopeProvider));
    this.adStateProvider = Providers.cached(new AdStateLoaderFactory(
        settingsHolder, 
        this.parentComponent.clientSignals, 
        adStateFactory, 
        this.scopedStateProvider, 
        this.parentComponent.appState));
    ContextFlagsFactory contextFlags = new ContextFlagsFactory(contextHolder);
    this.mainThreadProvider = Providers.cached(MainThreadHelper.defaultFactory);
    // Depends on adStateProvider, so ad state is built first; it also takes auctionHelper, the
    // network client, request context, main-thread helper and offline cache, and adRenderer reads
    // it.
    this.responseParserProvider = Providers.cached(new AdResponseParserFactory(
        this.adStateProvider, 
        this.parentComponent.backgroundExecutor, 
        this.auctionHelper, 
        this.parentComponent.networkClient, 
        this.requestContextProvider, 
        contextFlags, 
        this.mainThreadProvider, 
        this.parentComponent.clientSignals, 
        this.parentComponent.offlineCache));
    // Hands this graph to five factories: the interstitial controller, third-party adapter,
    // first-party renderer, custom render listener and custom-tabs renderer. Construction is still
    // running here, so fields assigned later, such as eventListenerProvider, are null if those
    // factories read them before the constructor returns.
    InstanceProvider selfInstance = InstanceProvider.of(this.self);
    InterstitialControllerFactory interstitialController =
        new InterstitialControllerFactory(this.requestContextProvider, selfInstance);
    AdapterStatusFactory adapterStatus = new AdapterStatusFactory(this.adapterStatusProvider);
    RtbInterstitialRendererFactory rtbInterstitialRenderer = new RtbInterstitialRendererFactory(
        this.signalLoaderProvider, 
        this.parentComponent.rendererExecutor, 
        interstitialController, 
        adapterStatus, 
        1);
    ThirdPartyAdapterFactory thirdPartyAdapter = new ThirdPartyAdapterFactory(
        this.requestContextProvider, 
        this.parentComponent.backgroundExecutor, 
        selfInstance, 
        sharedExecutor, 
        0);
    ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(
        this.signalLoaderProvider, 
        this.parentComponent.rendererExecutor, 
        this.parentComponent.thirdPartyRegistry, 
        thirdPartyAdapter);
    // Combines context, task runner, rendering flags and flagsProvider; firstPartyAdProvider needs
    // it, and firstPartyRenderer in turn needs firstPartyAdProvider.
    this.renderingConfigProvider = Providers.cached(new RenderingConfigFactory(
        this.parentComponent.context, 
        this.parentComponent.taskRunner, 
        this.parentComponent.renderingFlags, 
        this.flagsProvider));
    WebViewFactory webViewFactory = new WebViewFactory(this.parentComponent.webViewPool, 0);
    this.firstPartyAdProvider = Providers.cached(new FirstPartyAdFactory(
        this.requestContextProvider, 
        this.parentComponent.offlineCache, 
        this.renderingConfigProvider, 
        this.parentComponent.backgroundExecutor, 
        this.parentComponent.webViewSettings, 
        this.requestInfoProvider, 
        webViewFactory));
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(
        this.requestContextProvider, 
        this.parentComponent.backgroundExecutor, 
        this.contextWrapper, 
        this.parentComponent.customTabsClient, 
        selfInstance, 
        this.firstPartyAdProvider);
    // servingConfig is wrapped twice: as ServingConfigProvider for the custom renderer and as
    // ServingOptionsFactory for the recursive renderer.
    ServingConfigProvider servingConfigProvider = new ServingConfigProvider(servingConfig);
    CustomRenderListenerFactory customRenderListener =
        new CustomRenderListenerFactory(this.requestContextProvider, selfInstance);
    CustomRendererFactory customRenderer = new CustomRendererFactory(
        this.signalLoaderProvider, 
        this.parentComponent.rendererExecutor, 
        servingConfigProvider, 
        customRenderListener, 
        1);
    CustomTabsRendererFactory customTabsRenderer = new CustomTabsRendererFactory(
        this.requestContextProvider, 
        this.parentComponent.customTabsClient, 
        selfInstance, 
        this.parentComponent.customTabs, 
        1);
    HolderContextFactory holderContext = new HolderContextFactory(contextHolder);
    ServingOptionsFactory servingOptions = new ServingOptionsFactory(servingConfig);
    SettingsSourceFactory settingsSource = new SettingsSourceFactory(settingsHolder);
    RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(
        this.parentComponent.appInfo, 
        holderContext, 
        servingOptions, 
        settingsSource);
    // Six named renderer entries, matching the builder argument 6; rendererRegistryProvider wraps
    // the map and adRenderer reaches it only through that registry.
    ProviderMapBuilder renderersBuilder = new ProviderMapBuilder(6);
    renderersBuilder.put("RtbRendererInterstitial", rtbInterstitialRenderer);
    renderersBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
    renderersBuilder.put("FirstPartyRenderer", firstPartyRenderer);
    renderersBuilder.put("CustomRenderer", customRenderer);
    renderersBuilder.put("CustomTabsRenderer", customTabsRenderer);
    renderersBuilder.put("RecursiveRenderer", recursiveRenderer);
    ProviderMap renderers = renderersBuilder.build();
    this.rendererRegistryProvider = Providers.cached(new SettingsFactory(1, renderers));
    // Joins signal loading, ad state, ad config, response parsing, app state, the renderer
    // registry, the task runner, scoped state and flags; the event-listener factory is its only
    // consumer.
    AdRendererFactory adRenderer = new AdRendererFactory(
        this.parentComponent.context, 
        this.signalLoaderProvider, 
        this.adStateProvider, 
        this.adConfigProvider, 
        this.responseParserProvider, 
        this.parentComponent.appState, 
        this.rendererRegistryProvider, 
        this.parentComponent.taskRunner, 
        this.scopedStateProvider, 
        this.flagsProvider);
    // The host set has hostSignals and timedSignalsProvider in its first list and an empty second
    // list, and is wrapped into hostSignalsProvider.
    HostSignalsFactory hostSignals = new HostSignalsFactory(hostContext, this.adapterRegistryProvider, 1);
    this.timedSignalsProvider = Providers.cached(
        new TimedSignalsFactory(this.timedRequestProvider, sharedExecutor, 0));
    List hostProviders = ListUtil.withCapacity(2);
    List hostCollections = ListUtil.withCapacity(0);
    hostProviders.add(hostSignals);
    hostProviders.add(this.timedSignalsProvider);
    ProviderSet hostSet = new ProviderSet(hostProviders, hostCollections);
    this.hostSignalsProvider = Providers.cached(new BrowserSettingFactory(hostSet, 2));
    // Wraps a literal null; it fills one argument slot of AdEventListenerFactory.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    StorageAccessFactory storageAccess = new StorageAccessFactory(this.parentComponent.context);
    // offlineStorage is shared by offlineManager and offlineLookup, so both work against the same
    // storage factory.
    OfflineStorageFactory offlineStorage = new OfflineStorageFactory(
        this.parentComponent.context, 
        this.parentComponent.customTabsClient, 
        this.parentComponent.offlineDatabase, 
        this.parentComponent.offlineStats, 
        this.parentComponent.offlineScheduler, 
        this.parentComponent.experimentFlags);
    OfflineManagerFactory offlineManager = new OfflineManagerFactory(storageAccess, offlineStorage);
    // Lookup keys come from request context; offlinePing combines the lookup with identifier
    // config and flags and is the single entry of offlinePings.
    RequestKeyFactory requestKey = new RequestKeyFactory(this.requestContextProvider);
    OfflineLookupFactory offlineLookup = new OfflineLookupFactory(requestKey, offlineStorage);
    OfflinePingFactory offlinePing = new OfflinePingFactory(
        this.parentComponent.context, 
        this.contextWrapper, 
        offlineLookup, 
        sharedExecutor, 
        this.parentComponent.taskRunner, 
        this.identifierConfigProvider, 
        this.flagsProvider, 
        0);
    ProviderListBuilder offlinePingsBuilder = new ProviderListBuilder();
    offlinePingsBuilder.add(offlinePing);
    ProviderList offlinePings = offlinePingsBuilder.build();
    HostEventsFactory hostEvents = new HostEventsFactory(hostContext, this.adapterRegistryProvider, 1);
    this.requestTrackingProvider = Providers.cached(
        new RequestTrackerFactory(this.timedRequestProvider, sharedExecutor, 0));
    // Feeds sessionListenerProvider, which is the only place the configSource argument is used.
    this.sessionProvider = Providers.cached(new SessionFactory(
        this.parentComponent.context, 
        this.contextWrapper, 
        this.parentComponent.backgroundExecutor, 
        this.parentComponent.uiExecutor, 
        this.parentComponent.adapterLoader, 
        this.parentComponent.experimentFlags));
    this.sessionListenerProvider = Providers.cached(
        new SessionListenerFactory(configSource, this.sessionProvider, 1));
    this.configurationListenerProvider = Providers.cached(
        new ConfigurationListenerFactory(this.configurationLoaderProvider, this.throttleProvider));
    PreferencesListenerFactory preferencesListener = new PreferencesListenerFactory(this.preferencesProvider);
    SettingsListenerFactory settingsListener = new SettingsListenerFactory(1, settingsHolder);
    AppIdListenerFactory appIdListener = new AppIdListenerFactory(this.appIdProvider, sharedExecutor, 1);
    VideoStateFactory videoState = new VideoStateFactory(this.parentComponent.context, this.parentComponent.videoCache);
    this.videoListenerProvider = Providers.cached(new ListenerRegistrationFactory(videoState, sharedExecutor, 2));
    // Five providers are added to the first list here, and videoListenerProvider is passed
    // separately to SetHelper.addAndCreate together with both lists; the second list holds the
    // preferences and settings listeners.
    List adListenerProviders = ListUtil.withCapacity(6);
    List adListenerCollections = ListUtil.withCapacity(2);
    adListenerProviders.add(hostEvents);
    adListenerProviders.add(this.requestTrackingProvider);
    adListenerProviders.add(this.sessionListenerProvider);
    adListenerProviders.add(this.configurationListenerProvider);
    adListenerCollections.add(preferencesListener);
    adListenerCollections.add(settingsListener);
    adListenerProviders.add(appIdListener);
    ProviderSet adListeners = SetHelper.addAndCreate(
        adListenerProviders, 
        this.videoListenerProvider, 
        adListenerProviders, 
        adListenerCollections);
    // adListenerSet and offlinePings together form listenerBundle for the event-listener factory.
    AdListenerSetFactory adListenerSet = new AdListenerSetFactory(adListeners);
    ListenerBundleFactory listenerBundle = new ListenerBundleFactory(offlinePings, adListenerSet);
    // Combines load config, signal loading, setting handlers, adRenderer, host signals,
    // emptyInstance, offline manager, adRequestFactory, the listener bundle and scoped state into
    // the provider that getEventListener reads.
    this.eventListenerProvider = Providers.cached(new AdEventListenerFactory(
        this.loadConfigFactory, 
        this.contextWrapper, 
        this.signalLoaderProvider, 
        this.settingHandlersFactory, 
        adRenderer, 
        this.hostSignalsProvider, 
        emptyInstance, 
        offlineManager, 
        this.adRequestFactory, 
        listenerBundle, 
        this.scopedStateProvider));
    // Everything from here on reads only values built above and feeds neither
    // eventListenerProvider nor adConfigProvider; many of these fields are settings factories
    // taking an integer and settingsHolder.
    this.mainThreadAppIdFactory = new AppIdFactory(mainThreadHelper, this.preferencesProvider);
    this.bannerSettingsFactory = new BannerSettingsFactory(1, settingsHolder);
    this.hostRegistrationFactory = new ListenerRegistrationFactory(hostContext, this.adapterRegistryProvider);
    this.mainThreadPreferencesFactory = new MainThreadPreferencesFactory(mainThreadHelper, this.preferencesProvider);
    this.nativeSettingsFactory = new NativeSettingsFactory(2, settingsHolder);
    // A default keyset wrapped with Providers.cached; keysetListenerFactory is its only reader.
    this.keysetProvider = Providers.cached(KeysetDefaults.INSTANCE);
    this.keysetListenerFactory = new KeysetListenerFactory(this.keysetProvider, 1);
    this.hostSessionListenerFactory = new SessionListenerFactory(hostContext, this.adapterRegistryProvider, 0);
    this.timedRegistrationProvider = Providers.cached(
        new ListenerRegistrationFactory(this.timedRequestProvider, sharedExecutor, 1));
    this.mainThreadEventFactory = new MainThreadEventFactory(mainThreadHelper, this.preferencesProvider);
    this.scopedSettingsListenerFactory = new ScopedListenerFactory(3, settingsHolder);
    this.interstitialSettingsFactory = new InterstitialSettingsFactory(1, settingsHolder);
    this.hostSignalSourceFactory = new SignalSourceFactory(hostContext, this.adapterRegistryProvider);
    this.timedImpressionProvider = Providers.cached(
        new ImpressionListenerFactory(this.timedRequestProvider, sharedExecutor, 0));
    this.preferencesEventFactory = new PreferencesEventFactory(this.preferencesProvider);
    this.rewardedSettingsFactory = new RewardedSettingsFactory(0, settingsHolder);
    this.appOpenSettingsFactory = new AppOpenSettingsFactory(1, settingsHolder);
    this.nativeAdSettingsFactory = new NativeAdSettingsFactory(2, settingsHolder);
    this.hostAdapterProvider = Providers.cached(
        new HostAdapterFactory(hostContext, this.adapterRegistryProvider, 0));
    this.timedEventProvider = Providers.cached(
        new TimedEventFactory(this.timedRequestProvider, sharedExecutor, 1));
    this.throttledConfigurationProvider = Providers.cached(new ThrottledConfigurationFactory(
        this.configurationLoaderProvider, 
        sharedExecutor, 
        this.throttleProvider, 
        0));
    this.preferencesStateFactory = new PreferencesStateFactory(this.preferencesProvider);
    this.settingsStateFactory = new SettingsStateFactory(settingsHolder);
    this.bannerEventSettingsFactory = new BannerEventSettingsFactory(1, settingsHolder);
    this.userRequestListenerProvider = Providers.cached(
        new ContextListenerFactory(this.userRequestProvider, sharedExecutor, 1));
    // preferenceSet has an empty first list and two entries in its second: the preferences signals
    // and the settings package listener.
    PreferencesSignalsFactory preferencesSignals = new PreferencesSignalsFactory(this.preferencesProvider);
    PackageListenerFactory settingsPackageListener = new PackageListenerFactory(1, settingsHolder);
    List preferenceProviders = ListUtil.withCapacity(0);
    List preferenceCollections = ListUtil.withCapacity(2);
    preferenceCollections.add(preferencesSignals);
    preferenceCollections.add(settingsPackageListener);
    ProviderSet preferenceSet = new ProviderSet(preferenceProviders, preferenceCollections);
    this.preferenceListenersProvider = Providers.cached(new TimerListenerFactory(preferenceSet, 1));
    this.videoSettingsFactory = new VideoSettingsFactory(2, settingsHolder);
    this.emptyListenerFactory = new EmptyListenerFactory();
    this.mediaSettingsFactory = new MediaSettingsFactory(2, settingsHolder);
    // settingsSet likewise holds its single entry, settingsSignals, in the second list.
    SettingsSignalsFactory settingsSignals = new SettingsSignalsFactory(settingsHolder);
    List settingsProviders = ListUtil.withCapacity(0);
    List settingsCollections = ListUtil.withCapacity(1);
    settingsCollections.add(settingsSignals);
    ProviderSet settingsSet = new ProviderSet(settingsProviders, settingsCollections);
    this.settingsListenersProvider = Providers.cached(new SettingsListenerSetFactory(settingsSet, 0));
    this.overlaySettingsFactory = new OverlaySettingsFactory(2, settingsHolder);
    this.clickSettingsFactory = new ClickSettingsFactory(0, settingsHolder);
  }

  /**
   * Returns whatever the provider yields, cast to AdEventListener; a value of another type throws
   * ClassCastException here.
   */
  @Override
  public final AdEventListener getEventListener() {
    return (AdEventListener) this.eventListenerProvider.get();
  }

  /**
   * Same pattern for the ad config provider, with a cast to AdConfig.
   */
  @Override
  public final AdConfig getConfig() {
    return (AdConfig) this.adConfigProvider.get();
  }

  /**
   * Creates a new TopicAdapterGraph on every call, with no caching, passing the parent module,
   * this graph and the caller's scope and options.
   */
  @Override
  public final TopicAdapterGraph getTopicAdapter(TopicScope scope, TopicOptions options) {
    return new TopicAdapterGraph(parentComponent, self, scope, options);
  }

}
