package app.ui2;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.obritec.ui2.AddressFormKt;
import app.api.GlobalApiClient;
import app.types2.ApiServiceBuilder;
import app.component.InjectedComponent;
import app.converter.TextConverterFactory;
import app.payment.ui.AppDispatchers;
import app.data3.AlarmsRepository;
import app.data3.ArtistThemesRepository;
import app.data3.CelebsRepository;
import app.data3.UsersRepository;
import app.datastore.PreferencesDataStore;
import app.queue.AppScopeDispatcher;
import app.queue.IoDispatcher;
import app.repository.AlarmRepository;
import app.repository.ArtistRepository;
import app.repository.ContentActivationRepository;
import app.repository.CurrenciesRepository;
import app.repository.EtcUsersRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.PodcastRepository;
import app.repository.PodoalsRepository2;
import app.repository.TrackRepository;
import app.galnenor.GalnenorRepository;
import app.galnenor.comment.ContentTypes;
import app.comment.continuation.FandingsRepository;
import app.funding.GalnenorOrdersRepository;
import ads3.QualaNiaRepository;
import ads3.OpenNoticesRepository;
import app.http.ContentType;
import app.http.OkHttpClientBuilder;
import app.http.RequestInterceptor;
import app.httputil.Durations;
import corporation.InfoFlowHolder;
import interceptor.NetworkInterceptor;
import app.json.CryptoHelper;
import app.lazy.CachedSupplier;
import app.db.dao.ContentActivationDao;
import app.db.dao.DaoHolder;
import app.db.dao.TransactionDao;
import app.locale.LocaleSettings;
import app.location.LocationServiceImpl;
import app.goods3.GoodsRemoteSource;
import app.goods3.RemoteRequestSource;
import app.network.CurrenciesNetworkDataSource;
import app.network.EtcNetworkDataSource;
import app.network.PodoalsNetworkDataSource;
import notices.NoticeRepository;
import app.orders.GalnenorOptionsSource;
import app.orders.GalnenorOrdersSource;
import app.quiz.QuizRepository;
import quiz2.QuizDailyRepository;
import app.quiz.data.QuizDataRepository;
import quiz2.WeeklyQuizRepository;
import app.lordedex.NoticesRepliesRepository;
import app.lordedex.QualaNiaPoliciesRepository;
import app.remote.QualaNiaSource;
import app.remote.OpenNoticesSource;
import app.lordedex.RewardsRepository;
import app.lordedex.SlideBannerSource;
import app.lordedex.StoreRepository;
import app.serialization.SerializationConverterFactory;
import app.serialization.StringSerializer;
import app.api3.OrderApi;
import app.api3.UserApi;
import app.startup.AppInjector;
import app.storage.StorageBridge;
import app.supply.Supplier;
import app.time.DelayProvider;
import app.stream.SettingsRepository;
import app.user.UserPreferencesRepository;
import app.user.UserProfileState;
import app.compat.internal.ComposeUtils;

/**
 * App-wide object graph. It holds one supplier per binding and static factories that assemble
 * repositories from those suppliers.
 */
public final class AppComponent implements AppInjector, dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.android.internal.managers.i_2, InjectedComponent, EmptyMarker {
    /**
     * Its field c is the Context handed to the factories that need one.
     */
    public final androidx.compose.ui.platform.n0_2 contextHolder;

    /**
     * Always refers to this same instance.
     */
    public final AppComponent self;
    public Supplier sessionProvider;
    public Supplier tokenProvider;
    public Supplier userProvider;
    public Supplier storageProvider;
    public Supplier interceptorProvider;
    public Supplier networkJsonProvider;
    public Supplier localDataSourceProvider;
    public Supplier remoteDataSourceProvider;
    public Supplier preferenceProvider;
    public Supplier analyticsProvider;
    public Supplier loggerProvider;
    public Supplier apiProvider;
    public Supplier cacheProvider;
    public Supplier authProvider;
    public Supplier appInfoProvider;
    public Supplier etcNetworkProvider;
    public Supplier ioDispatcherProvider;
    public Supplier mainDispatcherProvider;
    public Supplier globalApiProvider;
    public Supplier databaseProvider;
    public Supplier userPrefsProvider;
    public Supplier httpClientProvider;
    public Supplier timeSourceProvider;
    public Supplier alarmProvider;
    public Supplier transactionDaoProvider;
    public Supplier infoStoreProvider;
    public Supplier delayStoreProvider;
    public Supplier secondaryInfoStoreProvider;
    public Supplier locationServiceProvider;
    public Supplier routerProvider;
    public Supplier podoalsNetworkProvider;
    public Supplier lazyUtilsProvider;
    public Supplier contentProvider;
    public Supplier pushProvider;
    public Supplier imageLoaderProvider;
    public Supplier notificationProvider;
    public Supplier themeProvider;
    public Supplier rewardProvider;
    public Supplier couponProvider;
    public Supplier lazyRouterProvider;
    public Supplier reportProvider;
    public Supplier alarmsRepositoryProvider;
    public Supplier geoProvider;
    public Supplier rankProvider;
    public Supplier feedProvider;
    public Supplier voteProvider;
    public Supplier commentProvider;
    public Supplier likeProvider;
    public Supplier shareProvider;
    public Supplier followProvider;
    public Supplier searchProvider;
    public Supplier filterProvider;
    public Supplier sortProvider;
    public Supplier pageProvider;
    public Supplier listProvider;
    public Supplier galleryProvider;
    public Supplier videoProvider;
    public Supplier audioProvider;
    public Supplier liveProvider;
    public Supplier chatProvider;
    public Supplier scoreProvider;
    public Supplier rankingProvider;
    public Supplier seasonProvider;
    public Supplier eventProvider;
    public Supplier calendarProvider;
    public Supplier reminderProvider;
    public Supplier alarmScheduleProvider;
    public Supplier wakeProvider;
    public Supplier snoozeProvider;
    public Supplier ringtoneProvider;
    public Supplier volumeProvider;
    public Supplier vibrateProvider;
    public Supplier backupProvider;
    public Supplier restoreProvider;
    public Supplier syncProvider;
    public Supplier exportProvider;
    public Supplier importProvider;
    public Supplier timeZoneProvider;
    public Supplier localeProvider;
    public Supplier regionProvider;
    public Supplier languageProvider;
    public Supplier dialectProvider;
    public Supplier accessibilityProvider;
    public Supplier lazyPermissionProvider;
    public Supplier permissionProvider;
    public Supplier widgetProvider;
    public Supplier launcherProvider;
    public Supplier shortcutProvider;
    public Supplier messageProvider;
    public Supplier inboxProvider;
    public Supplier draftProvider;
    public Supplier archiveProvider;
    public Supplier bookmarkProvider;
    public Supplier historyProvider;
    public Supplier profileProvider;
    public Supplier badgeProvider;
    public Supplier levelProvider;
    public Supplier pointProvider;
    public Supplier wishProvider;
    public Supplier giftProvider;
    public Supplier orderProvider;
    public Supplier paymentProvider;
    public Supplier invoiceProvider;
    public Supplier refundProvider;
    public Supplier subscriptionProvider;
    public Supplier trialProvider;
    public Supplier couponStoreProvider;
    public Supplier promoProvider;
    public Supplier pollProvider;
    public Supplier lazyPollProvider;
    public Supplier surveyProvider;
    public Supplier lazySurveyProvider;
    public Supplier quizProvider;
    public Supplier examProvider;

    /**
     * Every supplier gets an integer index, and indexes 0 through 113 are each used exactly once.
     * Assignment order does not follow index order. Moving an index to another field changes what
     * that field yields, and reusing an index makes two fields yield the same binding.
     */
    public AppComponent(androidx.compose.ui.platform.n0_2 contextHolder) {
        this.self = this;
        this.contextHolder = contextHolder;
        // These fields share names with the ones in ProviderBundle but are separate suppliers with
        // their own indexes.
        this.sessionProvider = ComposeUtils.flowOfRange(this, 4);
        this.tokenProvider = ComposeUtils.flowOfRange(this, 5);
        this.userProvider = ComposeUtils.flowOfRange(this, 7);
        this.storageProvider = ComposeUtils.flowOfRange(this, 6);
        this.interceptorProvider = ComposeUtils.flowOfRange(this, 3);
        this.networkJsonProvider = ComposeUtils.flowOfRange(this, 8);
        this.localDataSourceProvider = ComposeUtils.flowOfRange(this, 10);
        this.remoteDataSourceProvider = ComposeUtils.flowOfRange(this, 11);
        this.preferenceProvider = ComposeUtils.flowOfRange(this, 9);
        this.analyticsProvider = ComposeUtils.flowOfRange(this, 2);
        this.loggerProvider = ComposeUtils.flowOfRange(this, 1);
        this.apiProvider = ComposeUtils.flowOfRange(this, 0);
        this.cacheProvider = ComposeUtils.flowOfRange(this, 13);
        this.authProvider = ComposeUtils.flowOfRange(this, 12);
        this.appInfoProvider = ComposeUtils.flowOfRange(this, 15);
        this.etcNetworkProvider = ComposeUtils.flowOfRange(this, 14);
        this.ioDispatcherProvider = ComposeUtils.flowOfRange(this, 18);
        this.mainDispatcherProvider = ComposeUtils.flowOfRange(this, 17);
        this.globalApiProvider = ComposeUtils.flowOfRange(this, 16);
        this.databaseProvider = ComposeUtils.flowOfRange(this, 20);
        this.userPrefsProvider = ComposeUtils.flowOfRange(this, 19);
        this.httpClientProvider = ComposeUtils.flowOfRange(this, 21);
        this.timeSourceProvider = ComposeUtils.flowOfRange(this, 22);
        this.alarmProvider = ComposeUtils.flowOfRange(this, 24);
        this.transactionDaoProvider = ComposeUtils.flowOfRange(this, 23);
        this.infoStoreProvider = ComposeUtils.flowOfRange(this, 25);
        this.delayStoreProvider = ComposeUtils.flowOfRange(this, 26);
        this.secondaryInfoStoreProvider = ComposeUtils.flowOfRange(this, 27);
        this.locationServiceProvider = ComposeUtils.flowOfRange(this, 28);
        this.routerProvider = ComposeUtils.flowOfRange(this, 30);
        this.podoalsNetworkProvider = ComposeUtils.flowOfRange(this, 29);
        // Five fields (indexes 31, 37, 81, 82 and 109) use CachedSupplier.wrap around a
        // ProviderFactory instead of flowOfRange. They draw from the same index range, so a new
        // binding needs an index not used by either form.
        this.lazyUtilsProvider = CachedSupplier.wrap(new ProviderFactory(this, 31));
        this.contentProvider = ComposeUtils.flowOfRange(this, 36);
        this.pushProvider = ComposeUtils.flowOfRange(this, 35);
        this.imageLoaderProvider = ComposeUtils.flowOfRange(this, 34);
        this.notificationProvider = ComposeUtils.flowOfRange(this, 33);
        this.themeProvider = ComposeUtils.flowOfRange(this, 32);
        this.rewardProvider = ComposeUtils.flowOfRange(this, 39);
        this.couponProvider = ComposeUtils.flowOfRange(this, 38);
        this.lazyRouterProvider = CachedSupplier.wrap(new ProviderFactory(this, 37));
        this.reportProvider = ComposeUtils.flowOfRange(this, 41);
        this.alarmsRepositoryProvider = ComposeUtils.flowOfRange(this, 40);
        this.geoProvider = ComposeUtils.flowOfRange(this, 43);
        this.rankProvider = ComposeUtils.flowOfRange(this, 42);
        this.feedProvider = ComposeUtils.flowOfRange(this, 44);
        this.voteProvider = ComposeUtils.flowOfRange(this, 48);
        this.commentProvider = ComposeUtils.flowOfRange(this, 47);
        this.likeProvider = ComposeUtils.flowOfRange(this, 46);
        this.shareProvider = ComposeUtils.flowOfRange(this, 45);
        this.followProvider = ComposeUtils.flowOfRange(this, 49);
        this.searchProvider = ComposeUtils.flowOfRange(this, 51);
        this.filterProvider = ComposeUtils.flowOfRange(this, 50);
        this.sortProvider = ComposeUtils.flowOfRange(this, 53);
        this.pageProvider = ComposeUtils.flowOfRange(this, 52);
        this.listProvider = ComposeUtils.flowOfRange(this, 55);
        this.galleryProvider = ComposeUtils.flowOfRange(this, 54);
        this.videoProvider = ComposeUtils.flowOfRange(this, 57);
        this.audioProvider = ComposeUtils.flowOfRange(this, 56);
        this.liveProvider = ComposeUtils.flowOfRange(this, 59);
        this.chatProvider = ComposeUtils.flowOfRange(this, 58);
        this.scoreProvider = ComposeUtils.flowOfRange(this, 63);
        this.rankingProvider = ComposeUtils.flowOfRange(this, 62);
        this.seasonProvider = ComposeUtils.flowOfRange(this, 61);
        this.eventProvider = ComposeUtils.flowOfRange(this, 60);
        this.calendarProvider = ComposeUtils.flowOfRange(this, 65);
        this.reminderProvider = ComposeUtils.flowOfRange(this, 64);
        this.alarmScheduleProvider = ComposeUtils.flowOfRange(this, 67);
        this.wakeProvider = ComposeUtils.flowOfRange(this, 66);
        this.snoozeProvider = ComposeUtils.flowOfRange(this, 68);
        this.ringtoneProvider = ComposeUtils.flowOfRange(this, 70);
        this.volumeProvider = ComposeUtils.flowOfRange(this, 69);
        this.vibrateProvider = ComposeUtils.flowOfRange(this, 72);
        this.backupProvider = ComposeUtils.flowOfRange(this, 71);
        this.restoreProvider = ComposeUtils.flowOfRange(this, 74);
        this.syncProvider = ComposeUtils.flowOfRange(this, 73);
        this.exportProvider = ComposeUtils.flowOfRange(this, 76);
        this.importProvider = ComposeUtils.flowOfRange(this, 75);
        this.timeZoneProvider = ComposeUtils.flowOfRange(this, 78);
        this.localeProvider = ComposeUtils.flowOfRange(this, 77);
        this.regionProvider = ComposeUtils.flowOfRange(this, 80);
        this.languageProvider = ComposeUtils.flowOfRange(this, 79);
        this.dialectProvider = CachedSupplier.wrap(new ProviderFactory(this, 82));
        this.accessibilityProvider = ComposeUtils.flowOfRange(this, 83);
        // Index 81 is assigned after index 82, one of several places where field order and index
        // order differ.
        this.lazyPermissionProvider = CachedSupplier.wrap(new ProviderFactory(this, 81));
        this.permissionProvider = ComposeUtils.flowOfRange(this, 87);
        this.widgetProvider = ComposeUtils.flowOfRange(this, 86);
        this.launcherProvider = ComposeUtils.flowOfRange(this, 85);
        this.shortcutProvider = ComposeUtils.flowOfRange(this, 84);
        this.messageProvider = ComposeUtils.flowOfRange(this, 89);
        this.inboxProvider = ComposeUtils.flowOfRange(this, 88);
        this.draftProvider = ComposeUtils.flowOfRange(this, 91);
        this.archiveProvider = ComposeUtils.flowOfRange(this, 90);
        this.bookmarkProvider = ComposeUtils.flowOfRange(this, 93);
        this.historyProvider = ComposeUtils.flowOfRange(this, 92);
        this.profileProvider = ComposeUtils.flowOfRange(this, 95);
        this.badgeProvider = ComposeUtils.flowOfRange(this, 94);
        this.levelProvider = ComposeUtils.flowOfRange(this, 99);
        this.pointProvider = ComposeUtils.flowOfRange(this, 98);
        this.wishProvider = ComposeUtils.flowOfRange(this, 97);
        this.giftProvider = ComposeUtils.flowOfRange(this, 96);
        this.orderProvider = ComposeUtils.flowOfRange(this, 101);
        this.paymentProvider = ComposeUtils.flowOfRange(this, 100);
        this.invoiceProvider = ComposeUtils.flowOfRange(this, 102);
        this.refundProvider = ComposeUtils.flowOfRange(this, 103);
        this.subscriptionProvider = ComposeUtils.flowOfRange(this, 104);
        this.trialProvider = ComposeUtils.flowOfRange(this, 105);
        this.couponStoreProvider = ComposeUtils.flowOfRange(this, 107);
        this.promoProvider = ComposeUtils.flowOfRange(this, 106);
        this.pollProvider = ComposeUtils.flowOfRange(this, 108);
        this.lazyPollProvider = CachedSupplier.wrap(new ProviderFactory(this, 109));
        this.surveyProvider = ComposeUtils.flowOfRange(this, 111);
        // Despite its name, this field is built with flowOfRange like most fields, not with
        // CachedSupplier.
        this.lazySurveyProvider = ComposeUtils.flowOfRange(this, 110);
        this.quizProvider = ComposeUtils.flowOfRange(this, 113);
        this.examProvider = ComposeUtils.flowOfRange(this, 112);
    }

    /**
     * The factories are static and take the component as an argument. Each call builds a new
     * repository object, and only the suppliers decide whether the dependencies are shared.
     */
    public static AlarmRepository createAlarmRepository(AppComponent appComponent) {
        return new AlarmRepository(appComponent.createTimeSource(), appComponent.createLocaleProvider(), (AlarmsRepository) appComponent.alarmsRepositoryProvider.get());
    }

    public static ContentActivationRepository createContentActivationRepository(AppComponent appComponent) {
        // Field names do not match what they supply: feedProvider is cast to ContentActivationDao
        // here. The cast is checked only at run time, so a supplier yielding another type throws
        // ClassCastException on this line.
        return new ContentActivationRepository((EtcNetworkDataSource) appComponent.etcNetworkProvider.get(), (ContentActivationDao) appComponent.feedProvider.get());
    }

    public static CurrenciesRepository createCurrenciesRepository(AppComponent appComponent) {
        // languageProvider yields the currencies network data source, not anything
        // language-related.
        return new CurrenciesRepository((CurrenciesNetworkDataSource) appComponent.languageProvider.get(), appComponent.createDateFormatter());
    }

    public static TrackRepository createTrackRepository(AppComponent appComponent) {
        // Wraps the rewardProvider store with flag 0. The other InfoFlowHolder calls pass 1 or 2
        // with different stores, so each store stays paired with its own flag.
        return new TrackRepository((EtcNetworkDataSource) appComponent.etcNetworkProvider.get(), new InfoFlowHolder((PreferencesDataStore) appComponent.rewardProvider.get(), 0), appComponent.createLocaleProvider(), appComponent.createScheduleFormatter());
    }

    public static app.domain.EventPassRepository createEventPassRepository(AppComponent appComponent) {
        IoDispatcher ioDispatcher = AppDispatchers.io;
        com.bumptech.glide.e_2.B(ioDispatcher);
        // The domain EventPassRepository wraps the data-layer class of the same simple name, which
        // comes from reminderProvider.
        return new app.domain.EventPassRepository(ioDispatcher, (app.data.EventPassRepository) appComponent.reminderProvider.get(), appComponent.createScheduleFormatter(), appComponent.createDateFormatter());
    }

    public static ArtistRepository createArtistRepository(AppComponent appComponent) {
        // Uses the one-argument StorageBridge over a preferences store, unlike the three-argument
        // form in createRemoteRequestSource.
        return new ArtistRepository((GlobalApiClient) appComponent.globalApiProvider.get(), (ArtistThemesRepository) appComponent.userPrefsProvider.get(), new StorageBridge((PreferencesDataStore) appComponent.httpClientProvider.get()), appComponent.createScheduleFormatter());
    }

    public static app.domain.InAppStoreRepository createInAppStoreRepository(AppComponent appComponent) {
        return new app.domain.InAppStoreRepository(appComponent.createDateFormatter(), (app.data.InAppStoreRepository) appComponent.wakeProvider.get(), appComponent.createScheduleFormatter());
    }

    public static app.domain.InquiryRepository createInquiryRepository(AppComponent appComponent) {
        return new app.domain.InquiryRepository((app.data.InquiryRepository) appComponent.galleryProvider.get());
    }

    public static app.mall.MallRepository createMallRepository(AppComponent appComponent) {
        return new app.mall.MallRepository((app.shop.MallRepository) appComponent.paymentProvider.get());
    }

    public static app.domain.NoticesRepository createNoticesRepository(AppComponent appComponent) {
        return new app.domain.NoticesRepository(appComponent.createTimeSource(), (app.data.NoticesRepository) appComponent.pageProvider.get());
    }

    public static GalnenorRepository createGalnenorRepository(AppComponent appComponent) {
        AppScopeDispatcher appScopeDispatcher = AppDispatchers.appScope;
        com.bumptech.glide.e_2.B(appScopeDispatcher);
        // storageProvider is cast to SettingsRepository. Argument order must match the
        // GalnenorRepository constructor, since several of these types are not distinguished by
        // name.
        return new GalnenorRepository(appScopeDispatcher, (FandingsRepository) appComponent.shareProvider.get(), appComponent.createTimeSource(), appComponent.createDateFormatter(), (TransactionDao) appComponent.transactionDaoProvider.get(), (DaoHolder) appComponent.followProvider.get(), (SettingsRepository) appComponent.storageProvider.get());
    }

    public static OpenNoticesRepository createOpenNoticesRepository(AppComponent appComponent) {
        // The Context comes from the holder rather than a supplier, so it is read fresh on each
        // call.
        Context context = appComponent.contextHolder.c;
        com.bumptech.glide.e_2.B(context);
        AppScopeDispatcher appScopeDispatcher = AppDispatchers.appScope;
        com.bumptech.glide.e_2.B(appScopeDispatcher);
        return new OpenNoticesRepository(context, appScopeDispatcher, appComponent.createTimeSource(), (NoticesRepliesRepository) appComponent.lazySurveyProvider.get(), (OpenNoticesSource) appComponent.examProvider.get());
    }

    public static GalnenorOrdersRepository createGalnenorOrdersRepository(AppComponent appComponent) {
        return new GalnenorOrdersRepository((GalnenorOrdersSource) appComponent.historyProvider.get(), (StoreRepository) appComponent.badgeProvider.get(), appComponent.createDateFormatter());
    }

    public static QualaNiaRepository createQualaNiaRepository(AppComponent appComponent) {
        return new QualaNiaRepository(appComponent.createTimeSource(), (QualaNiaSource) appComponent.volumeProvider.get(), (QualaNiaPoliciesRepository) appComponent.backupProvider.get(), (GalnenorOptionsSource) appComponent.syncProvider.get(), (SlideBannerSource) appComponent.importProvider.get(), (RewardsRepository) appComponent.localeProvider.get());
    }

    public static RemoteRequestSource createRemoteRequestSource(AppComponent appComponent) {
        Context context = appComponent.contextHolder.c;
        com.bumptech.glide.e_2.B(context);
        AppScopeDispatcher appScopeDispatcher = AppDispatchers.appScope;
        com.bumptech.glide.e_2.B(appScopeDispatcher);
        // This StorageBridge is built from a Context, a dispatcher and an OrderApi.
        return new RemoteRequestSource(new StorageBridge(context, appScopeDispatcher, (OrderApi) appComponent.invoiceProvider.get()), appComponent.createDateFormatter());
    }

    public static PodcastRepository createPodcastRepository(AppComponent appComponent) {
        return new PodcastRepository((PodoalsNetworkDataSource) appComponent.podoalsNetworkProvider.get(), appComponent.createDateFormatter());
    }

    public static QuizRepository createQuizRepository(AppComponent appComponent) {
        AppScopeDispatcher appScopeDispatcher = AppDispatchers.appScope;
        com.bumptech.glide.e_2.B(appScopeDispatcher);
        return new QuizRepository(appScopeDispatcher, (QuizDailyRepository) appComponent.shortcutProvider.get(), (QuizDataRepository) appComponent.inboxProvider.get(), (WeeklyQuizRepository) appComponent.archiveProvider.get(), appComponent.createDateFormatter());
    }

    public static EtcUsersRepository createEtcUsersRepository(AppComponent appComponent) {
        // The info store is paired with flag 2, the same pairing used in
        // createFavoriteArtistRepository.
        return new EtcUsersRepository((EtcNetworkDataSource) appComponent.etcNetworkProvider.get(), (UsersRepository) appComponent.apiProvider.get(), new InfoFlowHolder((PreferencesDataStore) appComponent.infoStoreProvider.get(), 2));
    }

    public static FavoriteArtistRepository createFavoriteArtistRepository(AppComponent appComponent) {
        // The largest assembly. Every call builds a new StorageBridge, two InfoFlowHolders and a
        // NoticeRepository. The secondary store uses flag 1 while the primary one uses flag 2.
        return new FavoriteArtistRepository((UsersRepository) appComponent.apiProvider.get(), (CelebsRepository) appComponent.authProvider.get(), (EtcNetworkDataSource) appComponent.etcNetworkProvider.get(), (GlobalApiClient) appComponent.globalApiProvider.get(), (ArtistThemesRepository) appComponent.userPrefsProvider.get(), new StorageBridge((PreferencesDataStore) appComponent.httpClientProvider.get()), appComponent.createScheduleFormatter(), appComponent.createLocaleProvider(), appComponent.createTimeSource(), (TransactionDao) appComponent.transactionDaoProvider.get(), new InfoFlowHolder((PreferencesDataStore) appComponent.infoStoreProvider.get(), 2), appComponent.createDateFormatter(), new InfoFlowHolder((PreferencesDataStore) appComponent.secondaryInfoStoreProvider.get(), 1), new NoticeRepository((LocationServiceImpl) appComponent.locationServiceProvider.get()));
    }

    public static GoodsRemoteSource createGoodsRemoteSource(AppComponent appComponent) {
        // This DelayProvider wraps a UserApi, unlike createDateFormatter, which wraps a
        // preferences store.
        return new GoodsRemoteSource(appComponent.createLocaleProvider(), new DelayProvider((UserApi) appComponent.refundProvider.get()));
    }

    /**
     * Returns a builder with 30-second connect, write and read timeouts and two interceptors.
     */
    public static OkHttpClientBuilder createHttpClientBuilder(AppComponent appComponent) {
        RequestInterceptor interceptor = (RequestInterceptor) appComponent.interceptorProvider.get();
        CryptoHelper cryptoHelper = (CryptoHelper) appComponent.networkJsonProvider.get();
        // Both get() calls run before these null checks, so a failing supplier throws before any
        // check is reached.
        AddressFormKt.checkParameterNotNull(interceptor, "interceptor");
        AddressFormKt.checkParameterNotNull(cryptoHelper, "networkJson");
        OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        AddressFormKt.checkParameterNotNull(timeUnit, "unit");
        okHttpClientBuilder.connectTimeout = Durations.checkDuration(30L, timeUnit);
        okHttpClientBuilder.writeTimeout = Durations.checkDuration(30L, timeUnit);
        okHttpClientBuilder.readTimeout = Durations.checkDuration(30L, timeUnit);
        ArrayList interceptors = okHttpClientBuilder.interceptors;
        // The request interceptor is added first, so it holds index 0 ahead of the
        // NetworkInterceptor.
        interceptors.add(interceptor);
        // NetworkInterceptor receives the builder itself while it is still being configured.
        interceptors.add(new NetworkInterceptor(okHttpClientBuilder, cryptoHelper));
        return okHttpClientBuilder;
    }

    public static ApiServiceBuilder createApiServiceBuilder(AppComponent appComponent) {
        CryptoHelper cryptoHelper = (CryptoHelper) appComponent.networkJsonProvider.get();
        AddressFormKt.checkParameterNotNull(cryptoHelper, "networkJson");
        ApiServiceBuilder apiServiceBuilder = new ApiServiceBuilder();
        TextConverterFactory textConverterFactory = new TextConverterFactory();
        ArrayList converterFactories = apiServiceBuilder.converterFactories;
        // The text converter is added first, so it stays ahead of the JSON converter in the list.
        converterFactories.add(textConverterFactory);
        Pattern typePattern = ContentType.typePattern;
        converterFactories.add(new SerializationConverterFactory(ContentTypes.parse("application/json"), new StringSerializer(cryptoHelper)));
        apiServiceBuilder.baseUrl("http://localhost:8080/");
        return apiServiceBuilder;
    }

    /**
     * Returns a new UserProfileState over the timeSourceProvider store on every call. Nothing is
     * cached here.
     */
    public final UserProfileState createTimeSource() {
        return new UserProfileState((PreferencesDataStore) this.timeSourceProvider.get());
    }

    /**
     * Returns a new DelayProvider over the delayStoreProvider store on every call.
     */
    public final DelayProvider createDateFormatter() {
        return new DelayProvider((PreferencesDataStore) this.delayStoreProvider.get());
    }

    /**
     * Built over the userProvider store, not over localeProvider.
     */
    public final LocaleSettings createLocaleProvider() {
        return new LocaleSettings((PreferencesDataStore) this.userProvider.get());
    }

    public final PodoalsRepository2 createPlanFactory() {
        return new PodoalsRepository2((PodoalsNetworkDataSource) this.podoalsNetworkProvider.get(), new NoticeRepository((LocationServiceImpl) this.locationServiceProvider.get()));
    }

    /**
     * Combines two distinct stores, local first and remote second. Swapping them passes each store
     * where the other is expected.
     */
    public final UserPreferencesRepository createScheduleFormatter() {
        return new UserPreferencesRepository((PreferencesDataStore) this.localDataSourceProvider.get(), (PreferencesDataStore) this.remoteDataSourceProvider.get());
    }
}
