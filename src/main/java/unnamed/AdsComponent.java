/*
 * Wires the object graph behind an ad component. The constructor builds providers and factories in
 * dependency order from the parent AppSources, its own arguments and earlier fields, and stores
 * many of them as public final fields. Each stage feeds the next: resource and settings helpers
 * feed the loaders, thirty-four signal sources are gathered into one set for a collector held by
 * sessionHolder, renderers are keyed by name, and listeners are combined, with much of it
 * converging on loaderComponentProvider. The overridden accessors read a few of those fields at
 * call time, and adContentComponent creates child components that share parent and this instance.
 */
package unnamed;

import java.util.List;

public final class AdsComponent extends AdComponent {
    /**
     * Refers to this same instance so it can be passed on as a value: InstanceProvider.of wraps it
     * for four renderer and adapter factories in the constructor, and adContentComponent passes it
     * to each child it builds.
     */
    public final AdsComponent self = this;
    /**
     * Supplies most of the constructor's inputs, such as executors, the app context, version info
     * and configs; adContentComponent also passes this same object to every child component.
     */
    public final AppSources parent;
    public final ContextHolder context;
    public final SettingsStore appConfig;
    public final ResourceHelper resourceHelper;
    public final SettingsFactory settingsFactory;
    /**
     * One clock provider, built from parent.clockProvider, is read by getClock and shared with
     * adRequestFactory, the signal collector, sdkProvider, the renderer resolver and the extra
     * listener, so all of them get the clock through this field.
     */
    public final Provider clock;
    public final Provider scheduler;
    public final Provider adLoader;
    public final RequestFactory adRequestFactory;
    public final ClientHelper clientHelper;
    public final WrappingFactory signalsFactory;
    public final Provider userAgentProvider;
    public final Provider requestProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider rendererRegistry;
    public final Provider bannerProvider;
    public final Provider sessionProvider;
    public final Provider sessionFactory;
    public final Provider viewProvider;
    public final Provider loggerProvider;
    public final Provider dateProvider;
    public final UserStore userStore;
    public final Provider fetchProvider;
    /**
     * dataProvider is passed to nonceProvider, sessionHolder, both ThirdPartyRendererFactory
     * instances, rtbRenderer, the renderer resolver and loaderComponentProvider, so it is built
     * early, right after its data set.
     */
    public final Provider dataProvider;
    public final Provider accountProvider;
    public final Provider contentProvider;
    public final FeatureFlags featureFlags;
    public final Provider contextProvider;
    public final Provider auctionProvider;
    public final Provider interstitialProvider;
    public final StorageProvider storageProvider;
    public final Provider deviceProvider;
    public final Provider appProvider;
    public final Provider sourceProvider;
    public final Provider pixelProvider;
    public final Provider mediaProvider;
    public final SdkProvider measurementService;
    public final LocaleProvider consentService;
    public final Provider bidProvider;
    public final EventProvider policyChecker;
    public final Provider accountGateProvider;
    public final Provider nonceProvider;
    public final Provider urlProvider;
    public final Provider mapProvider;
    public final AuctionHelper auctionHelper;
    public final Provider priceProvider;
    public final Provider timeoutProvider;
    public final SessionHolder sessionHolder;
    public final Provider loaderProvider;
    public final Provider eventProvider;
    public final Provider adRendererProvider;
    public final Provider assetProvider;
    public final Provider consentProvider;
    public final Provider sdkProvider;
    public final Provider rendererSetProvider;
    public final Provider renderersProvider;
    public final Provider gestureProvider;
    public final Provider mediatorProvider;
    public final Provider nativeProvider;
    public final Provider viewabilityProvider;
    public final Provider tokenProvider;
    public final Provider mediaListenerProvider;
    public final Provider viewListenerProvider;
    public final Provider loaderComponentProvider;
    public final BidFactory bannerFactory;
    public final LoadFactory loadFactory;
    public final ViewListenerFactory resolverFactory;
    public final SignalFactory signalFactory;
    public final DispatcherFactory dispatcher;
    public final Provider tokenSupplier;
    public final TokenWrapperFactory tokenFactory;
    public final TokenFactory cacheFactory;
    public final Provider storeProvider;
    public final PingFactory pingFactory;
    public final ContextBoundFactory configFactory;
    public final CookieFactory cookieFactory;
    public final AppSourceFactory keyFactory;
    public final Provider cookieProvider;
    public final SessionCacheFactory sessionCache;
    public final ListFactory listFactory;
    public final LinkFactory linkFactory;
    public final FetchSettingFactory fetchFactory;
    public final Provider rulesProvider;
    public final Provider gateProvider;
    public final Provider pipelineProvider;
    public final GatewayFactory gatewayFactory;
    public final MapperFactory mapperFactory;
    public final ParserFactory parserFactory;
    public final Provider vastProvider;
    public final Provider eventsProvider;
    public final OutputFactory outputFactory;
    public final EmptyFactory emptyFactory;
    public final QueueFactory queueFactory;
    public final Provider adapterProvider;
    public final MetadataFactory metadataFactory;
    public final TimerFactory timerFactory;

    /**
     * Statements run in dependency order. Each field is assigned before any later factory receives
     * it, because a field that is not yet assigned would be passed as null. time and configSource may be
     * null; they reach the graph only through InstanceProvider.ofNullable.
     */
    public AdsComponent(AppSources parent, ContextBundle bundle, ServiceLocator serviceLocator, RuleSet rules, HostDefaults hostDefaults, SettingsStore config, ContextHolder context, ClockSource time, ConfigSource configSource) {
        // Stored before anything else; getContextInfo later reads context, getSettingsInfo reads
        // appConfig and adContentComponent reads parent, while the constructor itself mostly reads
        // its parameters directly.
        this.parent = parent;
        this.context = context;
        this.appConfig = config;
        // resourceHelper and settingsFactory come first because adLoader, adRequestFactory,
        // signalsFactory and many of the signal factories further down take one or both of them.
        this.resourceHelper = new ResourceHelper(context);
        this.settingsFactory = new SettingsFactory(this.resourceHelper, 1);
        this.clock = Providers.singleton(new ConfigValueFactory(5, parent.clockProvider));
        this.scheduler = Providers.singleton(Checks.DEFAULT_FACTORY);
        // adLoader needs scheduler and settingsFactory, so it follows both; it then feeds
        // adRequestFactory, bannerProvider, sourceProvider and webViewSignal.
        this.adLoader = Providers.singleton(new AdLoaderFactory(parent.taskExecutor, parent.timeSource, this.resourceHelper, this.scheduler, this.settingsFactory));
        // A single executor from ExecutorSources.DEFAULT, not from parent, is reused by the
        // renderer registry, fetch, data, signal, gesture, listener and other factories below,
        // alongside parent's own main, task and scheduled executors where those are named.
        ExecutorSource executor = ExecutorSources.DEFAULT;
        this.adRequestFactory = new RequestFactory(parent.applicationInstance, parent.appContext, parent.versionInfo, this.resourceHelper, this.settingsFactory, this.clock, this.adLoader);
        this.clientHelper = new ClientHelper(parent.appContext);
        this.signalsFactory = new WrappingFactory(this.resourceHelper, 4);
        // userAgentProvider is shared by requestProvider, sessionProvider, userAgentDevice and
        // sessionHolder, so it is assigned before any of them.
        this.userAgentProvider = Providers.singleton(UserAgentFactory.INSTANCE);
        this.requestProvider = Providers.singleton(new RequestLoaderFactory(parent.appContext, this.clientHelper, parent.versionInfo, this.signalsFactory, this.userAgentProvider, 0));
        this.signalsProvider = Providers.singleton(SignalsSourceFactory.INSTANCE);
        this.rendererProvider = Providers.singleton(RendererSourceFactory.INSTANCE);
        // typeMap binds the SIGNALS and RENDERER keys to their providers; SignalRendererFactory
        // takes it together with requestProvider, and rendererRegistry wraps the result on the
        // shared executor.
        ProviderMapBuilder typeMapBuilder = new ProviderMapBuilder(2);
        typeMapBuilder.put(SignalType.SIGNALS, this.signalsProvider);
        typeMapBuilder.put(SignalType.RENDERER, this.rendererProvider);
        ProviderMap typeMap = typeMapBuilder.build();
        SignalRendererFactory signalRenderer = new SignalRendererFactory(this.requestProvider, typeMap);
        this.rendererRegistry = Providers.singleton(new DelegatingFactory(executor, signalRenderer, 2));
        // Each ProviderSet here is built from a list of single providers and a list of collection
        // providers; for bannerSet that is the two banner factory instances and no collections,
        // matching the capacities 2 and 0 given to Lists.withCapacity.
        List bannerSingles = Lists.withCapacity(2);
        List bannerCollections = Lists.withCapacity(0);
        bannerSingles.add(PrimaryBannerFactory.INSTANCE);
        bannerSingles.add(SecondaryBannerFactory.INSTANCE);
        ProviderSet bannerSet = new ProviderSet(bannerSingles, bannerCollections);
        this.bannerProvider = Providers.singleton(new BannerSourceFactory(this.adLoader, bannerSet, parent.mainExecutor, 2));
        // sessionSet holds only RuleSet.INSTANCE; sessionFactory receives it together with
        // sessionProvider, so sessionProvider has to be assigned between the two.
        List sessionSingles = Lists.withCapacity(1);
        List sessionCollections = Lists.withCapacity(0);
        sessionSingles.add(RuleSet.INSTANCE);
        ProviderSet sessionSet = new ProviderSet(sessionSingles, sessionCollections);
        this.sessionProvider = Providers.singleton(new ListenerFactory(this.userAgentProvider, 0));
        this.sessionFactory = Providers.singleton(new SessionFactory(sessionSet, this.sessionProvider, 1));
        // viewProvider depends on both bannerProvider and sessionFactory and is itself one of the
        // two single providers in dataSet.
        this.viewProvider = Providers.singleton(new ViewFactory(this.bannerProvider, this.sessionFactory));
        this.loggerProvider = Providers.singleton(new LoggerFactory(parent.eventLogger, parent.applicationInstance, 0));
        // loggerProvider must exist before this and the other hostDefaults-bound factories that take it.
        RecursiveRendererFactory hostLogger = new RecursiveRendererFactory(hostDefaults, this.loggerProvider);
        // dateProvider is taken by fetch here and later by loaderFactory and extraListener.
        this.dateProvider = Providers.singleton(DateFactory.INSTANCE);
        LocalStoreFactory localStore = new LocalStoreFactory(parent.appContext);
        // userStore is kept as a field because two consumers take it: userStoreFactory here, which
        // feeds fetch and then fetchProvider, and loaderFactory much later.
        this.userStore = new UserStore(localStore, parent.userStoreProvider);
        UserStoreFactory userStoreFactory = new UserStoreFactory(this.userStore, parent.configFlags);
        FetchFactory fetch = new FetchFactory(this.dateProvider, userStoreFactory);
        this.fetchProvider = Providers.singleton(new ExecutorBoundFactory(fetch, executor, 2));
        // dataSet gets two singles, viewProvider and fetchProvider, and two collections,
        // rendererRegistry and hostLogger; the adds alternate between the lists, but each list
        // keeps its own order.
        List dataSingles = Lists.withCapacity(2);
        List dataCollections = Lists.withCapacity(2);
        dataCollections.add(this.rendererRegistry);
        dataSingles.add(this.viewProvider);
        dataCollections.add(hostLogger);
        dataSingles.add(this.fetchProvider);
        ProviderSet dataSet = new ProviderSet(dataSingles, dataCollections);
        SetFactory dataSetFactory = new SetFactory(dataSet);
        // dataProvider takes both the shared executor and parent.scheduledExecutor, together with
        // the set factory built from dataSet.
        this.dataProvider = Providers.singleton(new DataFactory(executor, parent.scheduledExecutor, dataSetFactory, 2));
        // measurementMap has the single entry setAppMeasurementNPA, built from parent.measurement;
        // it becomes the first argument of FeatureFlags, with settingMap as the second.
        ConfigValueFactory npaFlag = new ConfigValueFactory(0, parent.measurement);
        ProviderMapBuilder measurementFlags = new ProviderMapBuilder(1);
        measurementFlags.put("setAppMeasurementNPA", npaFlag);
        ProviderMap measurementMap = measurementFlags.build();
        // accountProvider is assigned before the setting handlers because setCookie wraps it, and
        // accountKey, accountGateProvider, nonceProvider, the identifier and advertising signals
        // and several renderer factories also take it.
        this.accountProvider = Providers.singleton(new StorageProvider(context, parent.appContext, 0));
        SetCookieFactory setCookie = new SetCookieFactory(this.accountProvider);
        WrappingFactory renderInBrowser = new WrappingFactory(parent.browserSettings, 0);
        // Of the eight setting handlers only contentProvider is kept as a field; the other seven
        // are locals reached only through settingMap.
        this.contentProvider = Providers.singleton(new OptOutFactory(parent.configFlags, 0));
        OptOutSettingFactory verticalOptOut = new OptOutSettingFactory(parent.configFlags, 0);
        ConsentConfigFactory consentConfig = new ConsentConfigFactory(0, parent.appContext);
        InspectorGestureFactory inspectorGesture = new InspectorGestureFactory(parent.inspector);
        TestModeFactory testMode = new TestModeFactory(parent.inspector, 0);
        PolicyFactory policyViolations = new PolicyFactory(0, parent.inspector);
        // Setting handlers keyed by the names they are looked up under
        ProviderMapBuilder settingFlags = new ProviderMapBuilder(8);
        settingFlags.put("setCookie", setCookie);
        settingFlags.put("setRenderInBrowser", renderInBrowser);
        settingFlags.put("contentUrlOptedOutSetting", this.contentProvider);
        settingFlags.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingFlags.put("setAppMeasurementConsentConfig", consentConfig);
        settingFlags.put("setInspectorGesture", inspectorGesture);
        settingFlags.put("setTestMode", testMode);
        settingFlags.put("setPolicyViolations", policyViolations);
        ProviderMap settingMap = settingFlags.build();
        // settingMap holds eight entries, the count given to its builder; FeatureFlags bundles the
        // two maps and reaches the rest of the graph only through loaderComponentProvider.
        this.featureFlags = new FeatureFlags(measurementMap, settingMap);
        ServerConfigFactory serverConfig = new ServerConfigFactory(parent.serverFlags, parent.appSettings, parent.requestTracker, parent.loggingConfig);
        this.contextProvider = Providers.singleton(new ContextBoundFactory(1, this.scheduler));
        // auctionProvider takes the config argument itself along with serverConfig and
        // contextProvider, so contextProvider is assigned just before; consentProvider and the
        // renderer resolver take auctionProvider later.
        this.auctionProvider = Providers.singleton(new AuctionFactory(config, parent.mainExecutor, serverConfig, this.contextProvider, parent.adapterRegistry));
        this.interstitialProvider = Providers.singleton(new InterstitialFactory(parent.appContext, parent.timeSource, 1));
        // storageProvider joins serviceLocator with interstitialProvider and later becomes the
        // first single in rendererSet.
        this.storageProvider = new StorageProvider(serviceLocator, this.interstitialProvider, 2);
        // The same clockInstance is shared by deviceProvider and clockSetting, so both see the
        // same possibly-null time.
        InstanceProvider clockInstance = InstanceProvider.ofNullable(time);
        // deviceProvider feeds appProvider, gestureProvider, nativeProvider, storeProvider,
        // cookieProvider and gateProvider, so it must precede all of them.
        this.deviceProvider = Providers.singleton(new DeviceFactory(this.requestProvider, clockInstance, 2));
        this.appProvider = Providers.singleton(new AppSourceFactory(this.deviceProvider, executor, 1));
        // sourceProvider runs adLoader on parent.taskExecutor; mediaProvider,
        // mediaListenerProvider and pipelineProvider each pair it with pixelProvider.
        this.sourceProvider = Providers.singleton(new ExecutorBoundFactory(this.adLoader, parent.taskExecutor, 1));
        this.pixelProvider = Providers.singleton(new PixelFactory(this.sessionProvider, parent.loggingConfig, parent.timeSource));
        this.mediaProvider = Providers.singleton(new MediaFactory(this.sourceProvider, this.pixelProvider));
        // measurementService and consentService are the two collection providers of rendererSet;
        // the first is bound to hostDefaults and loggerProvider in the same way as hostLogger.
        this.measurementService = new SdkProvider(hostDefaults, this.loggerProvider);
        this.consentService = new LocaleProvider(2, config);
        this.bidProvider = Providers.singleton(new BidFactory(parent.inspector, this.resourceHelper, this.scheduler, 2));
        // policyChecker wraps bidProvider on the shared executor and is a single in rendererSet;
        // bidListener later wraps the same bidProvider.
        this.policyChecker = new EventProvider(this.bidProvider, executor, 0);
        // accountKey is created once and shared by accountGateProvider, accountEvents and
        // sessionHolder.
        AccountKeyFactory accountKey = new AccountKeyFactory(this.accountProvider);
        this.accountGateProvider = Providers.singleton(new GateFactory(this.accountProvider, accountKey, 2));
        this.nonceProvider = Providers.singleton(new AppSourceFactory(this.dataProvider, this.accountProvider, 2));
        // urlProvider runs on parent.mainExecutor with parent.timeSource and resourceHelper; it is
        // the innermost step of the map chain.
        this.urlProvider = Providers.singleton(new SdkProvider(parent.mainExecutor, parent.timeSource, this.resourceHelper, 1));
        // mapProvider wraps urlProvider, and auctionHelper wraps mapProvider, so these three are
        // created in this order.
        this.mapProvider = Providers.singleton(new DelegatingFactory(parent.mainExecutor, this.urlProvider, 0));
        this.auctionHelper = new AuctionHelper(this.mapProvider);
        // webViewSignal needs auctionHelper, mapProvider, interstitialProvider and adLoader, which
        // is why it is built only after the three-step map chain above.
        WebViewSignalFactory webViewSignal = new WebViewSignalFactory(this.auctionHelper, parent.webViewCache, this.mapProvider, this.interstitialProvider, this.resourceHelper, this.adLoader);
        AppSignalFactory appSignal = new AppSignalFactory(parent.appSignalSource, this.resourceHelper, parent.appContext, parent.packageInfo, 1);
        CookieSignalFactory cookieSignal = new CookieSignalFactory(parent.mainExecutor, this.resourceHelper, 1);
        List settingsSingles = Lists.withCapacity(1);
        List settingsCollections = Lists.withCapacity(0);
        // settingsSet holds only settingsFactory and is shared by the settings signal and the settings
        // listener.
        settingsSingles.add(this.settingsFactory);
        ProviderSet settingsSet = new ProviderSet(settingsSingles, settingsCollections);
        SettingsSignalFactory settingsSignal = new SettingsSignalFactory(executor, parent.appContext, settingsSet, 3);
        DeviceSignalFactory deviceSignal = new DeviceSignalFactory(parent.deviceInfo, parent.displayInfo, parent.batteryInfo);
        LoggerFactory accountLogger = new LoggerFactory(this.accountProvider, executor, 2);
        ListenerFactory settingsListener = new ListenerFactory(settingsSet, 2);
        // contextInfo is built from the context argument and reaches the signal set only through
        // contextSignal.
        ContextInfoFactory contextInfo = new ContextInfoFactory(context);
        ContextSignalFactory contextSignal = new ContextSignalFactory(executor, contextInfo, 1);
        LocaleSignalFactory localeSignal = new LocaleSignalFactory(parent.appContext, 1);
        EventProvider accountEvents = new EventProvider(accountKey, this.accountGateProvider, 2);
        OptOutSettingFactory clockSetting = new OptOutSettingFactory(clockInstance, 3);
        VersionSignalFactory versionSignal = new VersionSignalFactory(this.resourceHelper, parent.versionInfo, parent.timeSource);
        NetworkSignalFactory networkSignal = new NetworkSignalFactory(executor, parent.appContext, 0);
        // priceProvider must exist before priceGate, one of the collected signal sources;
        // consentProvider and rendererSetProvider use parent.priceInfo directly instead.
        this.priceProvider = Providers.singleton(new BannerSourceFactory(parent.priceInfo, parent.appContext, executor, 3));
        GateFactory priceGate = new GateFactory(this.priceProvider, executor, 3);
        BuildSignalFactory buildSignal = new BuildSignalFactory(executor, parent.appContext, parent.versionInfo, 1);
        EventProvider contextEvents = new EventProvider(executor, parent.appContext, 3);
        OptOutFactory executorOptOut = new OptOutFactory(executor, 3);
        AccountSignalFactory accountSignal = new AccountSignalFactory(parent.accountInfo, executor, parent.appContext, 1);
        ContextBoundFactory executorBound = new ContextBoundFactory(2, executor);
        MeasurementSignalFactory measurementSignal = new MeasurementSignalFactory(executor, parent.browserSettings, 2);
        ExecutorBoundFactory packageSignal = new ExecutorBoundFactory(executor, parent.packageInfo, 3);
        // timeoutProvider is assigned ahead of identifierSignal and, much later, rtbTimeout, both
        // of which take it.
        this.timeoutProvider = Providers.singleton(new TimeoutFactory(1, parent.deviceInfo));
        IdentifierSignalFactory identifierSignal = new IdentifierSignalFactory(parent.scheduledExecutor, this.settingsFactory, parent.appSetInfo, this.accountProvider, this.resourceHelper, this.timeoutProvider, parent.deviceInfo);
        AppSourceFactory appSource = new AppSourceFactory(executor, parent.appContext, 3);
        // configSource may be null, so it is wrapped the same way as time.
        InstanceProvider configInstance = InstanceProvider.ofNullable(configSource);
        PolicyFactory configPolicy = new PolicyFactory(3, configInstance);
        DeviceFactory userAgentDevice = new DeviceFactory(this.userAgentProvider, this.scheduler, 4);
        StorageSignalFactory storageSignal = new StorageSignalFactory(parent.storageInfo, this.resourceHelper, this.settingsFactory);
        InspectorSignalFactory inspectorSignal = new InspectorSignalFactory(executor, parent.inspector, 1);
        AdvertisingSignalFactory advertisingSignal = new AdvertisingSignalFactory(executor, parent.scheduledExecutor, this.settingsFactory, this.accountProvider, this.resourceHelper, parent.applicationInstance, 0);
        ResourceBoundFactory resourceSignal = new ResourceBoundFactory(executor, this.resourceHelper, 2);
        ScreenSignalFactory screenSignal = new ScreenSignalFactory(parent.appContext, parent.packageInfo, parent.scheduledExecutor);
        RendererPairFactory resourceRenderer = new RendererPairFactory(executor, this.resourceHelper, parent.resourceInfo, 1);
        ConfigBoundFactory contextConfig = new ConfigBoundFactory(2, parent.appContext);
        // All signal sources gathered into one set for the signal collector
        SetBuilder signalSources = new SetBuilder(34, 0);
        signalSources.add(webViewSignal);
        signalSources.add(appSignal);
        signalSources.add(cookieSignal);
        signalSources.add(settingsSignal);
        signalSources.add(deviceSignal);
        signalSources.add(accountLogger);
        signalSources.add(settingsListener);
        signalSources.add(contextSignal);
        signalSources.add(localeSignal);
        signalSources.add(accountEvents);
        signalSources.add(clockSetting);
        signalSources.add(versionSignal);
        signalSources.add(networkSignal);
        signalSources.add(priceGate);
        signalSources.add(buildSignal);
        // Two entries come straight from parent rather than from a local factory: appSignalSource,
        // which appSignal also wraps, and extraSignalSource below.
        signalSources.add(this.parent.appSignalSource);
        signalSources.add(contextEvents);
        signalSources.add(this.parent.extraSignalSource);
        signalSources.add(executorOptOut);
        signalSources.add(accountSignal);
        signalSources.add(executorBound);
        signalSources.add(measurementSignal);
        signalSources.add(packageSignal);
        signalSources.add(identifierSignal);
        signalSources.add(appSource);
        signalSources.add(configPolicy);
        signalSources.add(userAgentDevice);
        signalSources.add(storageSignal);
        signalSources.add(inspectorSignal);
        signalSources.add(advertisingSignal);
        signalSources.add(resourceSignal);
        signalSources.add(screenSignal);
        signalSources.add(resourceRenderer);
        signalSources.add(contextConfig);
        // The 34 adds above equal the capacity given to SetBuilder; the built set is read only by
        // signalCollector.
        ProviderSet signalSet = signalSources.build();
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(parent.appContext, signalSet, this.clock, parent.requestTracker);
        // signalCollector reaches the rest of the graph only through sessionHolder, which also
        // gathers dataProvider, accountKey, accountGateProvider and nonceProvider; loaderFactory
        // and loaderComponentProvider both take sessionHolder.
        this.sessionHolder = new SessionHolder(this.dataProvider, parent.versionInfo, accountKey, this.clientHelper, this.accountGateProvider, this.nonceProvider, parent.configFlags, this.userAgentProvider, signalCollector);
        LoaderFactory loaderFactory = new LoaderFactory(parent.appContext, this.sessionHolder, this.dateProvider, this.userStore, parent.configFlags);
        // loaderProvider wraps loaderFactory and is in turn wrapped by eventProvider and
        // vastProvider, so this chain must come before rendererSet, where eventProvider is a
        // single.
        this.loaderProvider = Providers.singleton(new LoaderWrapperFactory(loaderFactory, parent.configFlags, 4));
        this.eventProvider = Providers.singleton(new EventFactory(this.loaderProvider, executor, 1));
        // rendererSet gets five singles (storageProvider, appProvider, mediaProvider,
        // policyChecker, eventProvider) and two collections (measurementService, consentService);
        // adRendererProvider builds on it together with config.
        List rendererSingles = Lists.withCapacity(5);
        List rendererCollections = Lists.withCapacity(2);
        rendererSingles.add(this.storageProvider);
        rendererSingles.add(this.appProvider);
        rendererSingles.add(this.mediaProvider);
        rendererCollections.add(this.measurementService);
        rendererCollections.add(this.consentService);
        rendererSingles.add(this.policyChecker);
        rendererSingles.add(this.eventProvider);
        ProviderSet rendererSet = new ProviderSet(rendererSingles, rendererCollections);
        this.adRendererProvider = Providers.singleton(new AdRendererFactory(config, rendererSet));
        ContextDetailsFactory contextDetails = new ContextDetailsFactory(context);
        // assetProvider is built from HostDefaults.INSTANCE rather than from the hostDefaults
        // constructor argument.
        this.assetProvider = Providers.singleton(HostDefaults.INSTANCE);
        // consentProvider draws on auctionProvider, auctionHelper, accountProvider and
        // assetProvider among others, so those must already be assigned; the renderer resolver
        // takes it next.
        this.consentProvider = Providers.singleton(new ConsentFactory(this.auctionProvider, parent.versionInfo, this.auctionHelper, parent.webViewCache, this.accountProvider, contextDetails, this.assetProvider, parent.mainExecutor, parent.priceInfo));
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        RewardedRendererFactory rewardedRenderer = new RewardedRendererFactory(this.accountProvider, parent.mediationConfig, selfInstance, 1);
        // The two ThirdPartyRendererFactory calls differ in their last two arguments,
        // rewardedConfig with rewardedRenderer versus thirdPartyConfig with thirdPartyAdapter;
        // thirdPartyPair joins both under the single key ThirdPartyRenderer.
        ThirdPartyRendererFactory rewardedThirdParty = new ThirdPartyRendererFactory(this.dataProvider, parent.rendererConfig, parent.rewardedConfig, rewardedRenderer);
        ThirdPartyAdapterFactory thirdPartyAdapter = new ThirdPartyAdapterFactory(this.accountProvider, parent.mediationConfig, selfInstance, 1);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.dataProvider, parent.rendererConfig, parent.thirdPartyConfig, thirdPartyAdapter);
        RendererPairFactory thirdPartyPair = new RendererPairFactory(rewardedThirdParty, thirdPartyRenderer, this.resourceHelper, 0);
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(this.accountProvider, selfInstance);
        RtbTimeoutFactory rtbTimeout = new RtbTimeoutFactory(this.timeoutProvider);
        // rtbRenderer combines dataProvider and parent.rendererConfig with its adapter and a
        // timeout taken from timeoutProvider, and is registered as RtbRendererRewarded.
        RtbRendererFactory rtbRenderer = new RtbRendererFactory(this.dataProvider, parent.rendererConfig, rtbAdapter, rtbTimeout);
        this.sdkProvider = Providers.singleton(new SdkFactory(parent.appContext, parent.scheduledExecutor, parent.consentConfig, this.clock));
        RequestQueueFactory requestQueue = new RequestQueueFactory(parent.requestQueue, 0);
        // rendererSetProvider needs sdkProvider and requestQueue, so both precede it; only
        // firstPartyRenderer takes it.
        this.rendererSetProvider = Providers.singleton(new FirstPartyDataFactory(this.accountProvider, parent.priceInfo, this.sdkProvider, parent.versionInfo, parent.policyFactory, this.requestProvider, requestQueue));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(this.accountProvider, parent.versionInfo, this.resourceHelper, parent.mediationConfig, selfInstance, this.rendererSetProvider);
        ContextLoaderFactory contextLoader = new ContextLoaderFactory(context);
        SettingsLoaderFactory settingsLoader = new SettingsLoaderFactory(config);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(parent.applicationInstance, contextLoader, settingsLoader);
        // Renderers keyed by renderer name
        ProviderMapBuilder rendererMapBuilder = new ProviderMapBuilder(4);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyPair);
        rendererMapBuilder.put("RtbRendererRewarded", rtbRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererMap = rendererMapBuilder.build();
        // The four renderers reach loading only through renderersProvider, which rendererResolver
        // takes alongside adRendererProvider and consentProvider.
        this.renderersProvider = Providers.singleton(new LocaleProvider(1, rendererMap));
        // rendererResolver is used only by loaderComponentProvider.
        RendererResolverFactory rendererResolver = new RendererResolverFactory(parent.appContext, this.dataProvider, this.auctionProvider, this.adRendererProvider, this.consentProvider, parent.adapterRegistry, this.renderersProvider, parent.scheduledExecutor, this.contextProvider, this.clock);
        // bundleMap pairs bundle with mapProvider; bundleListener below is built from the same two
        // inputs.
        BundleMapFactory bundleMap = new BundleMapFactory(bundle, this.mapProvider, 1);
        this.gestureProvider = Providers.singleton(new GestureFactory(this.deviceProvider, executor, 0));
        List mediatorSingles = Lists.withCapacity(2);
        List mediatorCollections = Lists.withCapacity(0);
        mediatorSingles.add(bundleMap);
        mediatorSingles.add(this.gestureProvider);
        ProviderSet mediatorSet = new ProviderSet(mediatorSingles, mediatorCollections);
        // mediatorProvider wraps a set of two singles, bundleMap and gestureProvider, and is
        // passed to loaderComponentProvider.
        this.mediatorProvider = Providers.singleton(new WrappingFactory(mediatorSet, 2));
        // emptyInstance wraps null and fills the LoaderComponentFactory argument between
        // mediatorProvider and mediation.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        TaskLoaderFactory taskLoader = new TaskLoaderFactory(parent.appContext);
        // mediationConfig is shared by mediation and accountMediation; accountMediation feeds
        // extraListener, the only listener in extraSet.
        MediationConfigFactory mediationConfig = new MediationConfigFactory(parent.appContext, parent.mediationConfig, parent.storageSource, parent.networkSource, parent.mediationSource, parent.clockProvider);
        MediationFactory mediation = new MediationFactory(taskLoader, mediationConfig);
        AccountLookupFactory accountLookup = new AccountLookupFactory(this.accountProvider);
        AccountMediationFactory accountMediation = new AccountMediationFactory(accountLookup, mediationConfig);
        ExtraListenerFactory extraListener = new ExtraListenerFactory(parent.appContext, this.resourceHelper, accountMediation, executor, parent.scheduledExecutor, this.dateProvider, this.clock, 0);
        SetOfBuilder extraSetBuilder = new SetOfBuilder();
        extraSetBuilder.add(extraListener);
        ListenerSet extraSet = extraSetBuilder.build();
        BundleListenerFactory bundleListener = new BundleListenerFactory(bundle, this.mapProvider, 1);
        this.nativeProvider = Providers.singleton(new GateFactory(this.deviceProvider, executor, 0));
        this.viewabilityProvider = Providers.singleton(new ViewabilityFactory(parent.appContext, this.resourceHelper, parent.versionInfo, parent.configFlags, parent.displayInfo, parent.clockProvider));
        // tokenProvider takes the rules argument together with viewabilityProvider, so
        // viewabilityProvider is assigned first.
        this.tokenProvider = Providers.singleton(new TokenFactory(rules, this.viewabilityProvider, 1));
        this.mediaListenerProvider = Providers.singleton(new MediaListenerFactory(this.sourceProvider, this.pixelProvider));
        LoggerListenerFactory loggerListener = new LoggerListenerFactory(this.loggerProvider);
        SettingsListenerFactory settingsCallbacks = new SettingsListenerFactory(1, config);
        BidListenerFactory bidListener = new BidListenerFactory(this.bidProvider, executor, 1);
        NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(parent.appContext, parent.accountInfo);
        this.viewListenerProvider = Providers.singleton(new ViewListenerFactory(networkLoader, executor, 2));
        List listenerSingles = Lists.withCapacity(6);
        List listenerCollections = Lists.withCapacity(2);
        listenerSingles.add(bundleListener);
        listenerSingles.add(this.nativeProvider);
        listenerSingles.add(this.tokenProvider);
        listenerSingles.add(this.mediaListenerProvider);
        listenerCollections.add(loggerListener);
        listenerCollections.add(settingsCallbacks);
        listenerSingles.add(bidListener);
        // viewListenerProvider must be assigned before this call because it is passed into the
        // combined listener set.
        ProviderSet listenerSet = ProviderSets.combine(listenerSingles, this.viewListenerProvider, listenerSingles, listenerCollections);
        ListenerSetFactory listenerSetFactory = new ListenerSetFactory(listenerSet);
        // combinedListener joins extraSet with the set factory built from listenerSet and is
        // handed to loaderComponentProvider.
        CombinedListenerFactory combinedListener = new CombinedListenerFactory(extraSet, listenerSetFactory);
        // Built last among the loading pieces because it takes the request factory, data, feature
        // flags, resolver, mediator, mediation, session holder and listeners.
        this.loaderComponentProvider = Providers.singleton(new LoaderComponentFactory(this.adRequestFactory, this.resourceHelper, this.dataProvider, this.featureFlags, rendererResolver, this.mediatorProvider, emptyInstance, mediation, this.sessionHolder, combinedListener, this.contextProvider));
        // Fields from here to the end of the constructor are read neither by the accessor methods
        // nor by later steps, except tokenSupplier, which tokenFactory takes; the
        // hostDefaults-bound ones also take loggerProvider.
        this.bannerFactory = new BidFactory(hostDefaults, this.loggerProvider);
        this.loadFactory = new LoadFactory(1, config);
        // resolverFactory, cacheFactory, keyFactory and rulesProvider each pair the bundle
        // argument with mapProvider, in the same way as bundleMap and bundleListener.
        this.resolverFactory = new ViewListenerFactory(bundle, this.mapProvider);
        this.signalFactory = new SignalFactory(hostDefaults, this.loggerProvider);
        this.dispatcher = new DispatcherFactory(2, config);
        // tokenSupplier is assigned before tokenFactory, which wraps it.
        this.tokenSupplier = Providers.singleton(TokenSupplierFactory.INSTANCE);
        this.tokenFactory = new TokenWrapperFactory(this.tokenSupplier, 3);
        this.cacheFactory = new TokenFactory(bundle, this.mapProvider, 0);
        this.storeProvider = Providers.singleton(new ViewListenerFactory(this.deviceProvider, executor, 1));
        this.pingFactory = new PingFactory(hostDefaults, this.loggerProvider);
        this.configFactory = new ContextBoundFactory(3, config);
        this.cookieFactory = new CookieFactory(1, config);
        this.keyFactory = new AppSourceFactory(bundle, this.mapProvider);
        this.cookieProvider = Providers.singleton(new CookieSignalFactory(this.deviceProvider, executor, 0));
        this.sessionCache = new SessionCacheFactory(this.loggerProvider);
        this.listFactory = new ListFactory(0, config);
        this.linkFactory = new LinkFactory(1, config);
        this.fetchFactory = new FetchSettingFactory(2, config);
        this.rulesProvider = Providers.singleton(new RulesFactory(bundle, this.mapProvider, 0));
        this.gateProvider = Providers.singleton(new GateListenerFactory(this.deviceProvider, executor, 1));
        this.pipelineProvider = Providers.singleton(new PipelineFactory(this.sourceProvider, executor, this.pixelProvider, 0));
        this.gatewayFactory = new GatewayFactory(this.loggerProvider);
        this.mapperFactory = new MapperFactory(config);
        this.parserFactory = new ParserFactory(1, config);
        // vastProvider is another consumer of loaderProvider, run on the shared executor.
        this.vastProvider = Providers.singleton(new ResourceBoundFactory(this.loaderProvider, executor, 1));
        LoggerEventFactory loggerEvent = new LoggerEventFactory(this.loggerProvider);
        ConfigBoundFactory settingsConfig = new ConfigBoundFactory(1, config);
        // eventSet has no singles and two collections, loggerEvent and settingsConfig; adapterSet
        // below has no singles and one collection.
        List eventSingles = Lists.withCapacity(0);
        List eventCollections = Lists.withCapacity(2);
        eventCollections.add(loggerEvent);
        eventCollections.add(settingsConfig);
        ProviderSet eventSet = new ProviderSet(eventSingles, eventCollections);
        this.eventsProvider = Providers.singleton(new OptOutSettingFactory(eventSet, 1));
        this.outputFactory = new OutputFactory(2, config);
        this.emptyFactory = new EmptyFactory();
        this.queueFactory = new QueueFactory(2, config);
        AdapterSettingsFactory adapterSettings = new AdapterSettingsFactory(config);
        List adapterSingles = Lists.withCapacity(0);
        List adapterCollections = Lists.withCapacity(1);
        adapterCollections.add(adapterSettings);
        ProviderSet adapterSet = new ProviderSet(adapterSingles, adapterCollections);
        this.adapterProvider = Providers.singleton(new TokenWrapperFactory(adapterSet, 0));
        this.metadataFactory = new MetadataFactory(2, config);
        this.timerFactory = new TimerFactory(0, config);
    }

    @Override
    public final ContextInfo getContextInfo() {
        // contextInfo is read from the stored context on each call and passed through
        // Checks.checkNotNull before being returned, unlike getSettingsInfo, which returns its
        // field without that check.
        ContextInfo info = this.context.contextInfo;
        Checks.checkNotNull(info);
        return info;
    }

    @Override
    public final AdRenderer getAdRenderer() {
        // The provider's result is cast to AdRenderer, so a provider wired to a different type
        // would fail with ClassCastException at call time.
        return (AdRenderer) this.adRendererProvider.get();
    }

    @Override
    public final LoaderComponent getLoaderComponent() {
        return (LoaderComponent) this.loaderComponentProvider.get();
    }

    @Override
    public final Clock getClock() {
        return (Clock) this.clock.get();
    }

    @Override
    public final AdContentComponent adContentComponent(AdRoute route, AdPlacement placement) {
        // Each call builds a new AdContentComponent; parent and this component are shared with it,
        // while route and placement belong to that child alone.
        return new AdContentComponent(this.parent, this.self, route, placement);
    }

    @Override
    public final SettingsInfo getSettingsInfo() {
        return this.appConfig.settingsInfo;
    }
}
