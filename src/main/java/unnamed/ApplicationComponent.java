/*
 * Wires the application-scope object graph once, in the constructor, from the app module, the
 * signals module and two helpers. Long-lived pieces are wrapped with CachedProvider.wrap and kept
 * as fields, so that several factories receive the same wrapped provider object. One-off factories
 * stay local and go straight into the factories that use them. Order matters: each factory takes
 * providers assigned on earlier lines, so a field must be assigned before it is passed on. The
 * graph ends in two entry points, resultHandler and service, each fetching from one of these
 * providers.
 */
package unnamed;

import java.util.List;

public final class ApplicationComponent extends AdComponent {

  public final LazyProvider baseProvider;
  public final LazyProvider sharedProvider;
  public final LazyProvider adConfigProvider;
  public final LazyProvider signalsProvider;
  public final LazyProvider rendererProvider;
  public final LazyProvider mappedProvider;
  public final LazyProvider viewProvider;
  public final LazyProvider webViewProvider;
  public final LazyProvider bridgeProvider;
  public final LazyProvider loaderProvider;
  public final LazyProvider schedulerProvider;
  public final LazyProvider executorProvider;
  public final LazyProvider cacheProvider;
  public final LazyProvider clockProvider;
  public final LazyProvider stateProvider;
  public final LazyProvider reporterProvider;
  public final LazyProvider requestProvider;
  public final LazyProvider contextProvider;
  public final LazyProvider handlerProvider;
  public final LazyProvider parserProvider;
  public final LazyProvider storageProvider;
  public final LazyProvider storageWrapperProvider;
  public final LazyProvider networkProvider;
  public final LazyProvider threadProvider;
  public final LazyProvider lookupProvider;
  public final LazyProvider listenerProvider;
  public final LazyProvider resultProvider;
  public final LazyProvider serviceProvider;

  public ApplicationComponent(
      final AppModule appModule,
      final SignalsModule signals,
      final MainThreadHelper threadHelper,
      final ClockHelper clockHelper) {
    // This single helper is shared by the ad config factory here and by the request service
    // factory at the end of the constructor.
    final ClientHelper clientHelper = new ClientHelper(appModule.contextFactory);
    this.baseProvider = CachedProvider.wrap(new SignalsSourceFactory(0, signals));
    this.sharedProvider = CachedProvider.wrap(SharedStateFactory.INSTANCE);
    // Depends on baseProvider and sharedProvider, so both must be assigned above this line.
    this.adConfigProvider = CachedProvider.wrap(
        new AdConfigFactory(
            appModule.contextFactory,
            clientHelper,
            appModule.appInfo,
            this.baseProvider,
            this.sharedProvider,
            0));
    this.signalsProvider = CachedProvider.wrap(SignalsFactory.INSTANCE);
    this.rendererProvider = CachedProvider.wrap(RendererFactory.INSTANCE);
    // Sized for exactly the two entries put below, keyed by ComponentKind; the component map
    // factory pairs this map with the ad config provider.
    ProviderMapBuilder componentsMapBuilder = new ProviderMapBuilder(2);
    componentsMapBuilder.put(ComponentKind.SIGNALS, this.signalsProvider);
    componentsMapBuilder.put(ComponentKind.RENDERER, this.rendererProvider);
    ProviderMap componentsMap = componentsMapBuilder.build();
    ComponentMapFactory componentMapFactory = new ComponentMapFactory(this.adConfigProvider, componentsMap);
    // One executor factory value, reused by many factories later in this constructor and never
    // wrapped itself.
    ExecutorFactory background = ExecutorFactories.BACKGROUND;
    // Runs the component map factory through a DelegatingFactory on the background executor
    // factory; the result is later placed in the collection list of the request provider set.
    this.mappedProvider = CachedProvider.wrap(new DelegatingFactory(background, componentMapFactory, 2));

    // A single unwrapped instance handed to the bridge, storage, view cache and many signal
    // factories, so all of them share this one object.
    ResourceFactory resourceHelper = new ResourceFactory(clockHelper);

    this.viewProvider = CachedProvider.wrap(Guards.DEFAULT_FACTORY);

    this.webViewProvider = CachedProvider.wrap(new WebViewFactory(signals));

    // Needs viewProvider and webViewProvider, which are assigned on the lines just above.
    this.bridgeProvider =
        CachedProvider.wrap(
            new BridgeFactory(
                appModule.settingsProvider,
                appModule.sdkVersion,
                resourceHelper,
                this.viewProvider,
                this.webViewProvider));

    // The interceptor set has two individual entries, logging then header in the order added, and
    // an empty collection list.
    List interceptorList = ListFactory.presized(2);
    List interceptorCollections = ListFactory.presized(0);
    interceptorList.add(LoggingInterceptor.INSTANCE);
    interceptorList.add(HeaderInterceptor.INSTANCE);
    ProviderSet interceptors = new ProviderSet(interceptorList, interceptorCollections);

    this.loaderProvider = CachedProvider.wrap(
        new LoaderFactory(
            this.bridgeProvider,
            interceptors,
            appModule.backgroundExecutor,
            2));

    // Same ProviderSet pattern, holding one individual entry, the listener module's provider, and
    // no collections.
    List executorList = ListFactory.presized(1);
    List executorCollections = ListFactory.presized(0);
    executorList.add(ListenerModule.PROVIDER);
    ProviderSet executorInterceptors = new ProviderSet(executorList, executorCollections);
    // The scheduler is built from sharedProvider and feeds the executor chain on the next line.
    this.schedulerProvider = CachedProvider.wrap(new SchedulerFactory(this.sharedProvider, 0));
    this.executorProvider = CachedProvider.wrap(new ExecutorChainFactory(executorInterceptors, this.schedulerProvider, 1));

    // Combines the loader and the executor chain, both assigned above.
    this.cacheProvider = CachedProvider.wrap(new CacheFactory(this.loaderProvider, this.executorProvider));

    this.clockProvider = CachedProvider.wrap(new ClockFactory(appModule.clock, appModule.clientState, 0));
    // The timer manager pairs the main-thread helper with the clock provider; it goes into the
    // collection list of the request provider set, not the provider list.
    TimerManager timerManager = new TimerManager(threadHelper, this.clockProvider);
    this.stateProvider = CachedProvider.wrap(StateFactory.INSTANCE);

    ImpressionFactory impressionProvider = new ImpressionFactory(appModule.contextFactory);

    // Impression, impression group, state transition and state holder form a chain where each
    // factory takes the one built before it; the chain ends in reporterProvider.
    final ImpressionGroupFactory impressionGroupProvider = new ImpressionGroupFactory(impressionProvider, appModule.preferences);
    final StateTransitionFactory transitionProvider =
        new StateTransitionFactory(
            impressionGroupProvider,
            appModule.deviceInfo);

    final StateHolderFactory stateHolder =
        new StateHolderFactory(this.stateProvider, transitionProvider);

    this.reporterProvider = CachedProvider.wrap(new ReporterFactory(stateHolder, background, 2));
    // The adds interleave, but each list ends up with two entries: providers cache then reporter,
    // collections mapped then timerManager.
    List providerList = ListFactory.presized(2);
    List collectionList = ListFactory.presized(2);
    collectionList.add(this.mappedProvider);
    providerList.add(this.cacheProvider);
    collectionList.add(timerManager);
    providerList.add(this.reporterProvider);
    ProviderSet providerSet = new ProviderSet(providerList, collectionList);
    ProviderSetFactory setFactory = new ProviderSetFactory(providerSet);

    // The request provider is used later by the parser, the request service factory and the root
    // component factory.
    this.requestProvider = CachedProvider.wrap(
        new RequestFactory(
        background,
        appModule.uiExecutor,
        setFactory,
        2)) ;

    // Slot factory and environment feed the slot manager, which feeds the slot service; only the
    // root component factory uses the slot service.
    SlotFactory slotFactory =
        new SlotFactory(appModule.contextFactory);

    EnvironmentFactory environment = new EnvironmentFactory(appModule.contextFactory, appModule.packageManagerProvider,
        appModule.locationSource, appModule.networkSource, appModule.storeProvider, appModule.consentProvider);
    SlotManagerFactory slotManager = new SlotManagerFactory(appModule.uiExecutor, slotFactory, environment);

    SlotServiceFactory slotService = new SlotServiceFactory(
        slotManager);

    // Built from clockHelper and the context factory; handler, parser, impression tracker and
    // several signal factories depend on it.
    this.contextProvider = CachedProvider.wrap(new ContextModuleFactory(clockHelper, appModule.contextFactory, 0));
    // A single unwrapped instance shared by handlerProvider, impressionSignal and the request
    // service factory.
    ImpressionTrackerFactory impressionTracker = new ImpressionTrackerFactory(this.contextProvider);
    this.handlerProvider = CachedProvider.wrap(new HandlerFactory(this.contextProvider, impressionTracker, 2));

    this.parserProvider = CachedProvider.wrap(new ParserFactory(this.requestProvider, this.contextProvider, 2));

    this.storageProvider = CachedProvider.wrap(new StorageFactory(appModule.backgroundExecutor, appModule.sdkVersion, resourceHelper, 1));

    // The storage provider is wrapped again by a DelegatingFactory on the background executor. The
    // result is used directly by the central factory and also through StorageWrapperFactory.
    this.storageWrapperProvider = CachedProvider.wrap(new DelegatingFactory(appModule.backgroundExecutor, this.storageProvider, 0));

    StorageWrapperFactory storageWrapper = new StorageWrapperFactory(this.storageWrapperProvider);

    this.networkProvider = CachedProvider.wrap(new NetworkFactory(appModule.contextFactory, appModule.sdkVersion, 1));

    CentralFactory centralProvider = new CentralFactory(storageWrapper, appModule.eventReporter, this.storageWrapperProvider,
        this.networkProvider, resourceHelper, this.bridgeProvider);

    SignalsServiceFactory signalsService =
        new SignalsServiceFactory(appModule.signalCollector, resourceHelper, appModule.contextFactory, appModule.sessionProvider, 1);

    ViewCacheFactory viewCache =
        new ViewCacheFactory(appModule.backgroundExecutor, resourceHelper, 1);

    // Feeds both threadSignal and threadScheduler below.
    this.threadProvider = CachedProvider.wrap(new WorkerThreadFactory(0, signals));
    ThreadSignalFactory threadSignal = new ThreadSignalFactory(background, appModule.contextFactory, this.threadProvider, 3);

    InterceptorGroupFactory interceptorsGroup =
        new InterceptorGroupFactory(
            appModule.configProvider,
            appModule.cacheStore,
            appModule.idProvider);

    // A second ClockFactory, built from contextProvider and the background executor factory,
    // separate from the one inside clockProvider; it is not wrapped and goes only into the signal
    // set.
    ClockFactory contextClock = new ClockFactory(this.contextProvider, background, 2);

    SchedulerFactory threadScheduler = new SchedulerFactory(this.threadProvider, 2);

    ClockSignalFactory clockSignal = new ClockSignalFactory(clockHelper);

    ClockSignalSourceFactory clockSignalSource = new ClockSignalSourceFactory(background, clockSignal, 1);

    ContextSignalFactory contextSignal =
        new ContextSignalFactory(appModule.contextFactory, 1);

    ImpressionSignalFactory impressionSignal = new ImpressionSignalFactory(impressionTracker, this.handlerProvider, 2);

    // The empty signal factory receives a provider created from null; the same pattern is repeated
    // for the optional signal further down.
    InstanceProvider emptyInstance = InstanceProvider.of(null);
    EmptySignalFactory emptySignal = new EmptySignalFactory(emptyInstance, 3);

    AppInfoSignalFactory appInfoSignal = new AppInfoSignalFactory(resourceHelper, appModule.appInfo, appModule.sdkVersion);

    ExecutorSignalFactory executorSignal = new ExecutorSignalFactory(background, appModule.contextFactory, 0);

    // A LoaderFactory built from the lookup source, distinct from loaderProvider; the lookup
    // handler on the next line consumes it.
    this.lookupProvider = CachedProvider.wrap(new LoaderFactory(appModule.lookupSource, appModule.contextFactory, background, 3));

    HandlerFactory lookupHandler = new HandlerFactory(this.lookupProvider, background, 3);

    PackageSignalFactory packageSignal = new PackageSignalFactory(background, appModule.contextFactory, appModule.appInfo, 1);

    ImpressionSignalFactory contextImpression = new ImpressionSignalFactory(background, appModule.contextFactory, 3);

    BasicSignalFactory basicSignal = new BasicSignalFactory(background, 3);

    AppStateSignalFactory appStateSignal = new AppStateSignalFactory(appModule.appStateProvider, background, appModule.contextFactory, 1);

    TaskSignalFactory taskSignal = new TaskSignalFactory(2, background);

    DisplaySignalFactory displaySignal = new DisplaySignalFactory(background, appModule.displayInfo, 2);

    ReporterFactory sessionReporter = new ReporterFactory(background, appModule.sessionProvider, 3);

    // Wrapped because it is passed to multiSignal as a provider rather than as a one-off factory.
    this.listenerProvider = CachedProvider.wrap(new ListenerFactory(1, appModule.configProvider));

    MultiSignalFactory multiSignal = new MultiSignalFactory(appModule.uiExecutor, this.webViewProvider,
                    appModule.timerSource, this.contextProvider, resourceHelper, this.listenerProvider, appModule.configProvider);

    ParserFactory contextParser = new ParserFactory(background, appModule.contextFactory, 3);

    InstanceProvider optionalInstance = InstanceProvider.of(null);
    OptionalSignalFactory optionalSignal = new OptionalSignalFactory(3, optionalInstance);

    SharedSignalFactory sharedSignal = new SharedSignalFactory(this.sharedProvider, this.viewProvider, 4);

    BridgeSignalFactory bridgeSignal = new BridgeSignalFactory(appModule.bridgeSource, resourceHelper, this.webViewProvider);

    HeaderSignalFactory headerSignal = new HeaderSignalFactory(background, appModule.headerSource, 1);

    StateSignalFactory stateSignal = new StateSignalFactory(background, appModule.uiExecutor, this.webViewProvider,
        this.contextProvider, resourceHelper, appModule.clientState, 0);

    ResourceSignalFactory resourceSignal = new ResourceSignalFactory(background, resourceHelper, 2);

    SessionSignalFactory sessionSignal = new SessionSignalFactory(appModule.contextFactory, appModule.sessionProvider, appModule.uiExecutor);

    OrientationSignalFactory orientationSignal = new OrientationSignalFactory(background, resourceHelper, appModule.orientationSource, 1);

    ContextSignalSourceFactory contextSignalSource = new ContextSignalSourceFactory(2, appModule.contextFactory);

    // All signal sources, gathered into one set for the collector.
    ProviderSetBuilder signalSet = new ProviderSetBuilder(34, 0);
    // Exactly 34 sources are added below, matching the size the builder was created with; two of
    // them, signalCollector and extraSignalCollector, come straight from appModule rather than
    // from factories built here.
    signalSet.add(centralProvider);
    signalSet.add(signalsService);
    signalSet.add(viewCache);
    signalSet.add(threadSignal);
    signalSet.add(interceptorsGroup);
    signalSet.add(contextClock);
    signalSet.add(threadScheduler);
    signalSet.add(clockSignalSource);
    signalSet.add(contextSignal);
    signalSet.add(impressionSignal);
    signalSet.add(emptySignal);
    signalSet.add(appInfoSignal);
    signalSet.add(executorSignal);
    signalSet.add(lookupHandler);
    signalSet.add(packageSignal);
    signalSet.add(appModule.signalCollector);
    signalSet.add(contextImpression);
    signalSet.add(appModule.extraSignalCollector);
    signalSet.add(basicSignal);
    signalSet.add(appStateSignal);
    signalSet.add(taskSignal);
    signalSet.add(displaySignal);
    signalSet.add(sessionReporter);
    signalSet.add(multiSignal);
    signalSet.add(contextParser);
    signalSet.add(optionalSignal);
    signalSet.add(sharedSignal);
    signalSet.add(bridgeSignal);
    signalSet.add(headerSignal);
    signalSet.add(stateSignal);
    signalSet.add(resourceSignal);
    signalSet.add(sessionSignal);
    signalSet.add(orientationSignal);
    signalSet.add(contextSignalSource);
    ProviderSet signalProviders = signalSet.build();

    // Wraps the consent provider. resultHandler returns this provider's value, and the same
    // provider is also passed into the collector.
    this.resultProvider = CachedProvider.wrap(new OptionalSignalFactory(6, appModule.consentProvider));
    // Merges the 34 signal providers with the result provider and the logger; only the request
    // service factory consumes the collector.
    SignalCollectorFactory collector = new SignalCollectorFactory(appModule.contextFactory, signalProviders, this.resultProvider, appModule.logger);
    RequestServiceFactory serviceFactory = new RequestServiceFactory(this.requestProvider, appModule.appInfo, impressionTracker, clientHelper,
        this.handlerProvider, this.parserProvider, appModule.deviceInfo, this.sharedProvider, collector);
    // Root of the graph served by service(): combines the request provider, the slot service and
    // the request service factory.
    this.serviceProvider = CachedProvider.wrap(new ComponentFactory(this.requestProvider, slotService, serviceFactory));
  }

  @Override
  public final AdResultHandler resultHandler() {
    // The cast assumes the provider yields an AdResultHandler; any other type throws
    // ClassCastException here.
    return (AdResultHandler) this.resultProvider.get();
  }

  @Override
  public final AdService service() {
    // Same cast rule as resultHandler, for AdService.
    return (AdService) this.serviceProvider.get();
  }
}
