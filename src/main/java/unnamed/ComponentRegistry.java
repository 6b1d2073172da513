/*
 * Builds the ad component's whole object graph in one constructor and exposes the parts through
 * public final fields and four entry points. A few shared inputs are created once and passed into
 * many factories: the AppModule settings, one system clock, one background executor, the context
 * wrapper and the storage provider. Signal sources are gathered into a 36-entry set that feeds a
 * SignalRegistry, then the SignalLoader, the loader providers and the mediator set. Renderer maps,
 * listener and layout parts and the callback set meet in the AdsManagerFactory. getAdsManager and
 * getMediator read from two providers, and the create methods build a new view around the settings
 * and this registry. The constructor reads each value only after the lines above it have built it,
 * so its lines must stay in dependency order.
 */
package unnamed;

import java.util.List;

/**
 * Wires the providers of the ad component and exposes its entry points.
 */
public final class ComponentRegistry extends AdComponent {
    /**
     * The same object as this. It is passed to every view the create methods build, and through
     * InstanceProvider.of at the selfProvider line it reaches the renderer bindings.
     */
    public final ComponentRegistry self = this;
    /**
     * The constructor reads this module's fields directly, such as appContext, consent and
     * packageInfo. It also reads it through AppModule static accessors. The create methods pass it
     * on to each new view.
     */
    public final AppModule settings;
    public final ComponentContext context;
    public final ContextWrapper contextWrapper;
    /**
     * Fields typed LazyProvider hold the results of CachedProvider.of or OnceProvider.of, not the
     * built objects. The entry points below obtain objects from them through get() and a cast.
     */
    public final LazyProvider timerProvider;
    public final LazyProvider mainThreadProvider;
    public final LazyProvider dataProvider;
    public final RequestFactory requestFactory;
    public final ClientHelper clientHelper;
    public final LazyProvider stateProvider;
    public final LazyProvider configProvider;
    public final LazyProvider signalsProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider componentMapProvider;
    public final LazyProvider handlerProvider;
    public final LazyProvider stateWrapperProvider;
    public final LazyProvider ruleProvider;
    public final LazyProvider combinedProvider;
    public final LazyProvider sessionProvider;
    public final LazyProvider queueProvider;
    public final UserStore userStore;
    public final LazyProvider userStateProvider;
    public final LazyProvider eventBusProvider;
    public final LazyProvider storageProvider;
    public final LazyProvider urlOptOutProvider;
    public final FeatureFlags featureFlags;
    public final LazyProvider schedulerProvider;
    public final LazyProvider userSubjectProvider;
    public final LazyProvider environmentProvider;
    /**
     * A second StorageProvider, built from eventModule and environmentProvider rather than from
     * the clock and app context. It is separate from the storageProvider field and goes into the
     * mediator set.
     */
    public final StorageProvider eventStorage;
    /**
     * Wraps the timerSource argument with InstanceProvider.ofNullable, so a null timerSource is
     * accepted here. Both timerConfigProvider and the timer option signal read from this wrapper.
     */
    public final InstanceProvider timerSourceProvider;
    public final LazyProvider timerConfigProvider;
    public final LazyProvider timerTaskProvider;
    public final LazyProvider dataSourceProvider;
    public final LazyProvider connectionProvider;
    public final LazyProvider dataConnectionProvider;
    public final SdkProvider sdkProvider;
    public final LocaleProvider localeProvider;
    public final LazyProvider reportProvider;
    public final EventProvider eventProvider;
    public final StorageReader storageReader;
    public final LazyProvider storageCacheProvider;
    public final LazyProvider eventStorageProvider;
    public final ContextSignal contextSignal;
    public final ContextSource contextSource;
    public final WebSignal webSignal;
    public final LazyProvider auctionConfigProvider;
    public final LazyProvider auctionManagerProvider;
    public final AuctionHelper auctionHelper;
    public final AuctionSignal auctionSignal;
    public final DeviceSignal deviceSignal;
    public final HandlerFactory handlerSignal;
    public final ClientSignal clientSignal;
    public final AppSignal appSignal;
    public final SessionFactory storageSignal;
    public final StateWrapper webStateSignal;
    public final LazyProvider networkProvider;
    public final LazyProvider usageProvider;
    public final SignalLoader signalLoader;
    public final LazyProvider loaderProvider;
    public final LazyProvider loaderTaskProvider;
    public final LazyProvider mediatorProvider;
    public final LazyProvider helperProvider;
    public final LazyProvider inputProvider;
    public final LazyProvider reportSinkProvider;
    public final LazyProvider reportManagerProvider;
    public final LazyProvider renderContextProvider;
    public final LazyProvider renderConfigProvider;
    public final LazyProvider renderStateProvider;
    public final LazyProvider renderLoaderProvider;
    public final LazyProvider recursiveRendererProvider;
    public final LazyProvider openerLauncherProvider;
    public final LazyProvider timerListenerProvider;
    public final LazyProvider listenersProvider;
    public final LazyProvider timerCallbackProvider;
    public final LazyProvider deviceInfoProvider;
    public final LazyProvider ruleCheckProvider;
    public final LazyProvider dataUpdateProvider;
    public final LazyProvider layoutProvider;
    public final LazyProvider adsManagerProvider;
    /**
     * Every field from here to the end of the list is assigned after adsManagerProvider, in the
     * last block of the constructor. No other object built in the constructor receives these
     * fields, so they are reached only through these public fields.
     */
    public final ReportFactory mainThreadReporter;
    public final SettingsObserver settingsObserver;
    public final ObserverFactory hostObserver;
    public final SessionObserver sessionObserver;
    public final SettingsListener settingsListener;
    public final ListenerFactory hostListener;
    public final LazyProvider timerHandlerProvider;
    public final SessionHandler sessionHandler;
    public final SettingsHandler settingsHandler;
    public final CheckFactory hostHandler;
    public final LazyProvider timerObserverProvider;
    public final SessionUpdater sessionUpdater;
    public final UpdaterFactory settingsUpdater;
    public final SettingsReader settingsReader;
    public final SettingsWriter settingsWriter;
    public final SettingsMonitor settingsMonitor;
    public final LazyProvider hostMonitorProvider;
    public final LazyProvider timerMonitorProvider;
    public final LazyProvider dataMonitorProvider;
    public final SessionMonitor sessionMonitor;
    public final SettingsTracker settingsTracker;
    public final SettingsChecker settingsChecker;
    public final LazyProvider loaderMonitorProvider;
    public final LazyProvider sessionListenersProvider;
    public final SettingsValidator settingsValidator;
    public final DefaultTracker defaultTracker;
    public final SinkFactory settingsSink;
    public final SettingsSource settingsSource;
    public final SettingsNotifier settingsNotifier;
    public final CallbackFactory reportCallback;
    public final SettingsAdapter settingsAdapter;
    public final LazyProvider settingsHandlersProvider;

    /**
     * Parameters are used in narrow places. viewModule is used only by ViewSource and eventModule
     * only by eventStorage. ruleSet is used only by the rule check factory, and processInfo is
     * used only through a nullable wrapper. context, hostModule, mainThreadHelper, settingsHolder
     * and clockHelper each reach several objects. The ClockSource and ExecutorProvider come from
     * static defaults, not from parameters.
     */
    public ComponentRegistry(final AppModule settings, final ViewModule viewModule, final ComponentContext context, final HostModule hostModule, final EventModule eventModule, final RuleSet ruleSet, final MainThreadHelper mainThreadHelper, final SettingsHolder settingsHolder,
                             final ClockHelper clockHelper, final TimerSource timerSource, final ProcessInfo processInfo) {
        this.settings = settings;
        this.context = context;
        // Built from clockHelper and shared widely: data, request, report, signal, auction,
        // device, layout and ads-manager objects all take this one instance.
        this.contextWrapper = new ContextWrapper(clockHelper);
        // Feeds requestFactory, signalRegistry, renderContextProvider, adLoaderFactory,
        // layoutListener and adsManager indirectly. It must exist before requestFactory is built
        // three lines down.
        this.timerProvider = CachedProvider.of(new IndexedSetting(5, settings.timerConfig));
        this.mainThreadProvider = CachedProvider.of(MainThreadDefaults.INSTANCE);
        // One clock instance shared by the data provider, the request factory, the
        // clock-and-context set and the usage, timing and consent signals.
        ClockSource clock = ClockDefaults.SYSTEM;
        // Needs contextWrapper and mainThreadProvider already built, which is why both are
        // assigned above it. dataProvider in turn feeds requestFactory, handlerProvider,
        // dataSourceProvider and auctionSignal.
        this.dataProvider = CachedProvider.of(new DataProviderFactory(settings.dataConfig, settings.settingsStore, this.contextWrapper, this.mainThreadProvider, clock));
        // The one executor reference in this constructor. Every factory and signal below that is
        // given an executor receives this same value.
        ExecutorProvider executor = ExecutorDefaults.BACKGROUND;
        // Stored directly rather than wrapped in a provider, and handed straight to
        // AdsManagerFactory as its first argument.
        this.requestFactory = new RequestFactory(settings.instanceConfig, settings.appContext, settings.packageInfo, this.contextWrapper, clock, this.timerProvider, this.dataProvider);
        this.clientHelper = new ClientHelper(settings.appContext);
        this.stateProvider = CachedProvider.of(StateDefaults.STATE);
        // configProvider reads the stateProvider from the line above. It is reused by keyedConfig,
        // timerConfigProvider, renderConfigProvider and firstPartyConfig.
        this.configProvider = CachedProvider.of(new ConfigFactory(settings.appContext, this.clientHelper, settings.packageInfo, StateDefaults.SOURCE, this.stateProvider, 0));
        this.signalsProvider = CachedProvider.of(SignalDefaults.INSTANCE);
        this.rendererProvider = CachedProvider.of(RendererDefaults.INSTANCE);
        // The capacity of 2 matches the two puts that follow, keyed by ComponentType constants.
        // KeyedConfig then pairs this map with configProvider, and PairFactory combines that pair
        // with the executor.
        MapBuilder typeMapBuilder = new MapBuilder(2);
        typeMapBuilder.put(ComponentType.SIGNALS, this.signalsProvider);
        typeMapBuilder.put(ComponentType.RENDERER, this.rendererProvider);
        ProviderMap typeMap = typeMapBuilder.build();
        KeyedConfig keyedConfig = new KeyedConfig(this.configProvider, typeMap);
        this.componentMapProvider = CachedProvider.of(new PairFactory(executor, keyedConfig, 2));
        // ProviderSet takes two lists. Here the first holds the two handler singletons and the
        // second is empty, so the capacities are 2 and 0.
        List handlers = Lists.withCapacity(2);
        List handlerCollections = Lists.withCapacity(0);
        handlers.add(PrimaryHandler.INSTANCE);
        handlers.add(SecondaryHandler.INSTANCE);
        ProviderSet handlerSet = new ProviderSet(handlers, handlerCollections);
        this.handlerProvider = CachedProvider.of(new HandlerSetFactory(this.dataProvider, handlerSet, settings.handlerConfig, 2));
        // The single rule is the static RuleSet.DEFAULT, not the ruleSet constructor argument.
        // That argument is used only by the rule check provider further down.
        List rules = Lists.withCapacity(1);
        List ruleCollections = Lists.withCapacity(0);
        rules.add(RuleSet.DEFAULT);
        ProviderSet ruleProviders = new ProviderSet(rules, ruleCollections);
        // Assigned before ruleProvider because RuleFactory reads it. connectionProvider reads it
        // again later.
        this.stateWrapperProvider = CachedProvider.of(new StateWrapper(this.stateProvider, 0));
        this.ruleProvider = CachedProvider.of(new RuleFactory(ruleProviders, this.stateWrapperProvider, 1));
        // Joins handlerProvider and ruleProvider into one provider, which becomes the first entry
        // of the event set's first list.
        this.combinedProvider = CachedProvider.of(new CombinedFactory(this.handlerProvider, this.ruleProvider));
        this.sessionProvider = CachedProvider.of(new SessionFactory(settings.sessionConfig, settings.instanceConfig, 0));
        // Pairs mainThreadHelper with sessionProvider. This binding is the second entry of the
        // event set's second list.
        SessionBinding sessionBinding = new SessionBinding(mainThreadHelper, this.sessionProvider);
        this.queueProvider = CachedProvider.of(QueueDefaults.INSTANCE);
        // User state is built as a chain. The app context gives a UserStoreSource, which with
        // userConfig gives the UserStore. The store with consent gives a reader, the reader with
        // queueProvider gives a QueueReader, and the executor wraps that into userStateProvider.
        // The same userStore is passed later to LoaderFactory.
        UserStoreSource userStoreSource = new UserStoreSource(settings.appContext);
        this.userStore = new UserStore(userStoreSource, settings.userConfig);
        UserStoreReader userStoreReader = new UserStoreReader(this.userStore, settings.consent);
        QueueReader queueReader = new QueueReader(this.queueProvider, userStoreReader);
        this.userStateProvider = CachedProvider.of(new DataSourceFactory(queueReader, executor, 2));
        // Two lists of capacity 2. The add calls interleave, but order within each list is still
        // fixed. The first list is combinedProvider then userStateProvider, and the second is
        // componentMapProvider then sessionBinding.
        List eventSources = Lists.withCapacity(2);
        List eventCollections = Lists.withCapacity(2);
        eventCollections.add(this.componentMapProvider);
        eventSources.add(this.combinedProvider);
        eventCollections.add(sessionBinding);
        eventSources.add(this.userStateProvider);
        ProviderSet eventSet = new ProviderSet(eventSources, eventCollections);
        SetWrapper eventSetWrapper = new SetWrapper(eventSet);
        // The event bus is wrapped around the SetWrapper of that set. It is later passed to
        // eventStorageProvider, signalLoader, both RendererFactory instances, adLoaderFactory and
        // AdsManagerFactory.
        this.eventBusProvider = CachedProvider.of(new EventBusFactory(executor, settings.eventConfig, eventSetWrapper, 2));
        // A one-entry map, matching the MapBuilder capacity of 1. The key "setAppMeasurementNPA"
        // holds an IndexedSetting over settings.measurement.
        IndexedSetting npaSetting = new IndexedSetting(0, settings.measurement);
        MapBuilder measurementBuilder = new MapBuilder(1);
        measurementBuilder.put("setAppMeasurementNPA", npaSetting);
        ProviderMap measurementSettings = measurementBuilder.build();
        // Must be built before the cookie setting on the next line, which reads it. The storage
        // reader, both storage caches, several signals, the input, render, layout and first-party
        // objects also take this instance.
        this.storageProvider = CachedProvider.of(new StorageProvider(clockHelper, this.settings.appContext, 0));
        CookieSetting cookieSetting = new CookieSetting(this.storageProvider);
        RenderSetting browserSetting = new RenderSetting(this.settings.browserConfig, 0);
        // This is the only value in the eight-entry settings map that is wrapped with
        // CachedProvider.of. It is also kept as a field. The other seven entries are inserted as
        // plain objects.
        this.urlOptOutProvider = CachedProvider.of(new OptOutSetting(this.settings.consent, 0));
        OptionSetting verticalSetting = new OptionSetting(this.settings.consent, 0);
        ConsentSetting consentSetting = new ConsentSetting(0, this.settings.appContext);
        // gestureConfig backs three settings: the gesture, test-mode and policy settings.
        GestureSetting gestureSetting = new GestureSetting(this.settings.gestureConfig);
        TestModeSetting testModeSetting = new TestModeSetting(this.settings.gestureConfig, 0);
        PolicySetting policySetting = new PolicySetting(0, this.settings.gestureConfig);
        // The capacity of 8 matches the eight puts below. Each setting is looked up under the
        // literal string key given with it.
        MapBuilder settingBuilder = new MapBuilder(8);
        settingBuilder.put("setCookie", cookieSetting);
        settingBuilder.put("setRenderInBrowser", browserSetting);
        settingBuilder.put("contentUrlOptedOutSetting", this.urlOptOutProvider);
        settingBuilder.put("contentVerticalOptedOutSetting", verticalSetting);
        settingBuilder.put("setAppMeasurementConsentConfig", consentSetting);
        settingBuilder.put("setInspectorGesture", gestureSetting);
        settingBuilder.put("setTestMode", testModeSetting);
        settingBuilder.put("setPolicyViolations", policySetting);
        ProviderMap settingMap = settingBuilder.build();
        // Combines the measurement map and the settings map. Within the constructor it is passed
        // only to AdsManagerFactory.
        this.featureFlags = new FeatureFlags(measurementSettings, settingMap);
        // Groups four settings parts into one provider. The only consumer is UserSubjectFactory on
        // the line after schedulerProvider.
        final CompositeProvider subjectSources = new CompositeProvider(
                this.settings.subjectConfig,
                this.settings.subjectSource,
                this.settings.subjectStore,
                this.settings.connectionConfig);
        // Built on mainThreadProvider. The same scheduler goes to userSubjectProvider,
        // adLoaderFactory and AdsManagerFactory.
        this.schedulerProvider = CachedProvider.of(new UpdaterFactory(1, this.mainThreadProvider));
        this.userSubjectProvider = CachedProvider.of(new UserSubjectFactory(settingsHolder, this.settings.handlerConfig, subjectSources, this.schedulerProvider, this.settings.userSubjectConfig));
        this.environmentProvider = CachedProvider.of(new EnvironmentFactory(this.settings.appContext, this.settings.settingsStore, 1));
        this.eventStorage = new StorageProvider(eventModule, this.environmentProvider, 2);
        this.timerSourceProvider = InstanceProvider.ofNullable(timerSource);
        // Combines configProvider with the nullable timer source. Its result feeds the timer task,
        // listener, callback, handler, observer and monitor providers.
        this.timerConfigProvider = CachedProvider.of(new TimerFactory(this.configProvider, this.timerSourceProvider, 2));
        this.timerTaskProvider = CachedProvider.of(new ListenerFactory(this.timerConfigProvider, executor, 1));
        // dataSourceProvider and connectionProvider are each built once. They are combined here
        // into dataConnectionProvider and reused by dataUpdateProvider and dataMonitorProvider.
        this.dataSourceProvider = CachedProvider.of(new DataSourceFactory(this.dataProvider, this.settings.dataConfig, 1));
        this.connectionProvider = CachedProvider.of(new ConnectionFactory(this.stateWrapperProvider, this.settings.connectionConfig, this.settings.settingsStore));
        this.dataConnectionProvider = CachedProvider.of(new DataConnectionFactory(this.dataSourceProvider, this.connectionProvider));
        // sdkProvider and localeProvider are not wrapped. The mediator builder adds them with
        // addAll rather than add.
        this.sdkProvider = new SdkProvider(mainThreadHelper, this.sessionProvider);
        this.localeProvider = new LocaleProvider(2, settingsHolder);
        // reportProvider is built from gestureConfig, contextWrapper and mainThreadProvider. It is
        // later read by eventProvider, reportTask and the reportCallback field.
        this.reportProvider = CachedProvider.of(new ReportFactory(this.settings.gestureConfig, this.contextWrapper, this.mainThreadProvider, 2));
        this.eventProvider = new EventProvider(this.reportProvider, executor, 0);
        this.storageReader = new StorageReader(this.storageProvider);
        this.storageCacheProvider = CachedProvider.of(new CallbackFactory(this.storageProvider, this.storageReader, 2));
        this.eventStorageProvider = CachedProvider.of(new ListenerFactory(this.eventBusProvider, this.storageProvider, 2));
        // The signal section starts here. Each signal built from this line to the signal builder
        // is added to it, some stored as fields and some only as locals.
        this.contextSignal = new ContextSignal(executor, this.contextWrapper, this.storageCacheProvider, this.settings.consent, 3);
        ViewSource viewSource = new ViewSource(viewModule);
        // contextSource is kept as a field because OpenerLauncherFactory takes it as well as the
        // signal wrapper below.
        this.contextSource = new ContextSource(context);
        SourceWrapper contextSourceWrapper = new SourceWrapper(this.contextSource, 1);
        // The first list holds the clock and the second holds the wrapped context source, one
        // entry each. The resulting set is shared by webSignal, clientSignal and webStateSignal.
        List clockSources = Lists.withCapacity(1);
        List contextCollections = Lists.withCapacity(1);
        contextCollections.add(contextSourceWrapper);
        clockSources.add(clock);
        ProviderSet clockAndContext = new ProviderSet(clockSources, contextCollections);
        this.webSignal = new WebSignal(executor, viewSource, this.storageProvider, clockAndContext, 1);
        // The auction chain is built in order: a configuration provider from handlerConfig,
        // settingsStore and contextWrapper, then a manager PairFactory, then AuctionHelper. The
        // manager provider also reaches the host binding, host callback and the host observer,
        // listener, handler and monitor objects.
        this.auctionConfigProvider = CachedProvider.of(new SdkProvider(this.settings.handlerConfig, this.settings.settingsStore, this.contextWrapper, 1));
        this.auctionManagerProvider = CachedProvider.of(new PairFactory(this.settings.handlerConfig, this.auctionConfigProvider, 0));
        this.auctionHelper = new AuctionHelper(this.auctionManagerProvider);
        // Takes the auction helper, the manager provider and the environment provider built
        // earlier. All three must already exist here.
        this.auctionSignal = new AuctionSignal(this.auctionHelper,
                this.settings.auctionConfig,
                this.auctionManagerProvider,
                this.environmentProvider,
                this.contextWrapper,
                this.dataProvider);
        this.deviceSignal = new DeviceSignal(this.settings.deviceConfig,
                this.contextWrapper,
                this.settings.appContext,
                this.settings.deviceSettings, 1);
        this.handlerSignal = new HandlerFactory(this.settings.handlerConfig, this.contextWrapper, 1);
        this.clientSignal = new ClientSignal(executor, this.settings.appContext, clockAndContext, 3);
        this.appSignal = new AppSignal(this.settings.usageConfig, this.settings.appConfig, this.settings.appSettings);
        this.storageSignal = new SessionFactory(this.storageProvider, executor, 2);
        this.webStateSignal = new StateWrapper(clockAndContext, 2);
        ClockAdapter clockAdapter = new ClockAdapter(clockHelper);
        ClockSignal clockSignal = new ClockSignal(executor, clockAdapter, 1);
        AppContextSignal appContextSignal = new AppContextSignal(this.settings.appContext, 1);
        // Reads the storage reader and storage cache provider built above, so it cannot move above
        // them.
        EventProvider storageEvents = new EventProvider(this.storageReader, this.storageCacheProvider, 2);
        OptionSetting timerOption = new OptionSetting(this.timerSourceProvider, 3);
        PackageSignal packageSignal = new PackageSignal(this.contextWrapper, this.settings.packageInfo, this.settings.settingsStore);
        ExecutorSignal executorSignal = new ExecutorSignal(executor, this.settings.appContext, 0);
        this.networkProvider = CachedProvider.of(new HandlerSetFactory(this.settings.networkConfig, this.settings.appContext, executor, 3));
        CallbackFactory networkCallback = new CallbackFactory(this.networkProvider, executor, 3);
        PackageInfoSignal packageInfoSignal = new PackageInfoSignal(executor, this.settings.appContext, this.settings.packageInfo, 1);
        EventProvider contextEvents = new EventProvider(executor, this.settings.appContext, 3);
        OptOutSetting executorOptOut = new OptOutSetting(executor, 3);
        AppInfoSignal appInfoSignal = new AppInfoSignal(this.settings.appInfoConfig, executor, this.settings.appContext, 1);
        UpdaterFactory executorUpdater = new UpdaterFactory(2, executor);
        MeasurementSignal browserSignal = new MeasurementSignal(executor, this.settings.browserConfig, 2);
        DataSourceFactory deviceSource = new DataSourceFactory(executor, this.settings.deviceSettings, 3);
        this.usageProvider = CachedProvider.of(new UsageFactory(1, this.settings.usageConfig));
        UsageSignal usageSignal = new UsageSignal(this.settings.eventConfig,
                clock,
                this.settings.usageSource,
                this.storageProvider,
                this.contextWrapper,
                this.usageProvider,
                this.settings.usageConfig);
        ListenerFactory appContextListener = new ListenerFactory(executor, this.settings.appContext, 3);
        // processInfo may be null; ofNullable accepts that before PolicySetting reads it.
        InstanceProvider processInfoProvider = InstanceProvider.ofNullable(processInfo);
        PolicySetting processPolicy = new PolicySetting(3, processInfoProvider);
        TimerFactory stateTimer = new TimerFactory(this.stateProvider, this.mainThreadProvider, 4);
        TimingSignal timingSignal = new TimingSignal(this.settings.timingConfig, this.contextWrapper, clock);
        GestureSignal gestureSignal = new GestureSignal(executor, this.settings.gestureConfig, 1);
        ConsentSignal consentSignal = new ConsentSignal(executor, this.settings.eventConfig, clock, this.storageProvider, this.contextWrapper, this.settings.instanceConfig, 0);
        ExecutorBinding contextBinding = new ExecutorBinding(executor, this.contextWrapper, 2);
        PackageSettingsSignal packageSettingsSignal = new PackageSettingsSignal(this.settings.appContext, this.settings.deviceSettings, this.settings.eventConfig);
        // Static AppModule accessors such as storeConfigOf and appContextOf read values out of
        // settings. They are called repeatedly below instead of being cached in locals.
        LazyProvider storeConfig = AppModule.storeConfigOf(this.settings);
        StoreSignal storeSignal = new StoreSignal(executor, this.contextWrapper, storeConfig, 1);
        AppContextProvider appContextSource = AppModule.appContextOf(this.settings);
        ContextSetting contextSetting = new ContextSetting(2, appContextSource);
        // The counts match the calls that follow: 36 add calls and no addAll calls. The set keeps
        // the signals in the order they are added.
        ProviderSetBuilder signalBuilder = ProviderSet.builder(36, 0);
        signalBuilder.add(this.contextSignal);
        signalBuilder.add(this.webSignal);
        signalBuilder.add(this.auctionSignal);
        signalBuilder.add(this.deviceSignal);
        signalBuilder.add(this.handlerSignal);
        signalBuilder.add(this.clientSignal);
        signalBuilder.add(this.appSignal);
        signalBuilder.add(this.storageSignal);
        signalBuilder.add(this.webStateSignal);
        signalBuilder.add(clockSignal);
        signalBuilder.add(appContextSignal);
        signalBuilder.add(storageEvents);
        signalBuilder.add(timerOption);
        signalBuilder.add(packageSignal);
        signalBuilder.add(executorSignal);
        signalBuilder.add(networkCallback);
        signalBuilder.add(packageInfoSignal);
        signalBuilder.add(AppModule.appSignalOf(this.settings));
        signalBuilder.add(contextEvents);
        signalBuilder.add(AppModule.deviceSignalOf(this.settings));
        signalBuilder.add(executorOptOut);
        signalBuilder.add(appInfoSignal);
        signalBuilder.add(executorUpdater);
        signalBuilder.add(browserSignal);
        signalBuilder.add(deviceSource);
        signalBuilder.add(usageSignal);
        signalBuilder.add(appContextListener);
        signalBuilder.add(processPolicy);
        signalBuilder.add(stateTimer);
        signalBuilder.add(timingSignal);
        signalBuilder.add(gestureSignal);
        signalBuilder.add(consentSignal);
        signalBuilder.add(contextBinding);
        signalBuilder.add(packageSettingsSignal);
        signalBuilder.add(storeSignal);
        signalBuilder.add(contextSetting);
        ProviderSet signalSet = signalBuilder.build();
        // Wraps the signal set with the app context, timerProvider and registry config. The
        // registry then becomes the last argument of SignalLoader.
        SignalRegistry signalRegistry = new SignalRegistry(AppModule.appContextOf(this.settings), signalSet, this.timerProvider, AppModule.registryConfigOf(this.settings));
        // signalLoader is kept as a field because it is passed twice: to LoaderFactory just below
        // and to AdsManagerFactory at the end.
        this.signalLoader = new SignalLoader(this.eventBusProvider,
                AppModule.packageInfoOf(this.settings),
                this.storageReader,
                this.clientHelper,
                this.storageCacheProvider,
                this.eventStorageProvider,
                AppModule.consentOf(this.settings),
                this.stateProvider,
                signalRegistry);
        // The loader chain runs from LoaderFactory to loaderProvider to loaderTaskProvider. The
        // task provider enters the mediator set. loaderMonitorProvider, near the end, wraps the
        // same loaderProvider.
        LoaderFactory loaderFactory = new LoaderFactory(AppModule.appContextOf(this.settings), this.signalLoader, this.queueProvider, this.userStore, AppModule.consentOf(this.settings));
        this.loaderProvider = CachedProvider.of(new LoaderWrapper(loaderFactory, AppModule.consentOf(this.settings), 4));
        this.loaderTaskProvider = CachedProvider.of(new LoaderTaskFactory(this.loaderProvider, executor, 1));
        // The counts match: 5 add calls and 2 addAll calls. The add calls are eventStorage,
        // timerTaskProvider, dataConnectionProvider, eventProvider and loaderTaskProvider. The
        // addAll calls are sdkProvider and localeProvider.
        ProviderSetBuilder mediatorBuilder = ProviderSet.builder(5, 2);
        mediatorBuilder.add(this.eventStorage);
        mediatorBuilder.add(this.timerTaskProvider);
        mediatorBuilder.add(this.dataConnectionProvider);
        mediatorBuilder.addAll(this.sdkProvider);
        mediatorBuilder.addAll(this.localeProvider);
        mediatorBuilder.add(this.eventProvider);
        mediatorBuilder.add(this.loaderTaskProvider);
        ProviderSet mediatorSet = mediatorBuilder.build();
        // getMediator reads this provider, and adLoaderFactory also receives it.
        this.mediatorProvider = CachedProvider.of(new MediatorFactory(settingsHolder, mediatorSet));
        ClockReader clockReader = new ClockReader(clockHelper);
        this.helperProvider = CachedProvider.of(MainThreadHelper.DEFAULTS);
        // Gathers the user subject, auction helper, storage and clock reader with several
        // AppModule values. The input provider is passed only to adLoaderFactory.
        this.inputProvider = CachedProvider.of(new InputFactory(this.userSubjectProvider,
                AppModule.packageInfoOf(this.settings),
                this.auctionHelper,
                AppModule.inputConfigOf(this.settings),
                this.storageProvider,
                clockReader,
                this.helperProvider,
                AppModule.reportConfigOf(this.settings),
                AppModule.renderNetworkOf(this.settings)));
        // contextReader, clockState and settingsBridge are each built once.
        // RecursiveRendererFactory and RecursiveRendererStateFactory both receive them, in
        // different argument orders.
        ContextReader contextReader = new ContextReader(context);
        ClockState clockState = new ClockState(clockHelper);
        SettingsBridge settingsBridge = new SettingsBridge(settingsHolder);
        InstanceProvider instanceConfigSource = AppModule.instanceConfigOf(this.settings);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(instanceConfigSource, contextReader, clockState, settingsBridge);
        // A one-entry map under "RecursiveRendererNative". It is the first of three renderer maps
        // given to OpenerLauncherFactory.
        MapBuilder recursiveBuilder = ProviderMap.builder(1);
        recursiveBuilder.putEntry("RecursiveRendererNative", recursiveRenderer);
        ProviderMap recursiveRenderers = recursiveBuilder.build();
        // Hands this registry out while its constructor is still running. Fields assigned after
        // this line, such as adsManagerProvider, are still null at this point.
        InstanceProvider selfProvider = InstanceProvider.of(this.self);
        RendererBinding rendererBinding = new RendererBinding(this.storageProvider, selfProvider, AppModule.rendererConfigOf(this.settings), 0);
        // Both RendererFactory instances share the event bus and renderer events. The third-party
        // one adds renderer settings and rendererBinding, while the RTB one adds usageBinding and
        // an SdkProvider over storage, this registry and packageInfo.
        RendererFactory thirdPartyRenderer = new RendererFactory(this.eventBusProvider, AppModule.rendererEventsOf(this.settings), AppModule.rendererSettingsOf(this.settings), rendererBinding);
        UsageBinding usageBinding = new UsageBinding(this.usageProvider);
        SdkProvider rtbBinding = new SdkProvider(this.storageProvider, selfProvider, AppModule.packageInfoOf(this.settings), 2);
        RendererFactory rtbRenderer = new RendererFactory(this.eventBusProvider, AppModule.rendererEventsOf(this.settings), usageBinding, rtbBinding);
        // Two entries, "ThirdPartyRenderer" and "RtbRendererNative", matching the builder capacity
        // of 2.
        MapBuilder rendererBuilder = ProviderMap.builder(2);
        rendererBuilder.putEntry("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.putEntry("RtbRendererNative", rtbRenderer);
        ProviderMap thirdPartyRenderers = rendererBuilder.build();
        // These two providers are the only ones built with OnceProvider.of instead of
        // CachedProvider.of. The report manager reads the report sink, so the sink must come
        // first.
        this.reportSinkProvider = OnceProvider.of(new SinkFactory(1, AppModule.appContextOf(this.settings)));
        this.reportManagerProvider = OnceProvider.of(new ReportFactory(this.reportSinkProvider, AppModule.reportConfigOf(this.settings), executor, 0));
        this.renderContextProvider = CachedProvider.of(new RenderContextFactory(AppModule.appContextOf(this.settings), AppModule.renderSettingsOf(this.settings), AppModule.consentSettingOf(this.settings), this.timerProvider));
        RenderConfig renderConfig = AppModule.renderConfigOf(this.settings);
        SourceWrapper renderConfigWrapper = new SourceWrapper(renderConfig, 0);
        LazyProvider renderNetwork = AppModule.renderNetworkOf(this.settings);
        PackageInfoProvider renderPackageInfo = AppModule.packageInfoOf(this.settings);
        PolicySetting renderPolicy = AppModule.policySettingOf(this.settings);
        // Depends on renderContextProvider and configProvider, both built earlier.
        // renderLoaderProvider and firstPartyConfig both read it.
        this.renderConfigProvider = CachedProvider.of(new RenderConfigFactory(this.storageProvider, renderNetwork, this.renderContextProvider, renderPackageInfo, renderPolicy, this.configProvider, renderConfigWrapper));
        this.renderStateProvider = CachedProvider.of(RenderDefaults.INSTANCE);
        this.renderLoaderProvider = CachedProvider.of(new RenderLoaderFactory(this.contextWrapper,
                AppModule.rendererConfigOf(this.settings),
                this.renderConfigProvider,
                this.storageProvider,
                AppModule.registryConfigOf(this.settings),
                AppModule.renderStoreOf(this.settings),
                AppModule.renderCacheOf(this.settings),
                AppModule.renderStateOf(this.settings),
                this.renderStateProvider));
        // Collects the render loader, render config and report manager providers with many
        // AppModule values. FirstPartyLoader and FirstPartyRendererFactory both receive this
        // single instance.
        FirstPartyConfig firstPartyConfig = new FirstPartyConfig(this.storageProvider,
                this.reportManagerProvider,
                AppModule.renderNetworkOf(this.settings),
                AppModule.packageInfoOf(this.settings),
                AppModule.policySettingOf(this.settings),
                this.configProvider,
                this.contextWrapper,
                this.renderLoaderProvider,
                this.renderConfigProvider,
                AppModule.renderSettingsOf(this.settings),
                AppModule.registryConfigOf(this.settings),
                AppModule.renderStoreOf(this.settings),
                AppModule.renderCacheOf(this.settings),
                AppModule.renderStateOf(this.settings),
                this.renderStateProvider);
        FirstPartyLoader firstPartyLoader = new FirstPartyLoader(firstPartyConfig);
        FirstPartyRendererFactory firstPartyFactory = new FirstPartyRendererFactory(firstPartyConfig, firstPartyLoader);
        // Receives selfProvider and renderStateProvider. The resulting binding is stored under
        // "FirstPartyRenderer" in the third renderer map.
        FirstPartyRendererBinding firstPartyRenderer = new FirstPartyRendererBinding(selfProvider, firstPartyFactory, AppModule.firstPartyConfigOf(this.settings), this.renderStateProvider);
        MapBuilder firstPartyBuilder = ProviderMap.builder(1);
        firstPartyBuilder.putEntry("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyRenderers = firstPartyBuilder.build();
        this.recursiveRendererProvider = CachedProvider.of(new RecursiveRendererStateFactory(AppModule.instanceConfigOf(this.settings), clockState, settingsBridge, contextReader, AppModule.renderConfigOf(this.settings)));
        // Receives the three renderer maps, the recursive renderer state and contextSource. The
        // resulting opener launcher goes into adLoaderFactory.
        this.openerLauncherProvider = CachedProvider.of(new OpenerLauncherFactory(recursiveRenderers, thirdPartyRenderers, firstPartyRenderers, this.recursiveRendererProvider, this.contextSource));
        // Gathers the event bus, user subject, mediator, input, opener launcher, scheduler and
        // timer providers. Within the constructor it is passed only to AdsManagerFactory.
        AdLoaderFactory adLoaderFactory = new AdLoaderFactory(AppModule.appContextOf(this.settings),
                this.eventBusProvider,
                this.userSubjectProvider,
                this.mediatorProvider,
                this.inputProvider,
                AppModule.renderCacheOf(this.settings),
                this.openerLauncherProvider,
                AppModule.renderSettingsOf(this.settings),
                this.schedulerProvider,
                this.timerProvider);
        HostBinding hostBinding = new HostBinding(hostModule, this.auctionManagerProvider, 1);
        this.timerListenerProvider = CachedProvider.of(new TimerListenerFactory(this.timerConfigProvider, executor, 0));
        // The counts match: two add calls, hostBinding and timerListenerProvider, and no addAll.
        ProviderSetBuilder listenerBuilder = ProviderSet.builder(2, 0);
        listenerBuilder.add(hostBinding);
        listenerBuilder.add(this.timerListenerProvider);
        ProviderSet listenerSet = listenerBuilder.build();
        this.listenersProvider = CachedProvider.of(new RenderSetting(listenerSet, 2));
        // A provider built from an explicit null, passed to AdsManagerFactory as its seventh
        // argument.
        InstanceProvider emptyProvider = InstanceProvider.ofNullable(null);
        LayoutSource layoutSource = new LayoutSource(AppModule.appContextOf(this.settings));
        // One LayoutConfig is shared by LayoutFactory and LayoutLoader, so both see the same
        // renderer, network and layout settings.
        LayoutConfig layoutConfig = new LayoutConfig(AppModule.appContextOf(this.settings),
                AppModule.rendererConfigOf(this.settings),
                AppModule.networkConfigOf(this.settings),
                AppModule.networkSettingsOf(this.settings),
                AppModule.layoutConfigOf(this.settings),
                AppModule.layoutSettingsOf(this.settings));
        LayoutFactory layoutFactory = new LayoutFactory(layoutSource, layoutConfig);
        StorageLayout storageLayout = new StorageLayout(this.storageProvider);
        LayoutLoader layoutLoader = new LayoutLoader(storageLayout, layoutConfig);
        // The listener takes the loader, executor, queue and timer. It is the only item in the
        // layoutListeners ItemSet.
        LayoutListener layoutListener = new LayoutListener(AppModule.appContextOf(this.settings), this.contextWrapper, layoutLoader, executor, AppModule.renderSettingsOf(this.settings), this.queueProvider, this.timerProvider, 0);
        ItemSetBuilder layoutListenerBuilder = ItemSet.builder();
        layoutListenerBuilder.add(layoutListener);
        ItemSet layoutListeners = layoutListenerBuilder.build();
        HostCallback hostCallback = new HostCallback(hostModule, this.auctionManagerProvider, 1);
        this.timerCallbackProvider = CachedProvider.of(new CallbackFactory(this.timerConfigProvider, executor, 0));
        // Built from app, package, consent, device and layout values. The rule check provider
        // pairs it with the ruleSet constructor argument.
        this.deviceInfoProvider = CachedProvider.of(new DeviceInfoFactory(AppModule.appContextOf(this.settings),
                this.contextWrapper,
                AppModule.packageInfoOf(this.settings),
                AppModule.consentOf(this.settings),
                AppModule.deviceInfoOf(this.settings),
                AppModule.layoutSettingsOf(this.settings)));
        this.ruleCheckProvider = CachedProvider.of(new CheckFactory(ruleSet, this.deviceInfoProvider, 1));
        this.dataUpdateProvider = CachedProvider.of(new DataUpdateFactory(this.dataSourceProvider, this.connectionProvider));
        SessionCallback sessionCallback = new SessionCallback(this.sessionProvider);
        SettingsCallback settingsCallback = new SettingsCallback(1, settingsHolder);
        ReportCallbackFactory reportTask = new ReportCallbackFactory(this.reportProvider, executor, 1);
        LayoutInfo layoutInfo = new LayoutInfo(AppModule.appContextOf(this.settings), AppModule.layoutInfoOf(this.settings));
        this.layoutProvider = CachedProvider.of(new ObserverFactory(layoutInfo, executor, 2));
        // The counts match. The 6 add calls are hostCallback, timerCallbackProvider,
        // ruleCheckProvider, dataUpdateProvider, reportTask and layoutProvider. The 2 addAll calls
        // are sessionCallback and settingsCallback.
        ProviderSetBuilder callbackBuilder = ProviderSet.builder(6, 2);
        callbackBuilder.add(hostCallback);
        callbackBuilder.add(this.timerCallbackProvider);
        callbackBuilder.add(this.ruleCheckProvider);
        callbackBuilder.add(this.dataUpdateProvider);
        callbackBuilder.addAll(sessionCallback);
        callbackBuilder.addAll(settingsCallback);
        callbackBuilder.add(reportTask);
        callbackBuilder.add(this.layoutProvider);
        ProviderSet callbackSet = callbackBuilder.build();
        CallbackSet callbacks = new CallbackSet(callbackSet);
        // Pairs the single layout listener with the callback set. This pair is the tenth argument
        // of AdsManagerFactory.
        LayoutCallbacks layoutCallbacks = new LayoutCallbacks(layoutListeners, callbacks);
        // The last link of the main graph, which getAdsManager reads. It needs requestFactory,
        // featureFlags, adLoaderFactory, listenersProvider, the null provider, layoutFactory,
        // signalLoader, layoutCallbacks and the scheduler, all built above.
        this.adsManagerProvider = CachedProvider.of(new AdsManagerFactory(this.requestFactory,
                this.contextWrapper,
                this.eventBusProvider,
                this.featureFlags,
                adLoaderFactory,
                this.listenersProvider,
                emptyProvider,
                layoutFactory,
                this.signalLoader,
                layoutCallbacks,
                this.schedulerProvider));
        // The remaining fields are built from four sources: sessionProvider with mainThreadHelper,
        // settingsHolder with an int argument, hostModule with the auction manager, and the timer,
        // data or loader providers with the executor.
        this.mainThreadReporter = new ReportFactory(mainThreadHelper, this.sessionProvider);
        this.settingsObserver = new SettingsObserver(1, settingsHolder);
        this.hostObserver = new ObserverFactory(hostModule, this.auctionManagerProvider);
        this.sessionObserver = new SessionObserver(mainThreadHelper, this.sessionProvider);
        this.settingsListener = new SettingsListener(2, settingsHolder);
        this.hostListener = new ListenerFactory(hostModule, this.auctionManagerProvider);
        this.timerHandlerProvider = CachedProvider.of(new HandlerFactory(this.timerConfigProvider, executor, 0));
        this.sessionHandler = new SessionHandler(this.sessionProvider);
        this.settingsHandler = new SettingsHandler(0, settingsHolder);
        this.hostHandler = new CheckFactory(hostModule, this.auctionManagerProvider, 0);
        this.timerObserverProvider = CachedProvider.of(new ObserverFactory(this.timerConfigProvider, executor, 1));
        this.sessionUpdater = new SessionUpdater(mainThreadHelper, this.sessionProvider);
        this.settingsUpdater = new UpdaterFactory(3, settingsHolder);
        this.settingsReader = new SettingsReader(1, settingsHolder);
        this.settingsWriter = new SettingsWriter(1, settingsHolder);
        this.settingsMonitor = new SettingsMonitor(2, settingsHolder);
        this.hostMonitorProvider = CachedProvider.of(new HostMonitorFactory(hostModule, this.auctionManagerProvider, 0));
        this.timerMonitorProvider = CachedProvider.of(new TimerMonitorFactory(this.timerConfigProvider, executor, 1));
        this.dataMonitorProvider = CachedProvider.of(new DataMonitorFactory(this.dataSourceProvider, executor, this.connectionProvider, 0));
        this.sessionMonitor = new SessionMonitor(this.sessionProvider);
        this.settingsTracker = new SettingsTracker(settingsHolder);
        this.settingsChecker = new SettingsChecker(1, settingsHolder);
        this.loaderMonitorProvider = CachedProvider.of(new ExecutorBinding(this.loaderProvider, executor, 1));
        SessionListener sessionListener = new SessionListener(this.sessionProvider);
        ContextSetting settingsContext = new ContextSetting(1, settingsHolder);
        // The counts match: no add calls and two addAll calls, sessionListener and
        // settingsContext.
        ProviderSetBuilder sessionListenerBuilder = ProviderSet.builder(0, 2);
        sessionListenerBuilder.addAll(sessionListener);
        sessionListenerBuilder.addAll(settingsContext);
        ProviderSet sessionListeners = sessionListenerBuilder.build();
        this.sessionListenersProvider = CachedProvider.of(new OptionSetting(sessionListeners, 1));
        this.settingsValidator = new SettingsValidator(2, settingsHolder);
        this.defaultTracker = new DefaultTracker();
        this.settingsSink = new SinkFactory(2, settingsHolder);
        this.settingsSource = new SettingsSource(settingsHolder);
        this.settingsNotifier = new SettingsNotifier(settingsHolder);
        this.reportCallback = new CallbackFactory(this.reportProvider, executor, 1);
        this.settingsAdapter = new SettingsAdapter(2, settingsHolder);
        SettingsHandlerBinding handlerBinding = new SettingsHandlerBinding(settingsHolder);
        // The counts match: one addAll call for the settings handler binding and no add calls.
        ProviderSetBuilder handlerBuilder = ProviderSet.builder(0, 1);
        handlerBuilder.addAll(handlerBinding);
        ProviderSet handlerBindings = handlerBuilder.build();
        this.settingsHandlersProvider = CachedProvider.of(new SettingsHandlersFactory(handlerBindings, 0));
    }

    /**
     * Reads adsManagerProvider through get() and casts the result. A value of another type would
     * raise ClassCastException at the cast.
     */
    @Override
    public final AdsManager getAdsManager() {
        return (AdsManager) adsManagerProvider.get();
    }

    /**
     * Reads mediatorProvider the same way. The result is cast to Mediator.
     */
    @Override
    public final Mediator getMediator() {
        return (Mediator) mediatorProvider.get();
    }

    /**
     * Builds a new BannerView on every call and does not keep or reuse it. The view receives the
     * settings and this registry along with the slot, request and options.
     */
    @Override
    public final BannerView createBannerView(final AdSlot slot, final AdRequest request,
                                             final BannerOptions options) {
        return new BannerView(settings, self, slot, request, options);
    }

    /**
     * Builds a new InterstitialView on every call, passing the same settings and registry as the
     * banner path.
     */
    @Override
    public final InterstitialView createInterstitialView(final AdSlot slot, final AdRequest request,
                                                         final InterstitialOptions options) {
        return new InterstitialView(settings, self, slot, request, options);
    }
}
