/*
 * Builds one component's whole object graph inside its constructor and exposes a few entry points
 * through overridden getters. Each field holds either an object built directly or a provider
 * assembled from the app module, the constructor arguments and fields assigned earlier, so
 * providers chain in the order written and reading a final field before its assignment is a
 * compile error. Several instances are shared by many consumers, chiefly contextWrapper,
 * storageProvider, requestBinder, auctionProvider and adDispatcher. Request-side objects flow from
 * a 34-entry provider list through AdRequestSetup, AdDispatcher and AdRouter into adLoaderProvider
 * and adService, which feed bidderProvider, while InterstitialFactory gathers the pipeline,
 * dispatcher and flags built along the way. The getters build nothing: they read a stored holder
 * or call get on a stored provider.
 */
package unnamed;

import java.util.List;

public final class AdServiceComponent extends BaseComponent {

    /**
     * Set by the field initializer, which runs before the constructor body, so it already refers
     * to this object when selfValue wraps it and when createRequest passes it on.
     */
    public final AdServiceComponent selfComponent = this;

    /**
     * Each field typed LazyProvider is assigned the result of Providers.memoize; the others hold
     * objects built directly, and all are set only in the constructor.
     */
    public final AppModule rootModule;
    public final ContextHolder contextHolder;
    public final SettingsHolder settingsHolder;
    public final ContextWrapper contextWrapper;
    public final LazyProvider taskRunnerProvider;
    public final LazyProvider executorProvider;
    public final LazyProvider sessionProvider;
    public final RequestFactory requestFactory;
    public final ClientHelper clientHelper;
    public final LazyProvider clockProvider;
    public final LazyProvider configProvider;
    public final LazyProvider signalProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider mediatorProvider;
    public final LazyProvider httpProvider;
    public final LazyProvider threadProvider;
    public final LazyProvider pipelineProvider;
    public final LazyProvider loaderProvider;
    public final LazyProvider trackerProvider;
    public final LazyProvider randomProvider;
    public final UserStore userStore;
    public final LazyProvider consentProvider;
    public final LazyProvider stateProvider;
    public final LazyProvider storageProvider;
    public final LazyProvider optOutProvider;
    public final FeatureFlags featureFlags;
    public final LazyProvider dispatcherProvider;
    public final LazyProvider adRequestProvider;
    public final LazyProvider cacheProvider;
    public final StorageProvider loggerFactory;
    public final LazyProvider imageProvider;
    public final LazyProvider bannerProvider;
    public final LazyProvider videoProvider;
    public final LazyProvider nativeProvider;
    public final LazyProvider mediaProvider;
    public final SdkProvider sdkProvider;
    public final LocaleProvider localeProvider;
    public final LazyProvider networkProvider;
    public final EventProvider eventProvider;
    public final LazyProvider sessionStore;
    public final LazyProvider analyticsProvider;
    public final LazyProvider timerProvider;
    public final LazyProvider auctionProvider;
    public final AuctionHelper auctionHelper;
    public final LazyProvider clickProvider;
    public final LazyProvider viewProvider;
    public final LazyProvider adLoaderProvider;
    public final LazyProvider adService;
    public final LazyProvider bidderProvider;
    public final LazyProvider mainThreadProvider;
    public final LazyProvider displayProvider;
    public final LazyProvider requestStoreProvider;
    public final LazyProvider impressionProvider;
    public final LazyProvider webViewProvider;
    public final LazyProvider videoPlayerProvider;
    public final LazyProvider orientationProvider;
    public final LazyProvider fullscreenProvider;
    public final LazyProvider cacheKeyProvider;
    public final LazyProvider hostProvider;
    public final LazyProvider interstitialProvider;
    public final LazyProvider rewardProvider;
    public final LazyProvider interstitialLoaderProvider;
    public final HostResolver hostResolver;
    public final CookieHelper cookieHelper;
    public final GuardProvider guardProvider;
    public final QueueHelper queueHelper;
    public final LifecycleHelper lifecycleHelper;
    public final ConfigResolver configResolver;
    public final LazyProvider windowProvider;
    public final MediaHelper mediaHelper;
    public final FileHelper fileHelper;
    public final ConfigFactory configFactory;
    public final LazyProvider guardedImageProvider;
    public final UiHelper uiHelper;
    public final TaskProvider taskProvider;
    public final EventHelper eventHelper;
    public final StatsHelper statsHelper;
    public final MetricsHelper metricsHelper;
    public final LazyProvider hostConfigProvider;
    public final LazyProvider trackingProvider;
    public final LazyProvider renderProvider;
    public final SdkHelper sdkHelper;
    public final LogHelper logHelper;
    public final SensorHelper sensorHelper;
    public final LazyProvider cacheBuilderProvider;
    public final FileStoreHelper fileStoreHelper;
    public final LazyProvider consoleProvider;
    public final DebugHelper debugHelper;
    public final KeyHelper keyHelper;
    public final TokenHelper tokenHelper;
    public final LazyProvider assetProvider;
    public final AdHelper adHelper;
    public final BidHelper bidHelper;

    public AdServiceComponent(
            AppModule rootModule,
            HostContext hostContext,
            ServiceLocator serviceLocator,
            ConfigSource configSource,
            MainThreadHelper mainThreadHelper,
            SettingsHolder settingsHolder,
            ContextHolder contextHolder,
            TimerSource timerSource,
            ProcessInfo processInfo) {
        // Stored so createRequest can hand the same module to each new request builder.
        this.rootModule = rootModule;
        // Kept so getEventSink can read the sink when called rather than at construction.
        this.contextHolder = contextHolder;
        this.settingsHolder = settingsHolder;
        // One wrapper over the constructor's contextHolder is shared by the session, request,
        // network, auction, loader, bidder, banner, media and interstitial builders, so they all
        // see the same holder.
        this.contextWrapper = new ContextWrapper(contextHolder);
        // This one provider is given to RequestFactory, AdRequestSetup, the request store,
        // AdPipeline and EventBridge, and getTaskRunner reads it, so all of them draw from the
        // same source.
        this.taskRunnerProvider = Providers.memoize(new ConstantFactory(5, rootModule.handlerProvider));
        this.executorProvider = Providers.memoize(Checks.defaultExecutor);
        // A single static event factory is reused by the session provider, the request factory,
        // the event source list, AdLoader, BidBuilder and BannerBuilder.
        EventFactory eventFactory = StaticFactories.eventFactory;
        this.sessionProvider = Providers.memoize(new ConnectionFactory(rootModule.poolProvider, rootModule.schedulerConfig,
                this.contextWrapper, this.executorProvider, eventFactory));
        // Shared static timer factory; many providers below take it as an argument, usually next
        // to a trailing int.
        TimerFactory defaultTimer = Timers.defaultTimer;
        // Kept as a field; within the constructor only InterstitialFactory reads it.
        this.requestFactory = new RequestFactory(rootModule.clockWrapper, rootModule.appContext, rootModule.appPackage,
                this.contextWrapper, eventFactory, this.taskRunnerProvider, this.sessionProvider);
        this.clientHelper = new ClientHelper(rootModule.appContext);
        this.clockProvider = Providers.memoize(RandomFactories.clock);
        // Takes clockProvider, so the clock must be assigned first; the same configProvider later
        // feeds signalSource, imageProvider and the impression provider.
        this.configProvider = Providers.memoize(new ProviderFactory(rootModule.appContext, this.clientHelper, rootModule.appPackage,
                Caches.cacheKey, this.clockProvider, 0));
        this.signalProvider = Providers.memoize(SignalFactories.signals);
        this.rendererProvider = Providers.memoize(RendererFactories.renderer);
        // Two entries keyed by SignalKey; the size given to each ProviderMapBuilder in this
        // constructor matches the puts that follow it.
        ProviderMapBuilder signalMapBuilder = new ProviderMapBuilder(2);
        signalMapBuilder.put(SignalKey.SIGNALS, this.signalProvider);
        signalMapBuilder.put(SignalKey.RENDERER, this.rendererProvider);
        ProviderMap signalMap = signalMapBuilder.build();
        SignalSource signalSource = new SignalSource(this.configProvider, signalMap);
        this.mediatorProvider = Providers.memoize(new TypedProvider(defaultTimer, signalSource, 2));
        // Both sizes match the adds that follow: two entries in the order Adapters.primary then
        // Parsers.primary, and none in the second list.
        List httpItems = Lists.presizedList(2);
        List httpGroups = Lists.presizedList(0);
        httpItems.add(Adapters.primary);
        httpItems.add(Parsers.primary);
        ListPair httpSources = new ListPair(httpItems, httpGroups);
        this.httpProvider = Providers.memoize(new ProviderWrap(this.sessionProvider, httpSources, rootModule.mediatorSource, 2));
        List configItems = Lists.presizedList(1);
        List configGroups = Lists.presizedList(0);
        configItems.add(ConfigSource.defaultConfig);
        ListPair configSources = new ListPair(configItems, configGroups);
        // clockProvider feeds threadProvider, which pipelineProvider joins with the one-entry
        // config list; loaderProvider then joins the pipeline with httpProvider, so these four
        // must keep this order.
        this.threadProvider = Providers.memoize(new ProviderFactory2(this.clockProvider, 0));
        this.pipelineProvider = Providers.memoize(new ListProvider(configSources, this.threadProvider, 1));
        this.loaderProvider = Providers.memoize(new ServiceProvider(this.httpProvider, this.pipelineProvider));
        this.trackerProvider = Providers.memoize(new PolicyProvider(rootModule.policySource, rootModule.clockWrapper, 0));
        // Kept local; its only use is as the second entry of the binder's second list.
        ViewProvider viewFactory = new ViewProvider(mainThreadHelper, this.trackerProvider);
        this.randomProvider = Providers.memoize(Mediators.mediator);
        // userSource feeds userStore, which userBinder, displayBuilder and consentProvider wrap in
        // turn; the same userStore field is later given to AdRouter.
        UserSource userSource = new UserSource(rootModule.appContext);
        this.userStore = new UserStore(userSource, rootModule.userSourceProvider);
        UserBinder userBinder = new UserBinder(this.userStore, rootModule.timerSource);
        DisplayBuilder displayBuilder = new DisplayBuilder(this.randomProvider, userBinder);
        this.consentProvider = Providers.memoize(new ProviderSelector(displayBuilder, defaultTimer, 2));
        // The adds alternate between the two lists, but each list keeps its own order:
        // loaderProvider then consentProvider in the first, mediatorProvider then viewFactory in
        // the second. Moving one add to the other list changes both lists.
        List binderItems = Lists.presizedList(2);
        List binderGroups = Lists.presizedList(2);
        binderGroups.add(this.mediatorProvider);
        binderItems.add(this.loaderProvider);
        binderGroups.add(viewFactory);
        binderItems.add(this.consentProvider);
        ListPair binderSources = new ListPair(binderItems, binderGroups);
        BinderSet binders = new BinderSet(binderSources);
        // Read by analyticsProvider, AdDispatcher, AdPipeline and InterstitialFactory, so it must
        // be assigned before all of them.
        this.stateProvider = Providers.memoize(new StateFactory(defaultTimer, rootModule.sdkConfigSource, binders, 2));
        // npaMap holds one entry under a literal string key and becomes the first argument of
        // FeatureFlags.
        ConstantFactory npaFactory = new ConstantFactory(0, rootModule.orientationSource);
        ProviderMapBuilder npaMapBuilder = new ProviderMapBuilder(1);
        npaMapBuilder.put("setAppMeasurementNPA", npaFactory);
        ProviderMap npaMap = npaMapBuilder.build();
        // Built from the constructor's contextHolder; this one provider instance goes to the
        // cookie setter, request binder, session store, analytics, policy factory, AdLoader,
        // BannerBuilder, display, impression, app-open and signal-store objects.
        this.storageProvider = Providers.memoize(new StorageProvider(contextHolder, rootModule.appContext, 0));
        CookieSetter cookieSetter = new CookieSetter(this.storageProvider);
        RenderSetter renderSetter = new RenderSetter(rootModule.videoSource, 0);
        this.optOutProvider = Providers.memoize(new OptOutProvider(rootModule.timerSource, 0));
        ContentVerticalSetter contentVerticalSetter = new ContentVerticalSetter(rootModule.timerSource, 0);
        ConsentConfigSetter consentConfigSetter = new ConsentConfigSetter(0, rootModule.appContext);
        InspectorSetter inspectorSetter = new InspectorSetter(rootModule.sessionSource);
        TestModeSetter testModeSetter = new TestModeSetter(rootModule.sessionSource, 0);
        PolicySetter policySetter = new PolicySetter(0, rootModule.sessionSource);
        // Eight string keys, matching the builder's size; optOutProvider is the only entry also
        // kept as a field, the other seven are locals built just above.
        ProviderMapBuilder settingMapBuilder = new ProviderMapBuilder(8);
        settingMapBuilder.put("setCookie", cookieSetter);
        settingMapBuilder.put("setRenderInBrowser", renderSetter);
        settingMapBuilder.put("contentUrlOptedOutSetting", this.optOutProvider);
        settingMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetter);
        settingMapBuilder.put("setAppMeasurementConsentConfig", consentConfigSetter);
        settingMapBuilder.put("setInspectorGesture", inspectorSetter);
        settingMapBuilder.put("setTestMode", testModeSetter);
        settingMapBuilder.put("setPolicyViolations", policySetter);
        ProviderMap settingMap = settingMapBuilder.build();
        // Combines npaMap and settingMap; this same FeatureFlags instance is later given to
        // InterstitialFactory.
        this.featureFlags = new FeatureFlags(npaMap, settingMap);
        // Its only consumer is adRequestProvider just below.
        CompositeProvider compositeProvider = new CompositeProvider(rootModule.fullscreenSource, rootModule.httpSource,
                rootModule.optOutSource, rootModule.configSource);
        // Built on executorProvider; the resulting provider is shared by adRequestProvider,
        // AdPipeline and InterstitialFactory.
        this.dispatcherProvider = Providers.memoize(new TaskProvider(1, this.executorProvider));
        this.adRequestProvider = Providers.memoize(new ReaderFactory(settingsHolder, rootModule.mediatorSource,
                compositeProvider, this.dispatcherProvider, rootModule.eventSource));
        this.cacheProvider = Providers.memoize(new ContextBuilder(rootModule.appContext, rootModule.schedulerConfig, 1));
        // Same class as storageProvider but not wrapped in Providers.memoize; built from
        // serviceLocator and cacheProvider, it becomes the first entry of the bidder's first list.
        this.loggerFactory = new StorageProvider(serviceLocator, this.cacheProvider, 2);
        // Wraps the timerSource constructor argument, a separate value from rootModule.timerSource
        // used elsewhere; only imageProvider and timerValueFactory receive it.
        ValueProvider timerValue = ValueProvider.ofNullable(timerSource);
        // Pairs configProvider with timerValue and feeds the banner, video player, fullscreen,
        // window, guarded image and tracking providers.
        this.imageProvider = Providers.memoize(new ProviderTuple(this.configProvider, timerValue, 2));
        this.bannerProvider = Providers.memoize(new ConfigResolver(this.imageProvider, defaultTimer, 1));
        this.videoProvider = Providers.memoize(new ProviderSelector(this.sessionProvider, rootModule.poolProvider, 1));
        this.nativeProvider = Providers.memoize(new CacheFactory(this.threadProvider, rootModule.configSource,
                rootModule.schedulerConfig));
        // videoProvider and nativeProvider are combined here for the bidder; the same pair is
        // combined again, by other classes, for interstitialProvider and renderProvider.
        this.mediaProvider = Providers.memoize(new ProviderCombiner(this.videoProvider, this.nativeProvider));
        // sdkProvider and localeProvider are stored unwrapped, and both go into the bidder's
        // second list.
        this.sdkProvider = new SdkProvider(mainThreadHelper, this.trackerProvider);
        this.localeProvider = new LocaleProvider(2, settingsHolder);
        // Feeds eventProvider here and TimeoutProvider in the interstitial list.
        this.networkProvider = Providers.memoize(new HostResolver(rootModule.sessionSource, this.contextWrapper,
                this.executorProvider, 2));
        this.eventProvider = new EventProvider(this.networkProvider, defaultTimer, 0);
        // One RequestBinder over storageProvider is shared by sessionStore, sessionEventFactory
        // and AdDispatcher.
        RequestBinder requestBinder = new RequestBinder(this.storageProvider);
        this.sessionStore = Providers.memoize(new ClickBuilder(this.storageProvider, requestBinder, 2));
        this.analyticsProvider = Providers.memoize(new ConfigResolver(this.stateProvider, this.storageProvider, 2));
        this.timerProvider = Providers.memoize(new SdkProvider(rootModule.mediatorSource, rootModule.schedulerConfig,
                this.contextWrapper, 1));
        // Built on timerProvider; AuctionHelper, AuctionBinder, both host adapters and several
        // helpers near the end all take this same provider.
        this.auctionProvider = Providers.memoize(new TypedProvider(rootModule.mediatorSource, this.timerProvider, 0));
        this.auctionHelper = new AuctionHelper(this.auctionProvider);
        // Opens the request list and takes auctionHelper and auctionProvider together, so both
        // must exist first.
        AuctionBinder auctionBinder = new AuctionBinder(this.auctionHelper, rootModule.trackerSource, this.auctionProvider,
                this.cacheProvider, this.contextWrapper, this.sessionProvider);
        BidderProvider bidderFactory = new BidderProvider(rootModule.clickSource, this.contextWrapper, rootModule.appContext,
                rootModule.adLoaderSource, 1);
        WindowProvider windowFactory = new WindowProvider(rootModule.mediatorSource, this.contextWrapper, 1);
        // One-entry list shared by sessionFactory and eventSourceFactory.
        List eventItems = Lists.presizedList(1);
        List eventGroups = Lists.presizedList(0);
        eventItems.add(eventFactory);
        ListPair eventSources = new ListPair(eventItems, eventGroups);
        // The locals built from here to routerFactory go into the request list, apart from
        // policyHelper, which only feeds stateFactory; clickProvider and viewProvider are fields
        // built in between.
        SessionProvider sessionFactory = new SessionProvider(defaultTimer, rootModule.appContext, eventSources, 3);
        LogProvider logFactory = new LogProvider(rootModule.threadSource, rootModule.filterSource, rootModule.impressionSource);
        PolicyProvider policyFactory = new PolicyProvider(this.storageProvider, defaultTimer, 2);
        ProviderFactory2 eventSourceFactory = new ProviderFactory2(eventSources, 2);
        PolicyHelper policyHelper = new PolicyHelper(contextHolder);
        StateProvider stateFactory = new StateProvider(defaultTimer, policyHelper, 1);
        SettingsProvider settingsFactory = new SettingsProvider(rootModule.appContext, 1);
        // EventProvider is also built for the eventProvider field and for contextEventFactory,
        // each time with different arguments and trailing int, so uses of a class here must be
        // told apart by their arguments.
        EventProvider sessionEventFactory = new EventProvider(requestBinder, this.sessionStore, 2);
        ContentVerticalSetter timerValueFactory = new ContentVerticalSetter(timerValue, 3);
        InterstitialProvider interstitialFactory = new InterstitialProvider(this.contextWrapper, rootModule.appPackage,
                rootModule.schedulerConfig);
        ImageProvider imageFactory = new ImageProvider(defaultTimer, rootModule.appContext, 0);
        this.clickProvider = Providers.memoize(new ProviderWrap(rootModule.sdkSource, rootModule.appContext, defaultTimer, 3));
        ClickBuilder clickFactory = new ClickBuilder(this.clickProvider, defaultTimer, 3);
        FileProvider fileFactory = new FileProvider(defaultTimer, rootModule.appContext, rootModule.appPackage, 1);
        EventProvider contextEventFactory = new EventProvider(defaultTimer, rootModule.appContext, 3);
        OptOutProvider timerOptOutFactory = new OptOutProvider(defaultTimer, 3);
        TokenProvider tokenFactory = new TokenProvider(rootModule.featureSource, defaultTimer, rootModule.appContext, 1);
        TaskProvider taskFactory = new TaskProvider(2, defaultTimer);
        DebugProvider debugFactory = new DebugProvider(defaultTimer, rootModule.videoSource, 2);
        ProviderSelector adLoaderFactory = new ProviderSelector(defaultTimer, rootModule.adLoaderSource, 3);
        // Must be assigned before AdLoader, its only reader in the constructor.
        this.viewProvider = Providers.memoize(new FileStoreHelper(1, rootModule.threadSource));
        AdLoader adLoader = new AdLoader(rootModule.sdkConfigSource, eventFactory, rootModule.sharedSource,
                this.storageProvider, this.contextWrapper, this.viewProvider, rootModule.threadSource);
        ConfigResolver appContextResolver = new ConfigResolver(defaultTimer, rootModule.appContext, 3);
        // Wraps the processInfo argument; processSetter is its only consumer.
        ValueProvider processValue = ValueProvider.ofNullable(processInfo);
        PolicySetter processSetter = new PolicySetter(3, processValue);
        ProviderTuple executorTuple = new ProviderTuple(this.clockProvider, this.executorProvider, 4);
        BidBuilder bidBuilder = new BidBuilder(rootModule.dispatcherSource, this.contextWrapper, eventFactory);
        PixelProvider pixelFactory = new PixelProvider(defaultTimer, rootModule.sessionSource, 1);
        BannerBuilder bannerBuilder = new BannerBuilder(defaultTimer, rootModule.sdkConfigSource, eventFactory,
                this.storageProvider, this.contextWrapper, rootModule.clockWrapper, 0);
        CacheBuilder cacheBuilder = new CacheBuilder(defaultTimer, this.contextWrapper, 2);
        ViewBuilder viewBuilder = new ViewBuilder(rootModule.appContext, rootModule.adLoaderSource, rootModule.sdkConfigSource);
        MediaBuilder mediaBuilder = new MediaBuilder(defaultTimer, this.contextWrapper, rootModule.mediaSource, 1);
        RouterProvider routerFactory = new RouterProvider(2, rootModule.appContext);
        // 34 adds follow, matching the builder's first size argument, and their order fixes the
        // list order; clickSource and rendererSource come straight from rootModule rather than
        // being built here.
        ProviderListBuilder requestListBuilder = new ProviderListBuilder(34, 0);
        requestListBuilder.add(auctionBinder);
        requestListBuilder.add(bidderFactory);
        requestListBuilder.add(windowFactory);
        requestListBuilder.add(sessionFactory);
        requestListBuilder.add(logFactory);
        requestListBuilder.add(policyFactory);
        requestListBuilder.add(eventSourceFactory);
        requestListBuilder.add(stateFactory);
        requestListBuilder.add(settingsFactory);
        requestListBuilder.add(sessionEventFactory);
        requestListBuilder.add(timerValueFactory);
        requestListBuilder.add(interstitialFactory);
        requestListBuilder.add(imageFactory);
        requestListBuilder.add(clickFactory);
        requestListBuilder.add(fileFactory);
        requestListBuilder.add(this.rootModule.clickSource);
        requestListBuilder.add(contextEventFactory);
        requestListBuilder.add(this.rootModule.rendererSource);
        requestListBuilder.add(timerOptOutFactory);
        requestListBuilder.add(tokenFactory);
        requestListBuilder.add(taskFactory);
        requestListBuilder.add(debugFactory);
        requestListBuilder.add(adLoaderFactory);
        requestListBuilder.add(adLoader);
        requestListBuilder.add(appContextResolver);
        requestListBuilder.add(processSetter);
        requestListBuilder.add(executorTuple);
        requestListBuilder.add(bidBuilder);
        requestListBuilder.add(pixelFactory);
        requestListBuilder.add(bannerBuilder);
        requestListBuilder.add(cacheBuilder);
        requestListBuilder.add(viewBuilder);
        requestListBuilder.add(mediaBuilder);
        requestListBuilder.add(routerFactory);
        ListPair requestSources = requestListBuilder.build();
        // Receives the 34-entry request list and the shared taskRunnerProvider; AdDispatcher is
        // its only consumer.
        AdRequestSetup adRequestSetup = new AdRequestSetup(rootModule.appContext, requestSources, this.taskRunnerProvider,
                rootModule.optOutSource);
        // One AdDispatcher instance is used twice: AdRouter wraps it on the ad loader path and
        // InterstitialFactory receives it directly.
        AdDispatcher adDispatcher = new AdDispatcher(this.stateProvider, rootModule.appPackage, requestBinder,
                this.clientHelper, this.sessionStore, this.analyticsProvider, rootModule.timerSource, this.clockProvider,
                adRequestSetup);
        AdRouter adRouter = new AdRouter(rootModule.appContext, adDispatcher, this.randomProvider, this.userStore,
                rootModule.timerSource);
        // AdRouter feeds adLoaderProvider, which feeds adService; adLoaderProvider also backs
        // cacheBuilderProvider near the end.
        this.adLoaderProvider = Providers.memoize(new AdSource(adRouter, rootModule.timerSource, 4));
        this.adService = Providers.memoize(new ViewSelector(this.adLoaderProvider, defaultTimer, 1));
        // The first list holds loggerFactory, bannerProvider, mediaProvider, eventProvider,
        // adService in that order, the second sdkProvider then localeProvider; adService must
        // already be assigned, so the bidder follows the request chain.
        List bidderItems = Lists.presizedList(5);
        List bidderGroups = Lists.presizedList(2);
        bidderItems.add(this.loggerFactory);
        bidderItems.add(this.bannerProvider);
        bidderItems.add(this.mediaProvider);
        bidderGroups.add(this.sdkProvider);
        bidderGroups.add(this.localeProvider);
        bidderItems.add(this.eventProvider);
        bidderItems.add(this.adService);
        ListPair bidderSources = new ListPair(bidderItems, bidderGroups);
        // getBidder reads this provider, and AdPipeline receives it.
        this.bidderProvider = Providers.memoize(new ProviderPicker(settingsHolder, bidderSources));
        // Local used only by displayProvider.
        ConfigHelper configHelper = new ConfigHelper(contextHolder);
        this.mainThreadProvider = Providers.memoize(MainThreadHelper.mainThread);
        // Takes mainThreadProvider, so that provider is assigned just before.
        this.displayProvider = Providers.memoize(new AdBinder(this.adRequestProvider, rootModule.appPackage,
                this.auctionHelper, rootModule.trackerSource, this.storageProvider, configHelper, this.mainThreadProvider,
                rootModule.mediatorSource, rootModule.sdkSource));
        // Wraps this component while the constructor is still running, so fields assigned after
        // this point, such as interstitialLoaderProvider, are not yet set here; appOpenProvider is
        // its only receiver.
        ValueProvider selfValue = ValueProvider.of(this.selfComponent);
        // The request store feeds impressionProvider, which appOpenProvider uses with selfValue
        // and storageProvider.
        this.requestStoreProvider = Providers.memoize(new RequestStoreFactory(rootModule.appContext,
                rootModule.sdkConfigSource, rootModule.consentSource, this.taskRunnerProvider));
        AppOpenConfigFactory appOpenConfigFactory = new AppOpenConfigFactory(rootModule.appOpenSource, 0);
        this.impressionProvider = Providers.memoize(new ImpressionFactory(this.storageProvider, rootModule.sdkSource,
                this.requestStoreProvider, rootModule.appPackage, rootModule.policySetter, this.configProvider,
                appOpenConfigFactory));
        RendererAppOpenProvider appOpenProvider = new RendererAppOpenProvider(selfValue, this.storageProvider,
                rootModule.signalSource, this.impressionProvider, 1);
        // One entry keyed "FirstPartyRendererAppOpen"; webViewProvider wraps the map and reaches
        // AdPipeline.
        ProviderMapBuilder rendererMapBuilder = new ProviderMapBuilder(1);
        rendererMapBuilder.put("FirstPartyRendererAppOpen", appOpenProvider);
        ProviderMap rendererMap = rendererMapBuilder.build();
        this.webViewProvider = Providers.memoize(new LocaleProvider(1, rendererMap));
        // Needs stateProvider, adRequestProvider, bidderProvider, displayProvider,
        // webViewProvider, dispatcherProvider and taskRunnerProvider, so it follows all of them;
        // InterstitialFactory is its only consumer.
        AdPipeline adPipeline = new AdPipeline(rootModule.appContext, this.stateProvider, this.adRequestProvider,
                this.bidderProvider, this.displayProvider, rootModule.eventSource, this.webViewProvider,
                rootModule.sdkConfigSource, this.dispatcherProvider, this.taskRunnerProvider);
        // hostAdapter and videoPlayerProvider form the two-entry first list behind
        // orientationProvider; the second list stays empty.
        HostAdapter hostAdapter = new HostAdapter(hostContext, this.auctionProvider, 1);
        this.videoPlayerProvider = Providers.memoize(new ScreenProvider(this.imageProvider, defaultTimer, 0));
        List orientationItems = Lists.presizedList(2);
        List orientationGroups = Lists.presizedList(0);
        orientationItems.add(hostAdapter);
        orientationItems.add(this.videoPlayerProvider);
        ListPair orientationSources = new ListPair(orientationItems, orientationGroups);
        this.orientationProvider = Providers.memoize(new RenderSetter(orientationSources, 2));
        // Wraps null and is passed only to InterstitialFactory.
        ValueProvider emptyValue = ValueProvider.ofNullable(null);
        // authorizationProvider and configAggregator form hostContextProvider; the same
        // configAggregator also backs signalReader, so both paths share one instance.
        AuthorizationProvider authorizationProvider = new AuthorizationProvider(rootModule.appContext);
        ConfigAggregator configAggregator = new ConfigAggregator(rootModule.appContext, rootModule.signalSource,
                rootModule.settingsKey, rootModule.stateKey, rootModule.hostKey, rootModule.handlerProvider);
        HostContextProvider hostContextProvider = new HostContextProvider(authorizationProvider, configAggregator);
        SignalStore signalStore = new SignalStore(this.storageProvider);
        SignalReader signalReader = new SignalReader(signalStore, configAggregator);
        // eventBridge is the sole member of a one-entry set, which ProviderBundle pairs with the
        // interstitial sources.
        EventBridge eventBridge = new EventBridge(rootModule.appContext, this.contextWrapper, signalReader, defaultTimer,
                rootModule.sdkConfigSource, this.randomProvider, this.taskRunnerProvider, 0);
        ProviderSetBuilder eventBridgeSetBuilder = new ProviderSetBuilder();
        eventBridgeSetBuilder.add(eventBridge);
        ProviderSet eventBridgeSet = eventBridgeSetBuilder.build();
        // Built like hostAdapter from hostContext and auctionProvider, but for the interstitial
        // list instead of the orientation list.
        HostAdapter2 hostAdapter2 = new HostAdapter2(hostContext, this.auctionProvider, 1);
        this.fullscreenProvider = Providers.memoize(new ClickBuilder(this.imageProvider, defaultTimer, 0));
        // Read only by hostProvider, which also takes the configSource constructor argument.
        this.cacheKeyProvider = Providers.memoize(new SdkSettings(rootModule.appContext, this.contextWrapper,
                rootModule.appPackage, rootModule.timerSource, rootModule.filterSource, rootModule.handlerProvider));
        this.hostProvider = Providers.memoize(new ConfigFactory(configSource, this.cacheKeyProvider, 1));
        this.interstitialProvider = Providers.memoize(new ProviderFactoryX(this.videoProvider, this.nativeProvider));
        ConfigStore configStore = new ConfigStore(this.trackerProvider);
        GameRequestTracker gameRequestTracker = new GameRequestTracker(1, settingsHolder);
        TimeoutProvider timeoutProvider = new TimeoutProvider(this.networkProvider, defaultTimer, 1);
        RewardSource rewardSource = new RewardSource(rootModule.appContext, rootModule.featureSource);
        this.rewardProvider = Providers.memoize(new GuardProvider(rewardSource, defaultTimer, 2));
        // The first list is sized 6 but gets five direct adds, with rewardProvider passed
        // separately to ListPairs.addAndCreate; the second list holds configStore then
        // gameRequestTracker.
        List interstitialItems = Lists.presizedList(6);
        List interstitialGroups = Lists.presizedList(2);
        interstitialItems.add(hostAdapter2);
        interstitialItems.add(this.fullscreenProvider);
        interstitialItems.add(this.hostProvider);
        interstitialItems.add(this.interstitialProvider);
        interstitialGroups.add(configStore);
        interstitialGroups.add(gameRequestTracker);
        interstitialItems.add(timeoutProvider);
        ListPair interstitialSources = ListPairs.addAndCreate(interstitialItems, this.rewardProvider, interstitialItems,
                interstitialGroups);
        ProviderHolder providerHolder = new ProviderHolder(interstitialSources);
        ProviderBundle providerBundle = new ProviderBundle(eventBridgeSet, providerHolder);
        // The widest consumer here: it joins requestFactory, stateProvider, featureFlags,
        // AdPipeline, orientationProvider, hostContextProvider, AdDispatcher, the provider bundle
        // and dispatcherProvider, and getInterstitialLoader reads the result.
        this.interstitialLoaderProvider = Providers.memoize(new InterstitialFactory(this.requestFactory, this.contextWrapper,
                this.stateProvider, this.featureFlags, adPipeline, this.orientationProvider, emptyValue,
                hostContextProvider, adDispatcher, providerBundle, this.dispatcherProvider));
        // Neither the rest of the constructor nor the getters read the fields assigned from here
        // on; many take settingsHolder with an int, mainThreadHelper with trackerProvider, or
        // hostContext with auctionProvider.
        this.hostResolver = new HostResolver(mainThreadHelper, this.trackerProvider);
        this.cookieHelper = new CookieHelper(1, settingsHolder);
        this.guardProvider = new GuardProvider(hostContext, this.auctionProvider);
        this.queueHelper = new QueueHelper(mainThreadHelper, this.trackerProvider);
        this.lifecycleHelper = new LifecycleHelper(2, settingsHolder);
        this.configResolver = new ConfigResolver(hostContext, this.auctionProvider);
        this.windowProvider = Providers.memoize(new WindowProvider(this.imageProvider, defaultTimer, 0));
        this.mediaHelper = new MediaHelper(this.trackerProvider);
        this.fileHelper = new FileHelper(0, settingsHolder);
        this.configFactory = new ConfigFactory(hostContext, this.auctionProvider, 0);
        this.guardedImageProvider = Providers.memoize(new GuardProvider(this.imageProvider, defaultTimer, 1));
        this.uiHelper = new UiHelper(mainThreadHelper, this.trackerProvider);
        this.taskProvider = new TaskProvider(3, settingsHolder);
        this.eventHelper = new EventHelper(1, settingsHolder);
        this.statsHelper = new StatsHelper(1, settingsHolder);
        this.metricsHelper = new MetricsHelper(2, settingsHolder);
        this.hostConfigProvider = Providers.memoize(new ConfigFactory2(hostContext, this.auctionProvider, 0));
        this.trackingProvider = Providers.memoize(new TrackingFactory(this.imageProvider, defaultTimer, 1));
        this.renderProvider = Providers.memoize(new RenderFactory(this.videoProvider, defaultTimer, this.nativeProvider, 0));
        this.sdkHelper = new SdkHelper(this.trackerProvider);
        this.logHelper = new LogHelper(settingsHolder);
        this.sensorHelper = new SensorHelper(1, settingsHolder);
        this.cacheBuilderProvider = Providers.memoize(new CacheBuilder(this.adLoaderProvider, defaultTimer, 1));
        this.fileStoreHelper = new FileStoreHelper(0, settingsHolder);
        // The console lists leave the first list empty and hold consoleHelper then settingsRouter
        // in the second.
        ConsoleHelper consoleHelper = new ConsoleHelper(this.trackerProvider);
        RouterProvider settingsRouter = new RouterProvider(1, settingsHolder);
        List consoleItems = Lists.presizedList(0);
        List consoleGroups = Lists.presizedList(2);
        consoleGroups.add(consoleHelper);
        consoleGroups.add(settingsRouter);
        ListPair consoleSources = new ListPair(consoleItems, consoleGroups);
        this.consoleProvider = Providers.memoize(new ContentVerticalSetter(consoleSources, 1));
        this.debugHelper = new DebugHelper(2, settingsHolder);
        this.keyHelper = new KeyHelper();
        this.tokenHelper = new TokenHelper(2, settingsHolder);
        // deviceHelper is the only entry, placed in the second list.
        DeviceHelper deviceHelper = new DeviceHelper(settingsHolder);
        List deviceItems = Lists.presizedList(0);
        List deviceGroups = Lists.presizedList(1);
        deviceGroups.add(deviceHelper);
        ListPair deviceSources = new ListPair(deviceItems, deviceGroups);
        this.assetProvider = Providers.memoize(new AssetFactory(deviceSources, 0));
        this.adHelper = new AdHelper(2, settingsHolder);
        this.bidHelper = new BidHelper(0, settingsHolder);
    }

    /**
     * The sink is copied to a local before the check, so the value checked is the value returned
     * even if the holder's field changes in between.
     */
    @Override
    public final EventSink getEventSink() {
        final EventSink eventSink = this.contextHolder.eventSink;
        Checks.requireNonNull(eventSink);
        return eventSink;
    }

    /**
     * Builds a fresh AdRequestBuilder on each call, passing the root module and this component so
     * the builder can reach the shared graph; nothing from params or options is kept here.
     */
    @Override
    public final AdRequestBuilder createRequest(AdParams params, RequestOptions options) {
        return new AdRequestBuilder(this.rootModule, this.selfComponent, params, options);
    }

    /**
     * bidderProvider is a raw LazyProvider, so the cast is checked only at run time and throws
     * ClassCastException if the provider yields something else; the same holds for the
     * interstitial loader and task runner getters.
     */
    @Override
    public final Bidder getBidder() {
        return (Bidder) this.bidderProvider.get();
    }

    /**
     * Reads the provider built by InterstitialFactory, the last and widest node of the
     * constructor's graph.
     */
    @Override
    public final InterstitialLoader getInterstitialLoader() {
        return (InterstitialLoader) this.interstitialLoaderProvider.get();
    }

    /**
     * Draws from the same provider given to the request, pipeline and event bridge objects.
     */
    @Override
    public final TaskRunner getTaskRunner() {
        return (TaskRunner) this.taskRunnerProvider.get();
    }

    /**
     * Reads the holder's field on each call, without a provider, so a replaced userConfig is seen
     * at once.
     */
    @Override
    public final UserConfig getUserConfig() {
        return this.settingsHolder.userConfig;
    }
}
