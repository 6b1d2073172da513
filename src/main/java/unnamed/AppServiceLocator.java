/*
 * Builds, in one constructor, the graph of providers, factories and signal sets that this
 * component hands out, then exposes selected pieces through getter overrides. Most providers wrap
 * a factory with SourceCache.cached and are passed as arguments to later factories, so the order
 * of assignments follows their dependencies. Signal objects gathered into signalSet feed a
 * SignalCombiner and then a RequestPipeline. That pipeline reaches getLoader through LoaderChain,
 * pipelineHolder and the UiFactory behind listenerProvider, and reaches getRenderer directly
 * through RootRendererFactory. getScheduler, getRenderer and getLoader call get on a provider and
 * cast, while getConfig and getClock read the holders passed to the constructor.
 */
package unnamed;

import java.util.List;

/**
 * Every field is public and final, so each is assigned exactly once in the constructor and keeps
 * the same reference for the locator's lifetime.
 */
public final class AppServiceLocator extends ServiceBase {
    /**
     * Same reference as this; it is passed to FixedSource.of for AppOpenRendererFactory and to
     * each SessionComponent that createSession builds.
     */
    public final AppServiceLocator self = this;
    public final AppModule parentComponent;
    public final ContextHolder context;
    public final SettingsHolder settings;

    /**
     * Fields typed as a concrete class hold plain instances, while every field typed ValueSource
     * holds the result of SourceCache.cached. resourceHelper wraps the ContextHolder argument and
     * is shared by many factories, from networkProvider down to appStateProvider.
     */
    public final ContextReference resourceHelper;
    public final ValueSource schedulerProvider;
    public final ValueSource clockProvider;
    public final ValueSource networkProvider;
    public final RequestFactory requestFactory;
    public final ClientHelper clientHelper;
    public final ValueSource rendererProvider;
    public final ValueSource storageProvider;
    public final ValueSource signalsProvider;
    public final ValueSource rendererRegistry;
    public final ValueSource configProvider;
    public final ValueSource adProvider;
    public final ValueSource timerProvider;
    public final ValueSource loaderProvider;
    public final ValueSource eventProvider;
    public final ValueSource sessionProvider;
    public final ValueSource bannerProvider;
    public final UserStore userStore;
    public final ValueSource viewProvider;
    public final ValueSource bridgeProvider;
    public final ValueSource appMeasurementProvider;
    public final ValueSource optOutProvider;
    public final FeatureFlags featureFlags;
    public final ValueSource policyProvider;
    public final ValueSource inspectorProvider;
    public final ValueSource consentProvider;
    public final StorageProvider consentBundle;
    public final ValueSource contextProvider;
    public final ValueSource trackingProvider;
    public final ValueSource displayProvider;
    public final ValueSource cookieProvider;
    public final ValueSource mediaProvider;
    public final SdkProvider sdkProvider;
    public final LocaleProvider localeProvider;
    public final ValueSource scheduleProvider;
    public final EventProvider scheduleBundle;
    public final ValueSource jobProvider;
    public final ValueSource jobRunnerProvider;
    public final ValueSource cacheProvider;
    public final ValueSource batchProvider;
    public final AuctionHelper auctionHelper;
    public final ValueSource parserProvider;
    public final ValueSource adIdProvider;
    public final ValueSource pipelineProvider;
    public final ValueSource pipelineHolder;
    public final ValueSource listenerProvider;
    public final ValueSource mainThreadProvider;
    public final ValueSource uiProvider;
    public final ValueSource jobSchedulerProvider;
    public final ValueSource permissionProvider;
    public final ValueSource adLoaderProvider;
    public final ValueSource interstitialProvider;
    public final ValueSource rendererListProvider;
    public final ValueSource bannerViewProvider;
    public final ValueSource appStateProvider;
    public final ValueSource actionProvider;
    public final ValueSource layoutProvider;
    public final ValueSource webViewProvider;
    public final ValueSource rootRendererProvider;

    /**
     * These types repeat class names used for providers above (CryptoFactory, TokenProvider,
     * RouterProvider, PollerProvider, TickerFactory) but are built with other arguments in the
     * constructor's final block, so the type alone does not tell a field's role.
     */
    public final CryptoFactory cryptoFactory;
    public final StorageFactory storageFactory;
    public final TokenProvider tokenProvider;
    public final DispatcherFactory dispatcherFactory;
    public final ThreadSetup threadFactory;
    public final RouterProvider routerProvider;
    public final ValueSource sinkProvider;
    public final LogSetup logFactory;
    public final TickerFactory tickerFactory;
    public final ThrottleFactory throttleFactory;
    public final PollerProvider pollerProvider;
    public final ValueSource resolverProvider;
    public final GateFactory gateFactory;
    public final CodecSetup codecFactory;
    public final QueueFactory queueFactory;
    public final FormatFactory formatFactory;
    public final ValueSource hostProvider;
    public final ValueSource linkProvider;
    public final ValueSource sourceProvider;
    public final KeySetup keyFactory;
    public final EncoderSetup encoderFactory;
    public final DecoderSetup decoderFactory;
    public final ValueSource mapperProvider;
    public final ValueSource filterProvider;
    public final ObserverFactory observerFactory;
    public final EmptyFactory emptyFactory;
    public final BufferFactory bufferFactory;
    public final ValueSource reducerProvider;
    public final IndexFactory indexFactory;
    public final SorterFactory sorterFactory;

    /**
     * Java rejects reading a blank final field by simple name before it is definitely assigned, so
     * each provider must stay above every line that passes it on. parent supplies most inputs
     * through its source fields. serviceLocator is used only by consentBundle and configSource
     * only by actionProvider. timerSource and processInfo are used only through
     * FixedSource.ofNullable, and hostContext only by the host factories built with batchProvider.
     */
    public AppServiceLocator(AppModule parent, HostContext hostContext, ServiceLocator serviceLocator, ConfigSource configSource, MainThreadHelper mainThreadHelper, SettingsHolder settingsHolder, ContextHolder contextHolder, TimerSource timerSource, ProcessInfo processInfo) {
        parentComponent = parent;
        context = contextHolder;
        this.settings = settingsHolder;
        resourceHelper = new ContextReference(contextHolder);
        // Assigned first because RequestFactory, SignalCombiner, WebViewSetup, DisplayRenderer,
        // AdLoaderFactory and getScheduler all take schedulerProvider.
        schedulerProvider = SourceCache.cached(new SettingFactory(5, parent.layerSource));
        // Guards.CLOCK is a static constant, as are RendererFactory.INSTANCE and the other
        // INSTANCE values wrapped here, so every locator wraps the same object in its own cached
        // call.
        clockProvider = SourceCache.cached(Guards.CLOCK);
        // Takes resourceHelper and clockProvider, so both are assigned above it; its result then
        // goes to requestFactory, adProvider, displayProvider and parserSignal.
        networkProvider = SourceCache.cached(new NetworkFactory(parent.networkSource, parent.schedulerSource, resourceHelper, clockProvider, DefaultSignals.CORE));
        requestFactory = new RequestFactory(parent.contextInstance, parent.contextSource, parent.executorSource, resourceHelper, DefaultSignals.CORE, schedulerProvider, networkProvider);
        clientHelper = new ClientHelper(parent.contextSource);
        rendererProvider = SourceCache.cached(RendererFactory.INSTANCE);
        // Takes clientHelper and rendererProvider, which is why those two come first;
        // configProvider, contextProvider and permissionProvider read it later.
        storageProvider = SourceCache.cached(new StorageSourceFactory(parent.contextSource, clientHelper, parent.executorSource, StorageKeys.DEFAULT, rendererProvider, 0));
        signalsProvider = SourceCache.cached(SignalsFactory.INSTANCE);
        rendererRegistry = SourceCache.cached(RendererRegistryFactory.INSTANCE);

        // A two-entry map keyed by ComponentKey, built only to hand signalsProvider and
        // rendererRegistry to ConfigLoaderFactory; the builder size matches the two puts.
        SourceMapBuilder builder = new SourceMapBuilder(2);
        builder.put(ComponentKey.SIGNALS, signalsProvider);
        builder.put(ComponentKey.RENDERER, rendererRegistry);
        SourceMap registry = builder.build();

        configProvider = SourceCache.cached(new ConfigFactory(ExecutorHolders.BACKGROUND, new ConfigLoaderFactory(storageProvider, registry), 2));

        // Each SourceSet takes two lists, and presized gets the count that will be added, 2 and 0
        // here. The loader, bridge, core, UI, renderer, filter and reducer sets follow the same
        // pattern, with their sizes matching their adds.
        List adSignals = ListSupport.presized(2);
        List adSignalsExtra = ListSupport.presized(0);
        adSignals.add(AdSignals.INSTANCE);
        adSignals.add(DefaultSignals.EXTRA);
        adProvider = SourceCache.cached(new AdFactory(networkProvider, new SourceSet(adSignals, adSignalsExtra), parent.timeSource, 2));

        List loaderSignals = ListSupport.presized(1);
        List loaderSignalsExtra = ListSupport.presized(0);
        loaderSignals.add(ConfigSource.SHARED);
        SourceSet loaderSet = new SourceSet(loaderSignals, loaderSignalsExtra);
        // Assigned after loaderSet but before loaderProvider, because LoaderFactory takes both
        // loaderSet and timerProvider; cookieProvider also reads it.
        timerProvider = SourceCache.cached(new TimerFactory(rendererProvider, 0));
        loaderProvider = SourceCache.cached(new LoaderFactory(loaderSet, timerProvider, 1));

        // Combines adProvider and loaderProvider, so it has to follow both of them.
        eventProvider = SourceCache.cached(new EventFactory(adProvider, loaderProvider));
        sessionProvider = SourceCache.cached(new SessionFactory(parent.sessionSource, parent.contextInstance, 0));
        // A local, not a field; its only use is as the second entry of bridgeListeners.
        SessionListenerFactory sessionListener = new SessionListenerFactory(mainThreadHelper, sessionProvider);

        bannerProvider = SourceCache.cached(BannerFactory.INSTANCE);
        // Shared by viewProvider, through UserSettingsFactory, and by requestLoader, so both read
        // the same store.
        userStore = new UserStore(new UserStoreSource(parent.contextSource), parent.userSource);
        viewProvider = SourceCache.cached(new ViewFactory(new ViewSourceFactory(bannerProvider, new UserSettingsFactory(userStore, parent.settingsStore)), ExecutorHolders.BACKGROUND, 2));

        // The adds interleave the two lists, but only the order within each list is kept:
        // bridgeSources is eventProvider then viewProvider, and bridgeListeners is configProvider
        // then sessionListener.
        List bridgeSources = ListSupport.presized(2);
        List bridgeListeners = ListSupport.presized(2);
        bridgeListeners.add(configProvider);
        bridgeSources.add(eventProvider);
        bridgeListeners.add(sessionListener);
        bridgeSources.add(viewProvider);
        SourceSet bridgeSignals = new SourceSet(bridgeSources, bridgeListeners);

        // Read later by jobRunnerProvider, requestPipeline, webViewSetup and rootRendererProvider.
        bridgeProvider = SourceCache.cached(new BridgeFactory(ExecutorHolders.BACKGROUND, parent.versionSource, new BridgeSignalSet(bridgeSignals), 2));

        // A one-entry map under the key setAppMeasurementNPA. Together with adSettingMap it
        // becomes featureFlags, which only rootRendererProvider takes.
        SourceMapBuilder npaSettings = new SourceMapBuilder(1);
        npaSettings.put("setAppMeasurementNPA", new SettingFactory(0, parent.npaSetting));
        SourceMap npaSettingMap = npaSettings.build();

        // Built from StorageProvider over contextHolder. It is taken by the cookie setting,
        // jobSource, jobProvider, jobRunnerProvider, measurementSession, adIdSignal, appSetSignal,
        // uiProvider, permissionProvider, appOpenRenderer and MeasurementLink.
        appMeasurementProvider = SourceCache.cached(new StorageProvider(contextHolder, parent.contextSource, 0));

        // Eight string-keyed entries, matching the builder size of 8. The values are plain
        // factories except optOutProvider, which is cached.
        SourceMapBuilder adSettings = new SourceMapBuilder(8);
        adSettings.put("setCookie", new CookieSettingFactory(appMeasurementProvider));
        adSettings.put("setRenderInBrowser", new RenderInBrowserFactory(parent.renderInBrowserSource, 0));
        // The assignment inside the argument stores the cached OptOutFactory in optOutProvider and
        // puts that same reference into the map.
        adSettings.put("contentUrlOptedOutSetting", optOutProvider = SourceCache.cached(new OptOutFactory(parent.settingsStore, 0)));
        adSettings.put("contentVerticalOptedOutSetting", new VerticalOptOutFactory(parent.settingsStore, 0));
        adSettings.put("setAppMeasurementConsentConfig", new ConsentConfigFactory(0, parent.contextSource));
        adSettings.put("setInspectorGesture", new InspectorGestureFactory(parent.debugSource));
        adSettings.put("setTestMode", new TestModeFactory(parent.debugSource, 0));
        adSettings.put("setPolicyViolations", new PolicyViolationsFactory(0, parent.debugSource));
        SourceMap adSettingMap = adSettings.build();

        featureFlags = new FeatureFlags(npaSettingMap, adSettingMap);

        // Groups four parent sources into one object used only by inspectorProvider.
        InspectorSignals inspectorSignals = new InspectorSignals(parent.eventLogSource, parent.pingSource, parent.reportingSource, parent.loggingSource);
        // Built from TickerFactory over clockProvider; inspectorProvider, webViewSetup and
        // rootRendererProvider all take it.
        policyProvider = SourceCache.cached(new TickerFactory(1, clockProvider));
        inspectorProvider = SourceCache.cached(new InspectorFactory(settingsHolder, parent.timeSource, inspectorSignals, policyProvider, parent.adapterSource));

        consentProvider = SourceCache.cached(new ConsentFactory(parent.contextSource, parent.schedulerSource, 1));
        // Not cached, unlike the consentProvider it wraps together with the serviceLocator
        // argument; it becomes the first entry of uiSources.
        consentBundle = new StorageProvider(serviceLocator, consentProvider, 2);

        // Wraps the timerSource argument, which nothing here checks. contextProvider and
        // timerOptOut share the resulting FixedSource.
        FixedSource timerInstance = FixedSource.ofNullable(timerSource);
        // Read by trackingProvider, interstitialProvider, bannerViewProvider, sinkProvider,
        // resolverProvider and linkProvider.
        contextProvider = SourceCache.cached(new ContextFactory(storageProvider, timerInstance, 2));
        trackingProvider = SourceCache.cached(new PollerProvider(contextProvider, ExecutorHolders.BACKGROUND, 1));
        // ViewFactory also builds viewProvider and urlView with different argument lists, so look
        // at the arguments to tell these apart. displayProvider and cookieProvider together feed
        // mediaProvider, layoutProvider and sourceProvider.
        displayProvider = SourceCache.cached(new ViewFactory(networkProvider, parent.networkSource, 1));
        cookieProvider = SourceCache.cached(new CookieFactory(timerProvider, parent.loggingSource, parent.schedulerSource));
        mediaProvider = SourceCache.cached(new MediaFactory(displayProvider, cookieProvider));

        // Plain instances that become the two entries of uiListeners.
        sdkProvider = new SdkProvider(mainThreadHelper, sessionProvider);
        localeProvider = new LocaleProvider(2, settingsHolder);

        // Built from CryptoFactory. It feeds scheduleBundle here and scheduleSignal in the action
        // set.
        scheduleProvider = SourceCache.cached(new CryptoFactory(parent.debugSource, resourceHelper, clockProvider, 2));
        scheduleBundle = new EventProvider(scheduleProvider, ExecutorHolders.BACKGROUND, 0);

        // A local shared by jobProvider, jobEvents and requestPipeline, so all three get one
        // instance.
        JobSourceFactory jobSource = new JobSourceFactory(appMeasurementProvider);
        jobProvider = SourceCache.cached(new JobFactory(appMeasurementProvider, jobSource, 2));
        jobRunnerProvider = SourceCache.cached(new PollerProvider(bridgeProvider, appMeasurementProvider, 2));

        // batchProvider, built from this cache, is read by auctionHelper, parserSignal and all six
        // host factories built from hostContext.
        cacheProvider = SourceCache.cached(new SdkProvider(parent.timeSource, parent.schedulerSource, resourceHelper, 1));
        batchProvider = SourceCache.cached(new ConfigFactory(parent.timeSource, cacheProvider, 0));
        auctionHelper = new AuctionHelper(batchProvider);

        // Every object built from here to contextListener ends up in signalBuilder, either
        // directly or, for coreSignalSet and processInstance, through another entry.
        // parserProvider and adIdProvider are assigned inside this block because parserJob and
        // adIdSignal take them.
        ParserSignal parserSignal = new ParserSignal(auctionHelper, parent.cacheSource, batchProvider, consentProvider, resourceHelper, networkProvider);
        ParserFactory parserSignalFactory = new ParserFactory(parent.signalSource, resourceHelper, parent.contextSource, parent.urlSource, 1);
        PipelineFactory pipelineSignal = new PipelineFactory(parent.timeSource, resourceHelper, 1);

        // coreSignalSet is shared by signalCollector and coreTimer.
        List coreSignals = ListSupport.presized(1);
        List coreSignalsExtra = ListSupport.presized(0);
        coreSignals.add(DefaultSignals.CORE);
        SourceSet coreSignalSet = new SourceSet(coreSignals, coreSignalsExtra);

        SignalCollector signalCollector = new SignalCollector(ExecutorHolders.BACKGROUND, parent.contextSource, coreSignalSet, 3);
        QuerySignal querySignal = new QuerySignal(parent.querySource, parent.appInfoSource, parent.deviceInfoSource);
        SessionFactory measurementSession = new SessionFactory(appMeasurementProvider, ExecutorHolders.BACKGROUND, 2);
        TimerFactory coreTimer = new TimerFactory(coreSignalSet, 2);
        ContextSignal contextSignal = new ContextSignal(ExecutorHolders.BACKGROUND, new ContextSignalSource(contextHolder), 1);
        DeviceSignal deviceSignal = new DeviceSignal(parent.contextSource, 1);
        EventProvider jobEvents = new EventProvider(jobSource, jobProvider, 2);
        VerticalOptOutFactory timerOptOut = new VerticalOptOutFactory(timerInstance, 3);
        NetworkSignal networkSignal = new NetworkSignal(resourceHelper, parent.executorSource, parent.schedulerSource);
        ConnectivitySignal connectivitySignal = new ConnectivitySignal(ExecutorHolders.BACKGROUND, parent.contextSource, 0);
        parserProvider = SourceCache.cached(new AdFactory(parent.trackerSource, parent.contextSource, ExecutorHolders.BACKGROUND, 3));
        JobFactory parserJob = new JobFactory(parserProvider, ExecutorHolders.BACKGROUND, 3);
        ExecutorSignal executorSignal = new ExecutorSignal(ExecutorHolders.BACKGROUND, parent.contextSource, parent.executorSource, 1);
        EventProvider backgroundEvents = new EventProvider(ExecutorHolders.BACKGROUND, parent.contextSource, 3);
        OptOutFactory backgroundOptOut = new OptOutFactory(ExecutorHolders.BACKGROUND, 3);
        LocationSignal locationSignal = new LocationSignal(parent.locationSource, ExecutorHolders.BACKGROUND, parent.contextSource, 1);
        TickerFactory backgroundTicker = new TickerFactory(2, ExecutorHolders.BACKGROUND);
        RenderSignal renderSignal = new RenderSignal(ExecutorHolders.BACKGROUND, parent.renderInBrowserSource, 2);
        ViewFactory urlView = new ViewFactory(ExecutorHolders.BACKGROUND, parent.urlSource, 3);
        adIdProvider = SourceCache.cached(new AdIdFactory(1, parent.querySource));
        AdIdSignal adIdSignal = new AdIdSignal(parent.versionSource, DefaultSignals.CORE, parent.sdkVersionSource, appMeasurementProvider, resourceHelper, adIdProvider, parent.querySource);
        PollerProvider backgroundPoller = new PollerProvider(ExecutorHolders.BACKGROUND, parent.contextSource, 3);
        FixedSource processInstance = FixedSource.ofNullable(processInfo);
        PolicyViolationsFactory processPolicy = new PolicyViolationsFactory(3, processInstance);
        ContextFactory rendererContext = new ContextFactory(rendererProvider, clockProvider, 4);
        ConsentSignal consentSignal = new ConsentSignal(parent.consentSource, resourceHelper, DefaultSignals.CORE);
        DebugSignal debugSignal = new DebugSignal(ExecutorHolders.BACKGROUND, parent.debugSource, 1);
        AppSetSignal appSetSignal = new AppSetSignal(ExecutorHolders.BACKGROUND, parent.versionSource, DefaultSignals.CORE, appMeasurementProvider, resourceHelper, parent.contextInstance, 0);
        MapperFactory backgroundMapper = new MapperFactory(ExecutorHolders.BACKGROUND, resourceHelper, 2);
        UrlSignal urlSignal = new UrlSignal(parent.contextSource, parent.urlSource, parent.versionSource);
        LifecycleSignal lifecycleSignal = new LifecycleSignal(ExecutorHolders.BACKGROUND, resourceHelper, parent.lifecycleSource, 1);
        ListenerFactory contextListener = new ListenerFactory(2, parent.contextSource);

        // Sized for 34, exactly the number of add calls that follow: 32 locals from the block
        // above plus parentComponent's signalSource and extraSignalSource.
        SourceSetBuilder signalBuilder = new SourceSetBuilder(34, 0);
        signalBuilder.add(parserSignal);
        signalBuilder.add(parserSignalFactory);
        signalBuilder.add(pipelineSignal);
        signalBuilder.add(signalCollector);
        signalBuilder.add(querySignal);
        signalBuilder.add(measurementSession);
        signalBuilder.add(coreTimer);
        signalBuilder.add(contextSignal);
        signalBuilder.add(deviceSignal);
        signalBuilder.add(jobEvents);
        signalBuilder.add(timerOptOut);
        signalBuilder.add(networkSignal);
        signalBuilder.add(connectivitySignal);
        signalBuilder.add(parserJob);
        signalBuilder.add(executorSignal);
        signalBuilder.add(parentComponent.signalSource);
        signalBuilder.add(backgroundEvents);
        signalBuilder.add(parentComponent.extraSignalSource);
        signalBuilder.add(backgroundOptOut);
        signalBuilder.add(locationSignal);
        signalBuilder.add(backgroundTicker);
        signalBuilder.add(renderSignal);
        signalBuilder.add(urlView);
        signalBuilder.add(adIdSignal);
        signalBuilder.add(backgroundPoller);
        signalBuilder.add(processPolicy);
        signalBuilder.add(rendererContext);
        signalBuilder.add(consentSignal);
        signalBuilder.add(debugSignal);
        signalBuilder.add(appSetSignal);
        signalBuilder.add(backgroundMapper);
        signalBuilder.add(urlSignal);
        signalBuilder.add(lifecycleSignal);
        signalBuilder.add(contextListener);
        SourceSet signalSet = signalBuilder.build();

        // signalSet reaches requests only through signalCombiner, which requestPipeline takes as
        // its last argument.
        SignalCombiner signalCombiner = new SignalCombiner(parent.contextSource, signalSet, schedulerProvider, parent.reportingSource);
        // The same requestPipeline instance goes to requestLoader here and to RootRendererFactory
        // later, so the loader path and the renderer path share it.
        RequestPipeline requestPipeline = new RequestPipeline(bridgeProvider, parent.executorSource, jobSource, clientHelper, jobProvider, jobRunnerProvider, parent.settingsStore, rendererProvider, signalCombiner);
        RequestLoader requestLoader = new RequestLoader(parent.contextSource, requestPipeline, bannerProvider, userStore, parent.settingsStore);
        // pipelineProvider feeds pipelineHolder, the last of uiSources, and mapperProvider in the
        // final block.
        pipelineProvider = SourceCache.cached(new LoaderChain(requestLoader, parent.settingsStore, 4));
        pipelineHolder = SourceCache.cached(new PipelineHolderFactory(pipelineProvider, ExecutorHolders.BACKGROUND, 1));

        // uiSources ends as consentBundle, trackingProvider, mediaProvider, scheduleBundle and
        // pipelineHolder, and uiListeners as sdkProvider and localeProvider. The resulting
        // listenerProvider is what getLoader returns and what webViewSetup takes.
        List uiSources = ListSupport.presized(5);
        List uiListeners = ListSupport.presized(2);
        uiSources.add(consentBundle);
        uiSources.add(trackingProvider);
        uiSources.add(mediaProvider);
        uiListeners.add(sdkProvider);
        uiListeners.add(localeProvider);
        uiSources.add(scheduleBundle);
        uiSources.add(pipelineHolder);
        listenerProvider = SourceCache.cached(new UiFactory(settingsHolder, new SourceSet(uiSources, uiListeners)));

        ContextSupplier contextSupplier = new ContextSupplier(contextHolder);
        // Wraps the static MainThreadHelper.INSTANCE, not the mainThreadHelper argument. That
        // argument goes to sessionListener, sdkProvider and the plain factories at the end.
        mainThreadProvider = SourceCache.cached(MainThreadHelper.INSTANCE);
        uiProvider = SourceCache.cached(new BannerViewFactory(
            inspectorProvider,
            parent.executorSource,
            auctionHelper,
            parent.cacheSource,
            appMeasurementProvider,
            contextSupplier,
            mainThreadProvider,
            parent.timeSource,
            parent.trackerSource
        ));

        // Uses of rather than ofNullable because self is this and never null; only appOpenRenderer
        // takes it.
        FixedSource selfInstance = FixedSource.of(self);
        // Built from AdLoaderFactory and read only by permissionProvider.
        jobSchedulerProvider = SourceCache.cached(new AdLoaderFactory(
            parent.contextSource,
            parent.versionSource,
            parent.consentConfig,
            schedulerProvider
        ));

        permissionProvider = SourceCache.cached(new AppStateFactory(
            appMeasurementProvider,
            parent.trackerSource,
            jobSchedulerProvider,
            parent.executorSource,
            parent.policyViolations,
            storageProvider,
            new RendererConfigSource(parent.rendererConfig, 0)
        ));

        AppOpenRendererFactory appOpenRenderer = new AppOpenRendererFactory(
            selfInstance,
            appMeasurementProvider,
            parent.appStateSource,
            permissionProvider,
            resourceHelper,
            parent.executorSource
        );
        // A single string-keyed entry; adLoaderProvider wraps the built map with LocaleProvider, a
        // class reused here with different arguments than localeProvider.
        SourceMapBuilder appOpenRenderers = new SourceMapBuilder(1);
        appOpenRenderers.put("FirstPartyRendererAppOpenInterstitial", appOpenRenderer);
        adLoaderProvider = SourceCache.cached(new LocaleProvider(1, appOpenRenderers.build()));

        // Gathers the bridge, inspector, listener, UI, adLoader, policy and scheduler providers
        // and goes only to rootRendererProvider.
        WebViewSetup webViewSetup = new WebViewSetup(
            parent.contextSource,
            bridgeProvider,
            inspectorProvider,
            listenerProvider,
            uiProvider,
            parent.adapterSource,
            adLoaderProvider,
            parent.versionSource,
            policyProvider,
            schedulerProvider
        );

        // hostListener and interstitialProvider are the two entries of rendererSources, which feed
        // rendererListProvider.
        HostListenerFactory hostListener = new HostListenerFactory(hostContext, batchProvider, 1);
        interstitialProvider = SourceCache.cached(new InterstitialFactory(contextProvider, ExecutorHolders.BACKGROUND, 0));

        List rendererSources = ListSupport.presized(2);
        List rendererListeners = ListSupport.presized(0);
        rendererSources.add(hostListener);
        rendererSources.add(interstitialProvider);
        rendererListProvider = SourceCache.cached(new RenderInBrowserFactory(new SourceSet(rendererSources, rendererListeners), 2));

        // A FixedSource over null that fills one RootRendererFactory argument.
        FixedSource emptyInstance = FixedSource.ofNullable(null);
        LayoutSignal layoutSignal = new LayoutSignal(parent.contextSource);
        // Shared by layoutSetup and linkedLayout, so both use the same environment instance.
        LayoutEnvironment layoutEnvironment = new LayoutEnvironment(
            parent.contextSource,
            parent.appStateSource,
            parent.webViewClientSource,
            parent.webViewSettingsSource,
            parent.webViewCacheSource,
            parent.layerSource
        );
        LayoutSetup layoutSetup = new LayoutSetup(layoutSignal, layoutEnvironment);
        LinkedLayout linkedLayout = new LinkedLayout(new MeasurementLink(appMeasurementProvider), layoutEnvironment);
        DisplayRenderer displayRenderer = new DisplayRenderer(
            parent.contextSource,
            resourceHelper,
            linkedLayout,
            ExecutorHolders.BACKGROUND,
            parent.versionSource,
            bannerProvider,
            schedulerProvider,
            0
        );
        // Holds a single DisplayRenderer and is paired with actionSet in actionLayout.
        RendererSetBuilder rendererSetBuilder = new RendererSetBuilder();
        rendererSetBuilder.add(displayRenderer);
        RendererSet rendererSet = rendererSetBuilder.build();

        HostRouterFactory hostRouter = new HostRouterFactory(hostContext, batchProvider, 1);
        bannerViewProvider = SourceCache.cached(new JobFactory(contextProvider, ExecutorHolders.BACKGROUND, 0));

        // Feeds only actionProvider, which pairs it with the configSource argument.
        appStateProvider = SourceCache.cached(new AppStateSignal(
            parent.contextSource,
            resourceHelper,
            parent.executorSource,
            parent.settingsStore,
            parent.appInfoSource,
            parent.layerSource
        ));

        actionProvider = SourceCache.cached(new RouterProvider(
            configSource,
            appStateProvider,
            1
        ));

        layoutProvider = SourceCache.cached(new LayoutFactory(
            displayProvider,
            cookieProvider
        ));

        // sessionSignal and settingsSignal become the two action listeners, and scheduleSignal
        // joins the action sources.
        SessionSignal sessionSignal = new SessionSignal(sessionProvider);
        SettingsSignal settingsSignal = new SettingsSignal(1, settingsHolder);
        ScheduleSignal scheduleSignal = new ScheduleSignal(scheduleProvider, ExecutorHolders.BACKGROUND, 1);
        LocationSource locationSource = new LocationSource(parent.contextSource, parent.locationSource);
        webViewProvider = SourceCache.cached(new TokenProvider(locationSource, ExecutorHolders.BACKGROUND, 2));

        // actionSources is sized for six, but only five are added here. webViewProvider is passed
        // to SetSupport.addAndCreate beside the list, making hostRouter, bannerViewProvider,
        // actionProvider, layoutProvider, scheduleSignal and webViewProvider the six candidates.
        List actionSources = ListSupport.presized(6);
        List actionListeners = ListSupport.presized(2);
        actionSources.add(hostRouter);
        actionSources.add(bannerViewProvider);
        actionSources.add(actionProvider);
        actionSources.add(layoutProvider);
        actionListeners.add(sessionSignal);
        actionListeners.add(settingsSignal);
        actionSources.add(scheduleSignal);
        SourceSet actionSignals = SetSupport.addAndCreate(actionSources, webViewProvider, actionSources, actionListeners);
        ActionSet actionSet = new ActionSet(actionSignals);
        ActionLayout actionLayout = new ActionLayout(rendererSet, actionSet);

        // Assigned after every provider it takes: requestFactory, bridgeProvider, featureFlags,
        // webViewSetup, rendererListProvider, layoutSetup, requestPipeline, actionLayout and
        // policyProvider. getRenderer reads it.
        rootRendererProvider = SourceCache.cached(new RootRendererFactory(
            requestFactory,
            resourceHelper,
            bridgeProvider,
            featureFlags,
            webViewSetup,
            rendererListProvider,
            emptyInstance,
            layoutSetup,
            requestPipeline,
            actionLayout,
            policyProvider
        ));

        // No field or local above takes anything built from here to the end, so these can be
        // reordered among themselves as long as each stays below the providers it takes.
        cryptoFactory = new CryptoFactory(mainThreadHelper, sessionProvider);
        storageFactory = new StorageFactory(1, settingsHolder);
        tokenProvider = new TokenProvider(hostContext, batchProvider);
        dispatcherFactory = new DispatcherFactory(mainThreadHelper, sessionProvider);
        threadFactory = new ThreadSetup(2, settingsHolder);
        routerProvider = new RouterProvider(hostContext, batchProvider, 0);
        sinkProvider = SourceCache.cached(new TokenProvider(contextProvider, ExecutorHolders.BACKGROUND, 1));

        logFactory = new LogSetup(mainThreadHelper, sessionProvider);
        tickerFactory = new TickerFactory(3, settingsHolder);
        throttleFactory = new ThrottleFactory(1, settingsHolder);
        pollerProvider = new PollerProvider(hostContext, batchProvider);
        resolverProvider = SourceCache.cached(new PipelineFactory(contextProvider, ExecutorHolders.BACKGROUND, 0));
        gateFactory = new GateFactory(sessionProvider);
        codecFactory = new CodecSetup(0, settingsHolder);
        queueFactory = new QueueFactory(1, settingsHolder);
        formatFactory = new FormatFactory(2, settingsHolder);
        hostProvider = SourceCache.cached(new HostFactory(hostContext, batchProvider, 0));
        linkProvider = SourceCache.cached(new LinkFactory(contextProvider, ExecutorHolders.BACKGROUND, 1));
        sourceProvider = SourceCache.cached(new SourceFactory(displayProvider, ExecutorHolders.BACKGROUND, cookieProvider, 0));
        keyFactory = new KeySetup(sessionProvider);
        encoderFactory = new EncoderSetup(settingsHolder);
        decoderFactory = new DecoderSetup(1, settingsHolder);
        mapperProvider = SourceCache.cached(new MapperFactory(pipelineProvider, ExecutorHolders.BACKGROUND, 1));

        // The filter set has no sources and two listeners, filterSignal and settingsListener.
        FilterSignal filterSignal = new FilterSignal(sessionProvider);
        ListenerFactory settingsListener = new ListenerFactory(1, settingsHolder);
        List filterSources = ListSupport.presized(0);
        List filterListeners = ListSupport.presized(2);
        filterListeners.add(filterSignal);
        filterListeners.add(settingsListener);
        filterProvider = SourceCache.cached(new VerticalOptOutFactory(new SourceSet(filterSources, filterListeners), 1));

        observerFactory = new ObserverFactory(2, settingsHolder);
        emptyFactory = new EmptyFactory();
        bufferFactory = new BufferFactory(2, settingsHolder);

        // The reducer set has no sources and one listener, reducerSignal.
        ReducerSignal reducerSignal = new ReducerSignal(settingsHolder);
        List reducerSources = ListSupport.presized(0);
        List reducerListeners = ListSupport.presized(1);
        reducerListeners.add(reducerSignal);
        reducerProvider = SourceCache.cached(new ReducerFactory(new SourceSet(reducerSources, reducerListeners), 0));

        indexFactory = new IndexFactory(2, settingsHolder);
        sorterFactory = new SorterFactory(0, settingsHolder);
    }

    @Override
    public final ConfigData getConfig() {
        // Reads context.config on each call instead of caching it, so it reflects whatever the
        // holder holds at call time.
        ConfigData config = context.config;
        Guards.requireProvided(config);
        return config;
    }

    @Override
    public final SessionComponent createSession(SessionModule module, SessionOptions options, SessionParams params) {
        // Builds a new SessionComponent on every call and keeps nothing, so two calls give two
        // components that share this locator and parentComponent.
        return new SessionComponent(parentComponent, self, module, options, params);
    }

    @Override
    public final RendererHandle getRenderer() {
        // Calls get on each call and casts; if the provider yields something that is not a
        // RendererHandle, the cast throws ClassCastException.
        return (RendererHandle) rootRendererProvider.get();
    }

    @Override
    public final LoaderHandle getLoader() {
        // Backed by listenerProvider, the UiFactory over uiSources and uiListeners, not by
        // loaderProvider.
        return (LoaderHandle) listenerProvider.get();
    }

    /**
     * Backed by schedulerProvider, the first provider built.
     */
    @Override
    public final SchedulerHandle getScheduler() {
        return (SchedulerHandle) schedulerProvider.get();
    }

    @Override
    public final ClockHandle getClock() {
        // Reads the clock from the SettingsHolder argument, not from clockProvider, which is only
        // passed into factories.
        return settings.clock;
    }
}
