/*
 * Wires, in one constructor, the object graph behind this component's four overrides. It takes
 * thirteen arguments and turns them and values drawn from config into factories, provider sets and
 * keyed maps. Each piece is built from pieces made above it, and the long-lived ones are kept in
 * public final fields. Inputs such as settingsHolder, contextWrapper, loaderProvider,
 * requestHandlerProvider and selfInstance are handed to many factories, so all of those factories
 * share the same instances. Two overrides build a new session around config and this component,
 * and the other two read the mediator provider and the renderer-pool provider.
 */
package unnamed;

import java.util.List;

public final class AppComponent extends ComponentBase {

  /**
   * The field initializer runs after the superclass constructor and before the constructor body,
   * so self already refers to this component when the body wraps it in selfInstance and when the
   * session methods pass it on.
   */
  public final AppComponent self = this;

  /**
   * Assigned first because later steps read config.contextSource, config.hostSource and the other
   * sources, and the handler set adds this.config.auctionOptions and this.config.consentOptions
   * directly. Every session created by this component also receives this same config.
   */
  public final AppModule config;
  /**
   * Shared by many constructors, from localeProvider and rendererPool to most of the small fields
   * built near the end, so all of them read one holder.
   */
  public final SettingsHolder settingsHolder;
  public final ClockHelper clock;
  public final TaskDispatcher dispatcher;
  /**
   * Besides feeding requestQueue, the same executorProvider is passed to conversionHandler in the
   * handler set.
   */
  public final LazyProvider executorProvider;
  public final StorageProvider requestQueue;
  public final ClientHelper clientHelper;
  public final LazyProvider defaultValues;
  public final LazyProvider sessionProvider;
  public final LazyProvider requestProvider;
  public final LazyProvider adapterProvider;
  /**
   * Built only from clock, then passed to more than twenty factories, among them viewProvider,
   * displayProvider, slotFactory, many handlers, impressionListener and mediatorProvider, so they
   * all use one wrapper over the same clock.
   */
  public final ContextWrapper contextWrapper;
  public final LazyProvider connectivityProvider;
  public final LazyProvider viewProvider;
  public final LazyProvider pageProvider;
  public final LazyProvider tokenProvider;
  public final LazyProvider userProvider;
  public final LazyProvider authProvider;
  public final LazyProvider eventQueueProvider;
  public final SdkProvider sdkProvider;
  public final LocaleProvider localeProvider;
  public final LazyProvider displayProvider;
  public final EventProvider eventBus;
  public final LazyProvider signalsProvider;
  public final LazyProvider rendererProvider;
  public final LazyProvider bidderProvider;
  public final LazyProvider bannerProvider;
  public final LazyProvider fetcherProvider;
  public final LazyProvider combinedProvider;
  public final LazyProvider cachePolicyProvider;
  public final LazyProvider bidProvider;
  public final LazyProvider requestHandlerProvider;
  public final LazyProvider loaderProvider;
  public final LazyProvider timeoutProvider;
  public final LazyProvider scheduleProvider;
  public final AdRegistry adRegistry;
  public final LazyProvider renderProvider;
  public final LazyProvider auctionProvider;
  public final LazyProvider trackerProvider;
  public final LazyProvider viewabilityProvider;
  public final LazyProvider measurementProvider;
  /**
   * Kept as a field because this one manager is passed both to adLoader, which reaches
   * rendererPool through eventRouterProvider and viewBinder, and to mediatorProvider.
   */
  public final AuctionManager auctionManager;
  public final LazyProvider eventRouterProvider;
  public final LazyProvider viewBinder;
  public final LazyProvider rendererPool;
  public final LazyProvider contentOptedOutProvider;
  public final LazyProvider adUnitProvider;
  public final LazyProvider slotProvider;
  public final LazyProvider threadProvider;
  public final LazyProvider clickProvider;
  public final LazyProvider prefetchProvider;
  public final SettingsSource adSettings;
  public final LazyProvider cacheProvider;
  public final LazyProvider consentProvider;
  public final LazyProvider assetProvider;
  public final LazyProvider configCacheProvider;
  public final LazyProvider pingProvider;
  public final LazyProvider pixelProvider;
  public final LazyProvider clientProvider;
  public final LazyProvider adStorageProvider;
  public final LazyProvider imageProvider;
  public final LazyProvider pageStateProvider;
  public final LazyProvider fontProvider;
  public final LazyProvider videoProvider;
  public final LazyProvider mediatorProvider;
  public final DisplayFactory cacheStore;
  public final PageLoader pageLoader;
  public final TaskScopedProvider timerProvider;
  public final TokenStore tokenStore;
  public final NetworkClientFactory networkClient;
  public final ScopedProvider scheduler;
  public final LazyProvider scrollProvider;
  public final ResourceFactory resourceProvider;
  public final DeviceFactory2 settingsStore;
  public final BridgeFactory bridgeProvider;
  public final LazyProvider localeCache;
  public final StorageFactory storageCache;
  public final JsonParser jsonParser;
  public final CookieJar cookieJar;
  public final PixelTracker pixelTracker;
  public final UrlBuilder urlBuilder;
  public final LazyProvider errorProvider;
  public final LazyProvider logProvider;
  public final LazyProvider workerProvider;
  public final LazyProvider pageCache;
  public final ViewportMonitor viewportMonitor;
  public final LazyProvider headerProvider;
  public final ResultSource sizeResolver;
  public final ClickHandler clickHandler;
  public final SdkFactory errorReporter;
  public final DispatcherFactory2 deviceInfo;
  public final FocusTracker focusTracker;
  public final ImageDecoder imageDecoder;
  public final PageCounter pageCounter;
  public final VastParser vastParser;
  public final CookieSource mraidBridge;
  public final CounterFactory orientationWatcher;
  public final StorageHelper storageHelper;
  public final LazyProvider backgroundProvider;
  public final VolumeFactory videoController;
  public final DebugLogger debugLogger;

  /**
   * Each statement uses only arguments, fields and locals assigned above it. Java rejects reading
   * a blank final field or a local before it is assigned, so moving a step ahead of its inputs
   * fails to compile instead of passing null. The trailing ints are passed as given, and the same
   * class appears with different ints, for example StorageProvider with 2 and 0 and LocaleProvider
   * with 2 and 1, so each value belongs to its own call.
   */
  public AppComponent(
      AppModule config,
      RequestConfig requestConfig,
      TaskDispatcher dispatcher,
      HostContext hostContext,
      ServiceLocator serviceLocator,
      ConfigSource configSource,
      MainThreadHelper mainThreadHelper,
      SettingsHolder settingsHolder,
      ClockHelper clock,
      AssetLoader assetLoader,
      FileSystem fileSystem,
      TimerSource timerSource,
      ProcessInfo processInfo) {
    this.config = config;
    this.settingsHolder = settingsHolder;
    this.clock = clock;
    this.dispatcher = dispatcher;
    this.executorProvider = Providers.of(new ExecutorFactory(config.contextSource, config.serviceSource, 1));
    this.requestQueue = new StorageProvider(serviceLocator, executorProvider, 2);
    this.clientHelper = new ClientHelper(config.contextSource);
    // defaultValues is shared by sessionProvider, tokenProvider, connectivityHandler and
    // auctionManager, so all four read the same DefaultValues.DEFAULT through one provider.
    this.defaultValues = Providers.of(DefaultValues.DEFAULT);
    this.sessionProvider = Providers.of(new SessionFactory(config.contextSource, clientHelper, config.hostSource, GeneralValues.URL, defaultValues, 0));
    // A single Instances built from timerSource is passed to requestProvider and again to
    // timerHandler in the handler set, so both reach the same timerSource.
    Instances timerInstance = Instances.of(timerSource);
    this.requestProvider = Providers.of(new ResponseFactory(sessionProvider, timerInstance, 2));
    this.adapterProvider = Providers.of(new ScopedProvider(requestProvider, TaskConstants.DEFAULT_TASK, 1));
    this.contextWrapper = new ContextWrapper(clock);
    this.connectivityProvider = Providers.of(ConnectionChecks.DEFAULT);
    this.viewProvider = Providers.of(new ViewFactory(config.appProvider, config.serviceSource, contextWrapper, connectivityProvider, ViewDefaults.SCREEN));
    this.pageProvider = Providers.of(new ProviderPair(viewProvider, config.appProvider, 1));
    this.tokenProvider = Providers.of(new TokenFactory(defaultValues, 0));
    this.userProvider = Providers.of(new UserFactory(tokenProvider, config.dataProvider, config.serviceSource));
    this.authProvider = Providers.of(new AuthFactory(pageProvider, userProvider));
    this.eventQueueProvider = Providers.of(new EventFactory(config.siteProvider, config.instanceSource, 0));
    this.sdkProvider = new SdkProvider(mainThreadHelper, eventQueueProvider);
    this.localeProvider = new LocaleProvider(2, settingsHolder);
    this.displayProvider = Providers.of(new DisplayFactory(config.hostProvider, contextWrapper, connectivityProvider, 2));
    this.eventBus = new EventProvider(displayProvider, TaskConstants.DEFAULT_TASK, 0);
    this.signalsProvider = Providers.of(SignalSources.INSTANCE);
    this.rendererProvider = Providers.of(RendererSources.INSTANCE);
    // The MapBuilder is sized 2 for its two SlotType entries. KeyedProviderFactory pairs the built
    // map with sessionProvider, and bidderProvider is built over that selector.
    MapBuilder slotMapBuilder = new MapBuilder(2);
    slotMapBuilder.put(SlotType.SIGNALS, signalsProvider);
    slotMapBuilder.put(SlotType.RENDERER, rendererProvider);
    ProviderMap slotProviders = slotMapBuilder.build();
    KeyedProviderFactory slotSelector = new KeyedProviderFactory(sessionProvider, slotProviders);
    this.bidderProvider = Providers.of(new ChainFactory(TaskConstants.DEFAULT_TASK, slotSelector, 2));
    // bannerProviders receives two entries, matching its size of 2, and bannerCollections stays
    // empty, matching 0. ProviderSet always takes the single-provider list first and the
    // collection list second, and the fetcher, bundle, screen and pool sets follow the same
    // pattern.
    List bannerProviders = PresizedLists.create(2);
    List bannerCollections = PresizedLists.create(0);
    bannerProviders.add(Parsers.DEFAULT);
    bannerProviders.add(Handlers.FALLBACK);
    ProviderSet bannerSet = new ProviderSet(bannerProviders, bannerCollections);
    this.bannerProvider = Providers.of(new ListenerFactory(viewProvider, bannerSet, config.optionsProvider, 2));
    List fetcherProviders = PresizedLists.create(1);
    List fetcherCollections = PresizedLists.create(0);
    fetcherProviders.add(ConfigSource.TEMPLATE);
    ProviderSet fetcherSet = new ProviderSet(fetcherProviders, fetcherCollections);
    this.fetcherProvider = Providers.of(new FetcherFactory(fetcherSet, tokenProvider, 1));
    this.combinedProvider = Providers.of(new CombinedFactory(bannerProvider, fetcherProvider));
    NameFactory nameFactory = new NameFactory(mainThreadHelper, eventQueueProvider);
    this.cachePolicyProvider = Providers.of(CachePolicies.DEFAULT);
    ClientFactory clientFactory = new ClientFactory(config.contextSource);
    UserStore userStore = new UserStore(clientFactory, config.nameProvider);
    UserFetcher userFetcher = new UserFetcher(userStore, config.bidSource);
    BidFactory bidFactory = new BidFactory(cachePolicyProvider, userFetcher);
    this.bidProvider = Providers.of(new ProviderPair(bidFactory, TaskConstants.DEFAULT_TASK, 2));
    // The adds alternate between the two lists, but each list keeps its own order. bundleProviders
    // ends as combinedProvider then bidProvider, and bundleCollections ends as bidderProvider then
    // nameFactory. Moving an entry to the other list changes which side of the ProviderSet it
    // lands on.
    List bundleProviders = PresizedLists.create(2);
    List bundleCollections = PresizedLists.create(2);
    bundleCollections.add(bidderProvider);
    bundleProviders.add(combinedProvider);
    bundleCollections.add(nameFactory);
    bundleProviders.add(bidProvider);
    ProviderSet bundleSet = new ProviderSet(bundleProviders, bundleCollections);
    Bundler bundler = new Bundler(bundleSet);
    this.requestHandlerProvider = Providers.of(new RequestHandlerFactory(TaskConstants.DEFAULT_TASK, config.keyProvider, bundler, 2));
    this.loaderProvider = Providers.of(new StorageProvider(clock, config.contextSource, 0));
    // Kept as a local so that timeoutProvider, timeoutHandler in the handler set, and
    // auctionManager all receive this one TimeoutFactory.
    TimeoutFactory timeoutFactory = new TimeoutFactory(loaderProvider);
    this.timeoutProvider = Providers.of(new CounterFactory(loaderProvider, timeoutFactory, 2));
    this.scheduleProvider = Providers.of(new ScopedProvider(requestHandlerProvider, loaderProvider, 2));
    // adRegistry is built only from requestConfig and is shared by slotFactory,
    // bannerRequestFactory and recursiveBannerRenderer.
    this.adRegistry = new AdRegistry(requestConfig);
    SlotFactory slotFactory = new SlotFactory(config.adStorage, config.contextSource, contextWrapper, adRegistry);
    // screenSet holds only ViewDefaults.SCREEN and is reused by bannerRequestFactory,
    // screenTaskHandler and screenTokenHandler, so they share one set object.
    List screenProviders = PresizedLists.create(1);
    List screenCollections = PresizedLists.create(0);
    screenProviders.add(ViewDefaults.SCREEN);
    ProviderSet screenSet = new ProviderSet(screenProviders, screenCollections);
    BannerRequestFactory bannerRequestFactory = new BannerRequestFactory(TaskConstants.DEFAULT_TASK, adRegistry, loaderProvider, screenSet, 1);
    this.renderProvider = Providers.of(new SdkProvider(config.optionsProvider, config.serviceSource, contextWrapper, 1));
    this.auctionProvider = Providers.of(new ChainFactory(config.optionsProvider, renderProvider, 0));
    // auctionSource wraps auctionProvider and is reused by conversionHandler and later by
    // clickProvider.
    AuctionSource auctionSource = new AuctionSource(auctionProvider);
    ConversionHandlerFactory conversionHandler = new ConversionHandlerFactory(auctionSource, config.timeProvider, auctionProvider, executorProvider, contextWrapper, viewProvider);
    AuctionOptionsHandlerFactory auctionOptionsHandler = new AuctionOptionsHandlerFactory(config.auctionOptions, contextWrapper, config.contextSource, config.renderOptions, 1);
    OptionsHandlerFactory optionsHandler = new OptionsHandlerFactory(config.optionsProvider, contextWrapper, 1);
    TaskHandlerFactory screenTaskHandler = new TaskHandlerFactory(TaskConstants.DEFAULT_TASK, config.contextSource, screenSet, 3);
    QueryHandlerFactory queryHandler = new QueryHandlerFactory(config.queryProvider, config.adapterSource, config.bannerOptions);
    EventFactory loaderEventHandler = new EventFactory(loaderProvider, TaskConstants.DEFAULT_TASK, 2);
    TokenFactory screenTokenHandler = new TokenFactory(screenSet, 2);
    ClockSource clockSource = new ClockSource(clock);
    ClockHandlerFactory clockHandler = new ClockHandlerFactory(TaskConstants.DEFAULT_TASK, clockSource, 1);
    ContextHandlerFactory contextHandler = new ContextHandlerFactory(config.contextSource, 1);
    EventProvider timeoutHandler = new EventProvider(timeoutFactory, timeoutProvider, 2);
    SwitchingFactory timerHandler = new SwitchingFactory(timerInstance, 3);
    HostHandlerFactory hostHandler = new HostHandlerFactory(contextWrapper, config.hostSource, config.serviceSource);
    ContextTaskFactory contextTaskHandler = new ContextTaskFactory(TaskConstants.DEFAULT_TASK, config.contextSource, 0);
    this.trackerProvider = Providers.of(new ListenerFactory(config.trackingSource, config.contextSource, TaskConstants.DEFAULT_TASK, 3));
    CounterFactory trackerHandler = new CounterFactory(trackerProvider, TaskConstants.DEFAULT_TASK, 3);
    HostTaskFactory hostTaskHandler = new HostTaskFactory(TaskConstants.DEFAULT_TASK, config.contextSource, config.hostSource, 1);
    EventProvider contextEventHandler = new EventProvider(TaskConstants.DEFAULT_TASK, config.contextSource, 3);
    SimpleHandlerFactory taskHandler = new SimpleHandlerFactory(TaskConstants.DEFAULT_TASK, 3);
    ActivityHandlerFactory activityHandler = new ActivityHandlerFactory(config.activityProvider, TaskConstants.DEFAULT_TASK, config.contextSource, 1);
    JsonParser taskParser = new JsonParser(2, TaskConstants.DEFAULT_TASK);
    BrowserHandlerFactory browserHandler = new BrowserHandlerFactory(TaskConstants.DEFAULT_TASK, config.browserProvider, 2);
    ProviderPair renderOptionsHandler = new ProviderPair(TaskConstants.DEFAULT_TASK, config.renderOptions, 3);
    this.viewabilityProvider = Providers.of(new ViewportMonitor(1, config.queryProvider));
    MediationHandlerFactory mediationHandler = new MediationHandlerFactory(config.keyProvider, ViewDefaults.SCREEN, config.sdkSource, loaderProvider, contextWrapper, viewabilityProvider, config.queryProvider);
    ScopedProvider contextScope = new ScopedProvider(TaskConstants.DEFAULT_TASK, config.contextSource, 3);
    Instances processInstance = Instances.of(processInfo);
    ProcessHandlerFactory processHandler = new ProcessHandlerFactory(3, processInstance);
    ResponseFactory connectivityHandler = new ResponseFactory(defaultValues, connectivityProvider, 4);
    BridgeHandlerFactory bridgeHandler = new BridgeHandlerFactory(config.bridgeSource, contextWrapper, ViewDefaults.SCREEN);
    HostProviderFactory hostProviderHandler = new HostProviderFactory(TaskConstants.DEFAULT_TASK, config.hostProvider, 1);
    RequestKeyHandlerFactory requestKeyHandler = new RequestKeyHandlerFactory(TaskConstants.DEFAULT_TASK, config.keyProvider, ViewDefaults.SCREEN, loaderProvider, contextWrapper, config.instanceSource, 0);
    WrapperHandlerFactory wrapperHandler = new WrapperHandlerFactory(TaskConstants.DEFAULT_TASK, contextWrapper, 2);
    RenderOptionsFactory renderOptionsFactory = new RenderOptionsFactory(config.contextSource, config.renderOptions, config.keyProvider);
    UiHandlerFactory uiHandler = new UiHandlerFactory(TaskConstants.DEFAULT_TASK, contextWrapper, config.uiProvider, 1);
    ContextSettingFactory contextSetting = new ContextSettingFactory(2, config.contextSource);
    // The 36 matches the 36 add calls that follow, and the 0 matches the absence of addCollection
    // calls. Adding or removing a handler therefore puts this count out of step with the calls
    // unless it changes too. Two of the entries come straight from config rather than from locals
    // built above.
    ProviderSetBuilder handlerSetBuilder = new ProviderSetBuilder(36, 0);
    handlerSetBuilder.add(slotFactory);
    handlerSetBuilder.add(bannerRequestFactory);
    handlerSetBuilder.add(conversionHandler);
    handlerSetBuilder.add(auctionOptionsHandler);
    handlerSetBuilder.add(optionsHandler);
    handlerSetBuilder.add(screenTaskHandler);
    handlerSetBuilder.add(queryHandler);
    handlerSetBuilder.add(loaderEventHandler);
    handlerSetBuilder.add(screenTokenHandler);
    handlerSetBuilder.add(clockHandler);
    handlerSetBuilder.add(contextHandler);
    handlerSetBuilder.add(timeoutHandler);
    handlerSetBuilder.add(timerHandler);
    handlerSetBuilder.add(hostHandler);
    handlerSetBuilder.add(contextTaskHandler);
    handlerSetBuilder.add(trackerHandler);
    handlerSetBuilder.add(hostTaskHandler);
    handlerSetBuilder.add(this.config.auctionOptions);
    handlerSetBuilder.add(contextEventHandler);
    handlerSetBuilder.add(this.config.consentOptions);
    handlerSetBuilder.add(taskHandler);
    handlerSetBuilder.add(activityHandler);
    handlerSetBuilder.add(taskParser);
    handlerSetBuilder.add(browserHandler);
    handlerSetBuilder.add(renderOptionsHandler);
    handlerSetBuilder.add(mediationHandler);
    handlerSetBuilder.add(contextScope);
    handlerSetBuilder.add(processHandler);
    handlerSetBuilder.add(connectivityHandler);
    handlerSetBuilder.add(bridgeHandler);
    handlerSetBuilder.add(hostProviderHandler);
    handlerSetBuilder.add(requestKeyHandler);
    handlerSetBuilder.add(wrapperHandler);
    handlerSetBuilder.add(renderOptionsFactory);
    handlerSetBuilder.add(uiHandler);
    handlerSetBuilder.add(contextSetting);
    ProviderSet handlerSet = handlerSetBuilder.build();
    // Built before handlerRegistry, which takes it, and later also passed to impressionListener,
    // prefetchProvider, signalsLoader and bannerLoader, so all five share this one provider.
    this.measurementProvider = Providers.of(new MeasurementSettingFactory(5, config.measurementSource));
    HandlerRegistryFactory handlerRegistry = new HandlerRegistryFactory(config.contextSource, handlerSet, measurementProvider, config.offlineProvider);
    this.auctionManager = new AuctionManager(requestHandlerProvider, config.hostSource, timeoutFactory, clientHelper, timeoutProvider, scheduleProvider, config.bidSource, defaultValues, handlerRegistry);
    AdLoaderFactory adLoader = new AdLoaderFactory(config.contextSource, auctionManager, cachePolicyProvider, userStore, config.bidSource);
    this.eventRouterProvider = Providers.of(new LoaderCacheFactory(adLoader, config.bidSource, 4));
    // viewBinder wraps eventRouterProvider, which wraps adLoader, which holds auctionManager.
    // Because viewBinder goes into the pool set below, rendererPool reaches auctionManager through
    // this chain.
    this.viewBinder = Providers.of(new RouterFactory(eventRouterProvider, TaskConstants.DEFAULT_TASK, 1));
    // Five single providers and two collections, matching the adds. sdkProvider and localeProvider
    // sit on the collection side; the other five are single providers.
    List poolProviders = PresizedLists.create(5);
    List poolCollections = PresizedLists.create(2);
    poolProviders.add(requestQueue);
    poolProviders.add(adapterProvider);
    poolProviders.add(authProvider);
    poolCollections.add(sdkProvider);
    poolCollections.add(localeProvider);
    poolProviders.add(eventBus);
    poolProviders.add(viewBinder);
    ProviderSet poolSet = new ProviderSet(poolProviders, poolCollections);
    // getRendererHost reads this provider. The same rendererPool is also handed to
    // delayedBannerRenderer and bannerLoader, so the renderer host and those factories share one
    // provider.
    this.rendererPool = Providers.of(new RendererPoolFactory(settingsHolder, poolSet));
    ImpressionListenerFactory impressionListener = new ImpressionListenerFactory(config.instanceSource, config.contextSource, config.hostSource, contextWrapper, ViewDefaults.SCREEN, measurementProvider, viewProvider);
    // The single "setAppMeasurementNPA" entry goes into a separate one-entry map, sized 1.
    // SettingsMapFactory then combines that map with the eight-entry map built below.
    MeasurementSettingFactory npaSetting = new MeasurementSettingFactory(0, config.npaSetting);
    MapBuilder npaMapBuilder = new MapBuilder(1);
    npaMapBuilder.put("setAppMeasurementNPA", npaSetting);
    ProviderMap npaSettings = npaMapBuilder.build();
    CookieSettingFactory cookieSetting = new CookieSettingFactory(loaderProvider);
    BrowserSettingFactory renderInBrowserSetting = new BrowserSettingFactory(config.browserProvider, 0);
    this.contentOptedOutProvider = Providers.of(new SimpleHandlerFactory(config.bidSource, 0));
    SwitchingFactory verticalOptedOutSetting = new SwitchingFactory(config.bidSource, 0);
    ConsentConfigFactory consentConfigSetting = new ConsentConfigFactory(0, config.contextSource);
    // debugSettingsOf is called three times, once each for the inspector-gesture, test-mode and
    // policy-violations settings, and each setting gets the result of its own call.
    InspectorGestureFactory inspectorGestureSetting = new InspectorGestureFactory(AppModule.debugSettingsOf(config));
    TestModeFactory testModeSetting = new TestModeFactory(AppModule.debugSettingsOf(config), 0);
    ProcessHandlerFactory policyViolationsSetting = new ProcessHandlerFactory(0, AppModule.debugSettingsOf(config));
    // Sized 8 for the eight putFactory calls. The "contentUrlOptedOutSetting" entry is the same
    // contentOptedOutProvider object that is kept as a field, while the other seven are local
    // factories.
    MapBuilder settingsMapBuilder = ProviderMap.builder(8);
    settingsMapBuilder.putFactory("setCookie", cookieSetting);
    settingsMapBuilder.putFactory("setRenderInBrowser", renderInBrowserSetting);
    settingsMapBuilder.putFactory("contentUrlOptedOutSetting", contentOptedOutProvider);
    settingsMapBuilder.putFactory("contentVerticalOptedOutSetting", verticalOptedOutSetting);
    settingsMapBuilder.putFactory("setAppMeasurementConsentConfig", consentConfigSetting);
    settingsMapBuilder.putFactory("setInspectorGesture", inspectorGestureSetting);
    settingsMapBuilder.putFactory("setTestMode", testModeSetting);
    settingsMapBuilder.putFactory("setPolicyViolations", policyViolationsSetting);
    ProviderMap settingsProviders = settingsMapBuilder.build();
    SettingsMapFactory settingsMap = new SettingsMapFactory(npaSettings, settingsProviders);
    // contentSettings is built from four config stores and feeds only slotProvider, which
    // clickProvider and bannerLoader then share.
    ContentSettingsFactory contentSettings = new ContentSettingsFactory(AppModule.primaryContentStoreOf(config), AppModule.secondaryContentStoreOf(config), AppModule.tertiaryContentStoreOf(config), AppModule.contentOverridesOf(config));
    this.adUnitProvider = Providers.of(new JsonParser(1, connectivityProvider));
    this.slotProvider = Providers.of(new SlotFactory(settingsHolder, AppModule.slotStoreOf(config), contentSettings, adUnitProvider, AppModule.slotOptionsOf(config)));
    ClockTimeSource clockTime = new ClockTimeSource(clock);
    this.threadProvider = Providers.of(MainThreadHelper.DEFAULT);
    this.clickProvider = Providers.of(new ClickTrackerFactory(slotProvider, AppModule.hostSourceOf(config), auctionSource, AppModule.clickStoreOf(config), loaderProvider, clockTime, threadProvider, AppModule.slotStoreOf(config), AppModule.trackingStoreOf(config)));
    // self is already set here because field initializers run before the constructor body. This
    // one holder goes to loaderComponent, firstPartyBanner, delayedBannerRenderer, loaderExecutor
    // and customRenderer.
    Instances selfInstance = Instances.create(self);
    LoaderComponentFactory loaderComponent = new LoaderComponentFactory(loaderProvider, selfInstance);
    ViewabilityFactory viewabilityFactory = new ViewabilityFactory(viewabilityProvider);
    RtbBannerRendererFactory rtbBannerRenderer = new RtbBannerRendererFactory(requestHandlerProvider, AppModule.networkOf(config), loaderComponent, viewabilityFactory, 0);
    this.prefetchProvider = Providers.of(new PrefetchFactory(AppModule.contextOf(config), AppModule.requestOptionsOf(config), AppModule.consentConfigOf(config), measurementProvider));
    this.adSettings = new SettingsSource(fileSystem);
    this.cacheProvider = Providers.of(new CacheProviderFactory(loaderProvider, AppModule.trackingStoreOf(config), prefetchProvider, AppModule.hostSourceOf(config), AppModule.policyOf(config), sessionProvider, adSettings));
    this.consentProvider = Providers.of(new TaskHandlerFactory(loaderProvider, AppModule.hostSourceOf(config), contextWrapper, 1));
    // firstPartyBanner is shared by delayedBannerRenderer and firstPartyBannerRenderer, and
    // firstPartyBannerRenderer also wraps delayedBannerRenderer itself.
    FirstPartyBannerFactory firstPartyBanner = new FirstPartyBannerFactory(selfInstance, loaderProvider, AppModule.executorOf(config), cacheProvider, contextWrapper, consentProvider);
    DelayedBannerRendererFactory delayedBannerRenderer = new DelayedBannerRendererFactory(selfInstance, firstPartyBanner, rendererPool, AppModule.requestOptionsOf(config));
    FirstPartyBannerRendererFactory firstPartyBannerRenderer = new FirstPartyBannerRendererFactory(contextWrapper, delayedBannerRenderer, firstPartyBanner, 1);
    RendererSwitchSource rendererSwitch = new RendererSwitchSource(contextWrapper);
    ClockDelaySource clockDelay = new ClockDelaySource(clock);
    AssetLoaderSource assetLoaderSource = new AssetLoaderSource(assetLoader);
    SettingsSnapshot settingsSnapshot = new SettingsSnapshot(settingsHolder);
    DispatcherSource dispatcherSource = new DispatcherSource(dispatcher);
    this.assetProvider = Providers.of(new PageCounter(0, fileSystem));
    RecursiveBannerRendererFactory recursiveBannerRenderer = new RecursiveBannerRendererFactory(AppModule.instanceOf(config), clockDelay, assetLoaderSource, settingsSnapshot, dispatcherSource, adSettings, adRegistry, assetProvider);
    LoaderExecutorFactory loaderExecutor = new LoaderExecutorFactory(loaderProvider, selfInstance, AppModule.executorOf(config));
    ThirdPartyBannerRendererFactory thirdPartyBannerRenderer = new ThirdPartyBannerRendererFactory(requestHandlerProvider, AppModule.networkOf(config), AppModule.partnerOf(config), loaderExecutor);
    // rendererSwitcher wraps recursiveBannerRenderer and thirdPartyBannerRenderer, and both are
    // also registered under their own keys below. The same objects are therefore reachable through
    // two map entries.
    RendererSwitcherFactory rendererSwitcher = new RendererSwitcherFactory(rendererSwitch, recursiveBannerRenderer, thirdPartyBannerRenderer, 1);
    AssetTimeoutSource assetTimeout = new AssetTimeoutSource(assetLoader);
    CustomRendererFactory customRenderer = new CustomRendererFactory(loaderProvider, selfInstance, requestHandlerProvider, AppModule.networkOf(config), assetTimeout);
    // Sized 7 for the seven renderer keys. configCacheProvider wraps the built map, and
    // bannerLoader receives configCacheProvider rather than the map itself.
    MapBuilder rendererMapBuilder = ProviderMap.builder(7);
    rendererMapBuilder.putFactory("RtbRendererBanner", rtbBannerRenderer);
    rendererMapBuilder.putFactory("FirstPartyRendererBanner", firstPartyBannerRenderer);
    rendererMapBuilder.putFactory("RecursiveRendererSwitcher", rendererSwitcher);
    rendererMapBuilder.putFactory("ThirdPartyRendererBanner", thirdPartyBannerRenderer);
    rendererMapBuilder.putFactory("FirstPartyDelayBannerRenderer", delayedBannerRenderer);
    rendererMapBuilder.putFactory("CustomRenderer", customRenderer);
    rendererMapBuilder.putFactory("RecursiveRendererBanner", recursiveBannerRenderer);
    ProviderMap bannerRenderers = rendererMapBuilder.build();
    this.configCacheProvider = Providers.of(new LocaleProvider(1, bannerRenderers));
    BannerLoaderFactory bannerLoader = new BannerLoaderFactory(AppModule.contextOf(config), requestHandlerProvider, slotProvider, rendererPool, clickProvider, AppModule.slotOptionsOf(config), configCacheProvider, AppModule.requestOptionsOf(config), adUnitProvider, measurementProvider);
    HostAuctionFactory hostAuction = new HostAuctionFactory(hostContext, auctionProvider, 1);
    this.pingProvider = Providers.of(new PingHandlerFactory(requestProvider, TaskConstants.DEFAULT_TASK, 0));
    // The arguments 2 and 0 match the two add calls and the absence of addCollection calls.
    // pixelProvider is then built over this set.
    ProviderSetBuilder pingSetBuilder = ProviderSet.builder(2, 0);
    pingSetBuilder.add(hostAuction);
    pingSetBuilder.add(pingProvider);
    ProviderSet pingSet = pingSetBuilder.build();
    this.pixelProvider = Providers.of(new BrowserSettingFactory(pingSet, 2));
    Instances emptyInstance = Instances.of(null);
    ContextLoaderFactory contextLoader = new ContextLoaderFactory(AppModule.contextOf(config));
    // deviceInfoFactory is shared by deviceSignals and loaderSignals, so both signal paths draw on
    // one set of device inputs.
    DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(AppModule.contextOf(config), AppModule.executorOf(config), AppModule.keyStoreOf(config), AppModule.windowOf(config), AppModule.fileStoreOf(config), AppModule.ioOf(config));
    DeviceSignalsFactory deviceSignals = new DeviceSignalsFactory(contextLoader, deviceInfoFactory);
    LoaderSource loaderSource = new LoaderSource(loaderProvider);
    LoaderSignalsFactory loaderSignals = new LoaderSignalsFactory(loaderSource, deviceInfoFactory);
    SignalsLoaderFactory signalsLoader = new SignalsLoaderFactory(AppModule.contextOf(config), contextWrapper, loaderSignals, TaskConstants.DEFAULT_TASK, AppModule.requestOptionsOf(config), cachePolicyProvider, measurementProvider, 0);
    // This collection holds only signalsLoader. listenerBundle later combines it with
    // listenerSetFactory.
    ProviderCollectionBuilder signalsCollectionBuilder = ProviderCollection.builder();
    signalsCollectionBuilder.add(signalsLoader);
    ProviderCollection signalsCollection = signalsCollectionBuilder.build();
    HostAuctionListenerFactory hostAuctionListener = new HostAuctionListenerFactory(hostContext, auctionProvider, 1);
    this.clientProvider = Providers.of(new CounterFactory(requestProvider, TaskConstants.DEFAULT_TASK, 0));
    this.adStorageProvider = Providers.of(new AdStorageFactory(AppModule.contextOf(config), contextWrapper, AppModule.hostSourceOf(config), AppModule.bidSourceOf(config), AppModule.timeSourceOf(config), AppModule.ioOf(config)));
    this.imageProvider = Providers.of(new BridgeFactory(configSource, adStorageProvider, 1));
    this.pageStateProvider = Providers.of(new PageStateFactory(pageProvider, userProvider));
    EventQueueSource eventQueueSource = new EventQueueSource(eventQueueProvider);
    SettingsListenerFactory settingsListener = new SettingsListenerFactory(1, settingsHolder);
    DisplayHandlerFactory displayHandler = new DisplayHandlerFactory(displayProvider, TaskConstants.DEFAULT_TASK, 1);
    LocaleLoaderFactory localeLoader = new LocaleLoaderFactory(AppModule.contextOf(config), AppModule.localeOf(config));
    this.fontProvider = Providers.of(new TaskScopedProvider(localeLoader, TaskConstants.DEFAULT_TASK, 2));
    this.videoProvider = Providers.of(new PageLoader(0, fileSystem));
    // The 7 and 2 match the seven add calls and the two addCollection calls below, which are
    // interleaved. The add entries run hostAuctionListener, clientProvider, imageProvider,
    // pageStateProvider, displayHandler, fontProvider, videoProvider.
    ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(7, 2);
    listenerSetBuilder.add(hostAuctionListener);
    listenerSetBuilder.add(clientProvider);
    listenerSetBuilder.add(imageProvider);
    listenerSetBuilder.add(pageStateProvider);
    listenerSetBuilder.addCollection(eventQueueSource);
    listenerSetBuilder.addCollection(settingsListener);
    listenerSetBuilder.add(displayHandler);
    listenerSetBuilder.add(fontProvider);
    listenerSetBuilder.add(videoProvider);
    ProviderSet listenerProviders = listenerSetBuilder.build();
    ListenerSetFactory listenerSetFactory = new ListenerSetFactory(listenerProviders);
    ListenerBundleFactory listenerBundle = new ListenerBundleFactory(signalsCollection, listenerSetFactory);
    // This is the final assembly that getAdResponse reads. It brings together impressionListener,
    // settingsMap, bannerLoader, pixelProvider, deviceSignals, auctionManager, listenerBundle and
    // adUnitProvider, so it must stay after all of them.
    this.mediatorProvider = Providers.of(new MediatorFactory(impressionListener, contextWrapper, requestHandlerProvider, settingsMap, bannerLoader, pixelProvider, emptyInstance, deviceSignals, auctionManager, listenerBundle, adUnitProvider));
    // The fields from here to the end are built after mediatorProvider and rendererPool and are
    // not passed to them as arguments. Their inputs are mostly settingsHolder, eventQueueProvider,
    // auctionProvider, requestProvider and hostContext.
    this.cacheStore = new DisplayFactory(mainThreadHelper, eventQueueProvider);
    this.pageLoader = new PageLoader(1, settingsHolder);
    this.timerProvider = new TaskScopedProvider(hostContext, auctionProvider);
    this.tokenStore = new TokenStore(mainThreadHelper, eventQueueProvider);
    this.networkClient = new NetworkClientFactory(2, settingsHolder);
    this.scheduler = new ScopedProvider(hostContext, auctionProvider);
    this.scrollProvider = Providers.of(new OptionsHandlerFactory(requestProvider, TaskConstants.DEFAULT_TASK, 0));
    this.resourceProvider = new ResourceFactory(eventQueueProvider);
    this.settingsStore = new DeviceFactory2(0, settingsHolder);
    this.bridgeProvider = new BridgeFactory(hostContext, auctionProvider, 0);
    this.localeCache = Providers.of(new TaskScopedProvider(requestProvider, TaskConstants.DEFAULT_TASK, 1));
    this.storageCache = new StorageFactory(mainThreadHelper, eventQueueProvider);
    this.jsonParser = new JsonParser(3, settingsHolder);
    this.cookieJar = new CookieJar(1, settingsHolder);
    this.pixelTracker = new PixelTracker(1, settingsHolder);
    this.urlBuilder = new UrlBuilder(2, settingsHolder);
    this.errorProvider = Providers.of(new ErrorFactory(hostContext, auctionProvider, 0));
    this.logProvider = Providers.of(new LogFactory(requestProvider, TaskConstants.DEFAULT_TASK, 1));
    this.workerProvider = Providers.of(new WorkerFactory(pageProvider, TaskConstants.DEFAULT_TASK, userProvider, 0));
    this.pageCache = Providers.of(new WrapperHandlerFactory(eventRouterProvider, TaskConstants.DEFAULT_TASK, 1));
    this.viewportMonitor = new ViewportMonitor(0, settingsHolder);
    EventQueueListenerFactory eventQueueListener = new EventQueueListenerFactory(eventQueueProvider);
    ContextSettingFactory appContextSetting = new ContextSettingFactory(1, settingsHolder);
    // The arguments 0 and 2 match the absence of add calls and the two addCollection calls.
    // headerProvider wraps the resulting set.
    ProviderSetBuilder headerSetBuilder = ProviderSet.builder(0, 2);
    headerSetBuilder.addCollection(eventQueueListener);
    headerSetBuilder.addCollection(appContextSetting);
    ProviderSet headerSet = headerSetBuilder.build();
    this.headerProvider = Providers.of(new SwitchingFactory(headerSet, 1));
    this.sizeResolver = new ResultSource(2, settingsHolder);
    this.clickHandler = new ClickHandler();
    this.errorReporter = new SdkFactory(2, settingsHolder);
    this.deviceInfo = new DispatcherFactory2(dispatcher);
    this.focusTracker = new FocusTracker(eventQueueProvider);
    this.imageDecoder = new ImageDecoder(settingsHolder);
    this.pageCounter = new PageCounter(1, settingsHolder);
    this.vastParser = new VastParser(settingsHolder);
    this.mraidBridge = new CookieSource(settingsHolder);
    // orientationWatcher is built on the same displayProvider that eventBus and displayHandler
    // use.
    this.orientationWatcher = new CounterFactory(displayProvider, TaskConstants.DEFAULT_TASK, 1);
    this.storageHelper = new StorageHelper(dispatcher);
    ScreenSource backgroundSource = new ScreenSource(settingsHolder);
    // The arguments 0 and 1 match the single addCollection call. backgroundProvider wraps this
    // one-collection set.
    ProviderSetBuilder backgroundSetBuilder = ProviderSet.builder(0, 1);
    backgroundSetBuilder.addCollection(backgroundSource);
    ProviderSet backgroundSet = backgroundSetBuilder.build();
    this.backgroundProvider = Providers.of(new BackgroundFactory(backgroundSet, 0));
    this.videoController = new VolumeFactory(2, settingsHolder);
    this.debugLogger = new DebugLogger(0, settingsHolder);
  }

  /**
   * Builds a new RequestSession on each call from this component's config and self plus the
   * caller's request and callback.
   */
  @Override
  public final RequestSession createRequestSession(AdRequest request, RequestCallback callback) {
    return new RequestSession(config, self, request, callback);
  }

  /**
   * Builds a new LinkSession on each call from config and self plus the given request and
   * listener.
   */
  @Override
  public final LinkSession createLinkSession(AdRequest request, Listener listener) {
    return new LinkSession(config, self, request, listener);
  }

  /**
   * Reads mediatorProvider on each call and casts the value. If the value is not an AdResponse,
   * the cast throws ClassCastException.
   */
  @Override
  public final AdResponse getAdResponse() {
    return (AdResponse) mediatorProvider.get();
  }

  /**
   * Reads rendererPool on each call and casts the value to RendererHost. Any other type makes the
   * cast throw ClassCastException.
   */
  @Override
  public final RendererHost getRendererHost() {
    return (RendererHost) rendererPool.get();
  }

}
