package app.ui2;

import android.content.Context;

import actions.BillingRepository2;
import ads.OfferwallController;
import ads.SolroroAdsFacade;
import app.analytics.AnalyticsClient;
import app.api.GlobalApiClient;
import app.api2.ApiService;
import app.api3.GoodsApi;
import app.api3.MallApi;
import app.api4.AlarmApi;
import app.api4.CelebApi;
import app.api4.CurrencyApi;
import app.api4.EtcApi;
import app.api4.EventPassApi;
import app.api4.FriendApi;
import app.api4.GiftApi;
import app.api4.IapApi;
import app.api4.InquiryApi;
import app.api4.NewsApi;
import app.api4.PodoalsApi;
import app.api4.PopupApi;
import app.api4.ThemeApi;
import app.api4.UserApi;
import app.billing2.BillingClientWrapper;
import app.channels.ChannelRepository;
import app.channels.CommunityRepository;
import app.channels.api.ChannelApi;
import app.channels.api.MessageApi;
import app.comment.continuation.FandingsRepository;
import app.community3.CommunityRepositoryImpl;
import app.config.ConfigHolder;
import app.crypto.CryptoHelper;
import app.data3.AlarmsRepository;
import app.data3.AppRepository;
import app.data3.ArtistThemesRepository;
import app.data3.CelebsRepository;
import app.data3.CurrencyRepository;
import app.data3.EtcRepository;
import app.data3.EventPassRepository;
import app.data3.FriendsRepository;
import app.data3.GiftsRepository;
import app.data3.InAppStoreRepository;
import app.data3.InquiryRepository;
import app.data3.NewsRepository;
import app.data3.PopupsRepository;
import app.data3.UsersRepository;
import app.dates.AppDateFormatterHolder;
import app.datastore.DataStoreFactory;
import app.datastore.PreferencesDataStore;
import app.galnenor3.GalnenorService;
import app.lordedex.AdsRepository;
import app.lordedex.GalnenorRepository;
import app.lordedex.NoticesRepliesRepository;
import app.lordedex.NoticesRepository;
import app.lordedex.QualaNiaOrdersRepository;
import app.lordedex.QualaNiaPoliciesRepository;
import app.lordedex.RepliesRepository;
import app.lordedex.RewardsRepository;
import app.lordedex.SlideBannerSource;
import app.lordedex.StoreRepository;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.ContextJoiner;
import app.http.OkHttpClientBuilder;
import app.http.OkHttpClientFactory;
import app.inject.Supplier;
import app.network.search.AesCipher;
import app.location.LocationServiceImpl;
import app.mapping.RoomDatabaseBuilder;
import app.model4.IndexedItem;
import app.navigation7.NavigationLambda;
import app.network.headers.AuthHeaderInterceptor;
import interceptor.NetworkInterceptor;
import interceptor.UrlProvider;
import app.network3.ConnectivityState;
import app.qualania.api.BannerApi;
import app.qualania.api.GalnenorApi;
import app.qualania.api.NoticeApi;
import app.qualania.api.NoticeReplyApi;
import app.qualania.api.PolicyApi;
import app.qualania.api.ReplyApi;
import app.qualania.api.RewardApi;
import app.qualania.api.StoreApi;
import app.payment.ui.AppConfig;
import app.payment.ui.AppDispatchers;
import app.prefs.PreferencesHolder;
import app.queue.AppScopeDispatcher;
import app.queue.IoDispatcher;
import app.quiz.api.DailyQuizApi;
import app.quiz.api.QuizApi;
import app.quiz.api.WeeklyQuizApi;
import app.room.RoomBuilderFactory;
import app.search.SearchPathConstants;
import app.shared.NetworkAuthorizationProvider;
import app.shared.NetworkCommonProvider;
import app.shared.SharedInstance;
import app.shop.GoodsRepository;
import app.shop.MallRepository;
import app.stream.SettingsRepository;
import app.types2.ApiServiceBuilder;
import app.types2.RetrofitBuilder;
import app.user.PreferenceStores;
import app.user.ProtoSerializer;
import kr.landebex.solroro.core.database.solroro.SolroroDatabase;
import kr.landebex.solroro.util.SolroroTimeZoneReceiverImpl;
import quiz2.QuizDailyRepository;
import quiz2.QuizRepository;
import quiz2.WeeklyQuizRepository;

/**
 * Supplier that builds one dependency per providerId. Ids 0 to 99 are handled by getInstance0 and
 * ids 100 to 113 by getInstance1. Nothing is cached here: every get() call runs the case again, so
 * any sharing of instances comes from the provider fields on component that the cases read.
 */
public final class ProviderFactory implements Supplier {
    public final AppComponent component;
    public final int providerId;

    /**
     * The id is fixed for the life of this object. An id with no matching case is not rejected
     * here; it fails with an AssertionError on the first get().
     */
    public ProviderFactory(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.providerId = i;
    }

    @Override // Supplier
    public final Object get() {
        // Integer division picks the method by hundreds. For example, 57 / 100 = 0 goes to
        // getInstance0 and 105 / 100 = 1 goes to getInstance1. Java truncates toward zero, so -5 /
        // 100 = 0 also lands in getInstance0 and then fails in its default branch. A new id of 200
        // or more needs a new branch here as well as a new case.
        switch (this.providerId / 100) {
            case 0:
                return getInstance0();
            case 1:
                return getInstance1();
            default:
                // The message carries the offending id, so a bad wiring shows which provider
                // number was requested.
                throw new AssertionError(this.providerId);
        }
    }

    /**
     * Cases 0 to 99. Each case either constructs an object, returns a shared INSTANCE, or pulls
     * its inputs from component provider fields, which may in turn come back through this class
     * under other ids.
     */
    private Object getInstance0() {
        RoomDatabaseBuilder roomDatabaseBuilder;
        // Many cases come in pairs. An even case builds a repository from an API, and the next
        // case builds that API with a RetrofitBuilder, for example 12 and 13 for CelebApi. The
        // provider field a repository reads is what links it to its API case, not the id order.
        switch (this.providerId) {
            case 0:
                return new UsersRepository((UserApi) this.component.loggerProvider.get());
            case 1:
                // The RetrofitBuilder comes from analyticsProvider. Every API created from the
                // same provider field shares that builder, including its base URL and
                // interceptors. Moving an API to a different field, such as inboxProvider,
                // examProvider or vibrateProvider, changes which server setup its calls use.
                RetrofitBuilder retrofitBuilder = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder, "retrofit");
                Object create = retrofitBuilder.create(UserApi.class);
                com.bumptech.glide.e_2.B(create);
                return (UserApi) create;
            case 2:
                // This is the shared recipe for a RetrofitBuilder that carries its own
                // UrlProvider. Cases 35, 47, 62, 86 and 98 repeat it and differ only in the
                // provider field the UrlProvider is read from. The NetworkInterceptor is added to
                // the OkHttp builder before that builder is passed to OkHttpClientFactory.
                OkHttpClientBuilder provideOkHttpClient = AppComponent.provideOkHttpClient(this.component);
                UrlProvider urlProvider = (UrlProvider) this.component.preferenceProvider.get();
                ApiServiceBuilder provideRetrofitBuilder = AppComponent.provideRetrofitBuilder(this.component);
                // The UrlProvider is checked before the NetworkInterceptor is constructed from it,
                // so a missing provider fails here with the label "urlProvider".
                AddressFormKt.checkParameterNotNull(urlProvider, "urlProvider");
                provideOkHttpClient.addInterceptor(new NetworkInterceptor(urlProvider));
                provideRetrofitBuilder.clientFactory = new OkHttpClientFactory(provideOkHttpClient);
                return provideRetrofitBuilder.build();
            case 3:
                NetworkAuthorizationProvider networkAuthorizationProvider = (NetworkAuthorizationProvider) this.component.sessionProvider.get();
                SharedInstance sharedInstance = (SharedInstance) this.component.tokenProvider.get();
                SettingsRepository settingsRepository = (SettingsRepository) this.component.storageProvider.get();
                // The labels follow constructor parameter names, not the local types. A null
                // SharedInstance is reported as "networkLanguageProvider" and a null
                // SettingsRepository as "timeZoneProvider".
                AddressFormKt.checkParameterNotNull(networkAuthorizationProvider, "networkAuthorizationProvider");
                AddressFormKt.checkParameterNotNull(sharedInstance, "networkLanguageProvider");
                AddressFormKt.checkParameterNotNull(settingsRepository, "timeZoneProvider");
                return new AuthHeaderInterceptor(networkAuthorizationProvider, sharedInstance, settingsRepository);
            case 4:
                // Cases 4, 5 and 83 return the same INSTANCE on every call, unlike the other
                // cases, which construct anew.
                return NetworkAuthorizationProvider.INSTANCE;
            case 5:
                return SharedInstance.INSTANCE;
            case 6:
                PreferencesDataStore preferencesDataStore = (PreferencesDataStore) this.component.userProvider.get();
                AddressFormKt.checkParameterNotNull(preferencesDataStore, "preferences");
                return new SettingsRepository(preferencesDataStore);
            case 7:
                // Cases 7 and 10 both read a PreferencesDataStore through a delegate at
                // properties[0]. They use different holders, PreferencesHolder here and
                // PreferenceStores in case 10, so they are two separate stores and not
                // interchangeable.
                Context context = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context);
                return (PreferencesDataStore) PreferencesHolder.preferencesStoreDelegate.getValue(context, PreferencesHolder.properties[0]);
            case 8:
                return com.bumptech.glide.e_2.b(NavigationLambda.networkJsonConfig);
            case 9:
                // The IndexedItem cases 9, 36, 48, 63, 87 and 99 use indexes 4, 0, 2, 3, 5 and 1.
                // Each index from 0 to 5 appears exactly once. Each case also calls
                // createScheduleFormatter again rather than sharing one result.
                return new IndexedItem(this.component.createScheduleFormatter(), 4);
            case 10:
                Context context2 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context2);
                return (PreferencesDataStore) PreferenceStores.preferencesStoreDelegate.getValue(context2, PreferenceStores.properties[0]);
            case 11:
                Context context3 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context3);
                // The DataStore cases 11, 21, 22, 25, 26, 27 and 39 pass ProtoSerializer variants
                // 0, 2, 1, 6, 4, 5 and 3. Each variant from 0 to 6 is used once, each with a fixed
                // second number for the last argument (7, 5, 9, 4, 3, 8, 6). Keep a serializer and
                // its number together when editing a case.
                IoDispatcher ioDispatcher = AppDispatchers.ioDispatcher;
                com.bumptech.glide.e_2.B(ioDispatcher);
                // The store's scope is built on the IO dispatcher, so the store runs its work
                // there rather than on the calling thread.
                return DataStoreFactory.create(new ProtoSerializer(0), com.bumptech.glide.c_2.b(ContextJoiner.combine(ioDispatcher, com.bumptech.glide.e_2.c())), new androidx.navigation.compose.o_2(context3, 7));
            case 12:
                return new CelebsRepository((CelebApi) this.component.cacheProvider.get());
            case 13:
                RetrofitBuilder retrofitBuilder2 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder2, "retrofit");
                Object create2 = retrofitBuilder2.create(CelebApi.class);
                com.bumptech.glide.e_2.B(create2);
                return (CelebApi) create2;
            case 14:
                return new EtcRepository((EtcApi) this.component.appInfoProvider.get());
            case 15:
                RetrofitBuilder retrofitBuilder3 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder3, "retrofit");
                Object create3 = retrofitBuilder3.create(EtcApi.class);
                com.bumptech.glide.e_2.B(create3);
                return (EtcApi) create3;
            case 16:
                // GlobalApiClient reads its ApiService from mainDispatcherProvider, and ApiService
                // in case 17 is created from ioDispatcherProvider. Both field names stand as the
                // component declares them.
                return new GlobalApiClient((ApiService) this.component.mainDispatcherProvider.get());
            case 17:
                RetrofitBuilder retrofitBuilder4 = (RetrofitBuilder) this.component.ioDispatcherProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder4, "retrofit");
                Object create4 = retrofitBuilder4.create(ApiService.class);
                com.bumptech.glide.e_2.B(create4);
                return (ApiService) create4;
            case 18:
                // Unlike the UrlProvider cases, this builder adds no NetworkInterceptor. It takes
                // a fixed base URL from SearchPathConstants.searchPath instead.
                OkHttpClientBuilder provideOkHttpClient2 = AppComponent.provideOkHttpClient(this.component);
                ApiServiceBuilder provideRetrofitBuilder2 = AppComponent.provideRetrofitBuilder(this.component);
                String str = SearchPathConstants.searchPath;
                provideRetrofitBuilder2.clientFactory = new OkHttpClientFactory(provideOkHttpClient2);
                // The base URL is set after the client factory. Both are set before build(), and
                // build() fixes the configuration of the returned object.
                provideRetrofitBuilder2.baseUrl(SearchPathConstants.searchPath);
                return provideRetrofitBuilder2.build();
            case 19:
                return new ArtistThemesRepository((ThemeApi) this.component.databaseProvider.get());
            case 20:
                RetrofitBuilder retrofitBuilder5 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder5, "retrofit");
                Object create5 = retrofitBuilder5.create(ThemeApi.class);
                com.bumptech.glide.e_2.B(create5);
                return (ThemeApi) create5;
            case 21:
                Context context4 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context4);
                IoDispatcher ioDispatcher2 = AppDispatchers.ioDispatcher;
                com.bumptech.glide.e_2.B(ioDispatcher2);
                return DataStoreFactory.create(new ProtoSerializer(2), com.bumptech.glide.c_2.b(ContextJoiner.combine(ioDispatcher2, com.bumptech.glide.e_2.c())), new androidx.navigation.compose.o_2(context4, 5));
            case 22:
                Context context5 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context5);
                IoDispatcher ioDispatcher3 = AppDispatchers.ioDispatcher;
                com.bumptech.glide.e_2.B(ioDispatcher3);
                return DataStoreFactory.create(new ProtoSerializer(1), com.bumptech.glide.c_2.b(ContextJoiner.combine(ioDispatcher3, com.bumptech.glide.e_2.c())), new androidx.navigation.compose.o_2(context5, 9));
            case 23:
                // The DAO cases 23, 44, 49 and 108 all read the database from alarmProvider. They
                // therefore share whichever SolroroDatabase instance that field supplies and do not
                // open their own.
                SolroroDatabase solroroDatabase = (SolroroDatabase) this.component.alarmProvider.get();
                AddressFormKt.checkParameterNotNull(solroroDatabase, "solroroDatabase");
                Object queueDao = solroroDatabase.getQueueDao();
                com.bumptech.glide.e_2.B(queueDao);
                return queueDao;
            case 24:
                Context context6 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context6);
                // "Solroro.DB" is the database file name. Renaming it makes the app open a
                // different file and leaves the existing data under the old name.
                roomDatabaseBuilder = RoomBuilderFactory.databaseBuilder(context6, SolroroDatabase.class, "Solroro.DB");
                // Main-thread queries stay disabled, so DAOs from this database are meant to be
                // called off the main thread.
                roomDatabaseBuilder.allowMainThreadQueries = false;
                // With destructive fallback enabled, a schema change that has no migration
                // recreates the database rather than failing, and the stored rows are lost.
                roomDatabaseBuilder.fallbackToDestructiveMigration = true;
                return (SolroroDatabase) roomDatabaseBuilder.build();
            case 25:
                Context context7 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context7);
                IoDispatcher ioDispatcher4 = AppDispatchers.ioDispatcher;
                com.bumptech.glide.e_2.B(ioDispatcher4);
                return DataStoreFactory.create(new ProtoSerializer(6), com.bumptech.glide.c_2.b(ContextJoiner.combine(ioDispatcher4, com.bumptech.glide.e_2.c())), new androidx.navigation.compose.o_2(context7, 4));
            case 26:
                Context context8 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context8);
                IoDispatcher ioDispatcher5 = AppDispatchers.ioDispatcher;
                com.bumptech.glide.e_2.B(ioDispatcher5);
                return DataStoreFactory.create(new ProtoSerializer(4), com.bumptech.glide.c_2.b(ContextJoiner.combine(ioDispatcher5, com.bumptech.glide.e_2.c())), new androidx.navigation.compose.o_2(context8, 3));
            case 27:
                Context context9 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context9);
                IoDispatcher ioDispatcher6 = AppDispatchers.ioDispatcher;
                com.bumptech.glide.e_2.B(ioDispatcher6);
                return DataStoreFactory.create(new ProtoSerializer(5), com.bumptech.glide.c_2.b(ContextJoiner.combine(ioDispatcher6, com.bumptech.glide.e_2.c())), new androidx.navigation.compose.o_2(context9, 8));
            case 28:
                Context context10 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context10);
                return new LocationServiceImpl(context10);
            case 29:
                // AppRepository, FandingsRepository (45) and GalnenorRepository (69) all receive
                // the SettingsRepository from storageProvider, which is the same field
                // AuthHeaderInterceptor reads in case 3.
                return new AppRepository((PodoalsApi) this.component.routerProvider.get(), (SettingsRepository) this.component.storageProvider.get());
            case 30:
                RetrofitBuilder retrofitBuilder6 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder6, "retrofit");
                Object create6 = retrofitBuilder6.create(PodoalsApi.class);
                com.bumptech.glide.e_2.B(create6);
                return (PodoalsApi) create6;
            case 31:
                Context context11 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context11);
                return new ConnectivityState(context11);
            case 32:
                return new CommunityRepositoryImpl((CommunityRepository) this.component.notificationProvider.get());
            case 33:
                Context context12 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context12);
                AppScopeDispatcher appScopeDispatcher = AppDispatchers.appScope;
                com.bumptech.glide.e_2.B(appScopeDispatcher);
                // CommunityRepository, InquiryRepository (54) and NoticesRepository (112) take the
                // application context and the app-wide scope dispatcher, so work they launch is
                // tied to that scope and not to a screen.
                return new CommunityRepository(context12, appScopeDispatcher, (MessageApi) this.component.geoProvider.get());
            case 34:
                RetrofitBuilder retrofitBuilder7 = (RetrofitBuilder) this.component.pushProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder7, "retrofit");
                Object create7 = retrofitBuilder7.create(ChannelApi.class);
                com.bumptech.glide.e_2.B(create7);
                return (ChannelApi) create7;
            case 35:
                OkHttpClientBuilder provideOkHttpClient3 = AppComponent.provideOkHttpClient(this.component);
                // The UrlProvider for this builder comes from contentProvider. Compare case 2,
                // which reads it from preferenceProvider.
                UrlProvider urlProvider2 = (UrlProvider) this.component.contentProvider.get();
                ApiServiceBuilder provideRetrofitBuilder3 = AppComponent.provideRetrofitBuilder(this.component);
                AddressFormKt.checkParameterNotNull(urlProvider2, "urlProvider");
                provideOkHttpClient3.addInterceptor(new NetworkInterceptor(urlProvider2));
                provideRetrofitBuilder3.clientFactory = new OkHttpClientFactory(provideOkHttpClient3);
                return provideRetrofitBuilder3.build();
            case 36:
                return new IndexedItem(this.component.createScheduleFormatter(), 0);
            case 37:
                Context context13 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context13);
                return new SolroroAdsFacade(context13, (OfferwallController) this.component.couponProvider.get());
            case 38:
                AppScopeDispatcher appScopeDispatcher2 = AppDispatchers.appScope;
                com.bumptech.glide.e_2.B(appScopeDispatcher2);
                Context context14 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context14);
                // createPlanFactory is called twice. AnalyticsClient and OfferwallController each
                // receive the result of a separate call.
                return new OfferwallController(appScopeDispatcher2, new AnalyticsClient(context14, this.component.createPlanFactory()), this.component.createPlanFactory(), AppComponent.createShareLauncher(this.component));
            case 39:
                Context context15 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context15);
                IoDispatcher ioDispatcher7 = AppDispatchers.ioDispatcher;
                com.bumptech.glide.e_2.B(ioDispatcher7);
                return DataStoreFactory.create(new ProtoSerializer(3), com.bumptech.glide.c_2.b(ContextJoiner.combine(ioDispatcher7, com.bumptech.glide.e_2.c())), new androidx.navigation.compose.o_2(context15, 6));
            case 40:
                return new AlarmsRepository((AlarmApi) this.component.reportProvider.get());
            case 41:
                RetrofitBuilder retrofitBuilder8 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder8, "retrofit");
                Object create8 = retrofitBuilder8.create(AlarmApi.class);
                com.bumptech.glide.e_2.B(create8);
                return (AlarmApi) create8;
            case 42:
                // ChannelApi (34) and MessageApi (43) are both created from the RetrofitBuilder in
                // pushProvider, so they share one server setup.
                return new ChannelRepository((ChannelApi) this.component.imageLoaderProvider.get());
            case 43:
                RetrofitBuilder retrofitBuilder9 = (RetrofitBuilder) this.component.pushProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder9, "retrofit");
                Object create9 = retrofitBuilder9.create(MessageApi.class);
                com.bumptech.glide.e_2.B(create9);
                return (MessageApi) create9;
            case 44:
                SolroroDatabase solroroDatabase2 = (SolroroDatabase) this.component.alarmProvider.get();
                AddressFormKt.checkParameterNotNull(solroroDatabase2, "solroroDatabase");
                Object playbackDao = solroroDatabase2.getPlaybackDao();
                com.bumptech.glide.e_2.B(playbackDao);
                return playbackDao;
            case 45:
                return new FandingsRepository((GalnenorService) this.component.likeProvider.get(), (SettingsRepository) this.component.storageProvider.get());
            case 46:
                // GalnenorService uses the builder from commentProvider and not analyticsProvider,
                // so it can target a different server setup from the other app.api4 interfaces.
                RetrofitBuilder retrofitBuilder10 = (RetrofitBuilder) this.component.commentProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder10, "retrofit");
                Object create10 = retrofitBuilder10.create(GalnenorService.class);
                com.bumptech.glide.e_2.B(create10);
                return (GalnenorService) create10;
            case 47:
                OkHttpClientBuilder provideOkHttpClient4 = AppComponent.provideOkHttpClient(this.component);
                UrlProvider urlProvider3 = (UrlProvider) this.component.voteProvider.get();
                ApiServiceBuilder provideRetrofitBuilder4 = AppComponent.provideRetrofitBuilder(this.component);
                AddressFormKt.checkParameterNotNull(urlProvider3, "urlProvider");
                provideOkHttpClient4.addInterceptor(new NetworkInterceptor(urlProvider3));
                provideRetrofitBuilder4.clientFactory = new OkHttpClientFactory(provideOkHttpClient4);
                return provideRetrofitBuilder4.build();
            case 48:
                return new IndexedItem(this.component.createScheduleFormatter(), 2);
            case 49:
                SolroroDatabase solroroDatabase3 = (SolroroDatabase) this.component.alarmProvider.get();
                AddressFormKt.checkParameterNotNull(solroroDatabase3, "solroroDatabase");
                Object eventDao = solroroDatabase3.getEventDao();
                com.bumptech.glide.e_2.B(eventDao);
                return eventDao;
            case 50:
                return new NewsRepository((NewsApi) this.component.searchProvider.get());
            case 51:
                RetrofitBuilder retrofitBuilder11 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder11, "retrofit");
                Object create11 = retrofitBuilder11.create(NewsApi.class);
                com.bumptech.glide.e_2.B(create11);
                return (NewsApi) create11;
            case 52:
                // These names are fully qualified because this file also imports
                // app.lordedex.NoticesRepository and app.qualania.api.NoticeApi, which cases
                // 112 and 113 use. The two pairs are distinct types.
                return new app.data3.NoticesRepository((app.api4.NoticeApi) this.component.sortProvider.get());
            case 53:
                RetrofitBuilder retrofitBuilder12 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder12, "retrofit");
                Object create12 = retrofitBuilder12.create(app.api4.NoticeApi.class);
                com.bumptech.glide.e_2.B(create12);
                return (app.api4.NoticeApi) create12;
            case 54:
                Context context16 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context16);
                AppScopeDispatcher appScopeDispatcher3 = AppDispatchers.appScope;
                com.bumptech.glide.e_2.B(appScopeDispatcher3);
                return new InquiryRepository(context16, appScopeDispatcher3, (InquiryApi) this.component.listProvider.get());
            case 55:
                RetrofitBuilder retrofitBuilder13 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder13, "retrofit");
                Object create13 = retrofitBuilder13.create(InquiryApi.class);
                com.bumptech.glide.e_2.B(create13);
                return (InquiryApi) create13;
            case 56:
                return new FriendsRepository((FriendApi) this.component.videoProvider.get());
            case 57:
                RetrofitBuilder retrofitBuilder14 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder14, "retrofit");
                Object create14 = retrofitBuilder14.create(FriendApi.class);
                com.bumptech.glide.e_2.B(create14);
                return (FriendApi) create14;
            case 58:
                return new GiftsRepository((GiftApi) this.component.liveProvider.get());
            case 59:
                RetrofitBuilder retrofitBuilder15 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder15, "retrofit");
                Object create15 = retrofitBuilder15.create(GiftApi.class);
                com.bumptech.glide.e_2.B(create15);
                return (GiftApi) create15;
            case 60:
                // AdApi and the other app.qualania.api interfaces are created from the builder
                // in inboxProvider.
                return new AdsRepository((app.qualania.api.AdApi) this.component.draftProvider.get());
            case 61:
                RetrofitBuilder retrofitBuilder16 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder16, "retrofit");
                Object create16 = retrofitBuilder16.create(app.qualania.api.AdApi.class);
                com.bumptech.glide.e_2.B(create16);
                return (app.qualania.api.AdApi) create16;
            case 62:
                OkHttpClientBuilder provideOkHttpClient5 = AppComponent.provideOkHttpClient(this.component);
                UrlProvider urlProvider4 = (UrlProvider) this.component.messageProvider.get();
                ApiServiceBuilder provideRetrofitBuilder5 = AppComponent.provideRetrofitBuilder(this.component);
                AddressFormKt.checkParameterNotNull(urlProvider4, "urlProvider");
                provideOkHttpClient5.addInterceptor(new NetworkInterceptor(urlProvider4));
                provideRetrofitBuilder5.clientFactory = new OkHttpClientFactory(provideOkHttpClient5);
                return provideRetrofitBuilder5.build();
            case 63:
                return new IndexedItem(this.component.createScheduleFormatter(), 3);
            case 64:
                return new EventPassRepository((EventPassApi) this.component.bookmarkProvider.get());
            case 65:
                RetrofitBuilder retrofitBuilder17 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder17, "retrofit");
                Object create17 = retrofitBuilder17.create(EventPassApi.class);
                com.bumptech.glide.e_2.B(create17);
                return (EventPassApi) create17;
            case 66:
                return new InAppStoreRepository((IapApi) this.component.profileProvider.get());
            case 67:
                RetrofitBuilder retrofitBuilder18 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder18, "retrofit");
                Object create18 = retrofitBuilder18.create(IapApi.class);
                com.bumptech.glide.e_2.B(create18);
                return (IapApi) create18;
            case 68:
                return new PhoneNumberValidator();
            case 69:
                return new GalnenorRepository((GalnenorApi) this.component.pointProvider.get(), (SettingsRepository) this.component.storageProvider.get());
            case 70:
                RetrofitBuilder retrofitBuilder19 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder19, "retrofit");
                Object create19 = retrofitBuilder19.create(GalnenorApi.class);
                com.bumptech.glide.e_2.B(create19);
                return (GalnenorApi) create19;
            case 71:
                return new QualaNiaPoliciesRepository((PolicyApi) this.component.giftProvider.get());
            case 72:
                RetrofitBuilder retrofitBuilder20 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder20, "retrofit");
                Object create20 = retrofitBuilder20.create(PolicyApi.class);
                com.bumptech.glide.e_2.B(create20);
                return (PolicyApi) create20;
            case 73:
                return new RepliesRepository((ReplyApi) this.component.paymentProvider.get());
            case 74:
                RetrofitBuilder retrofitBuilder21 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder21, "retrofit");
                Object create21 = retrofitBuilder21.create(ReplyApi.class);
                com.bumptech.glide.e_2.B(create21);
                return (ReplyApi) create21;
            case 75:
                return new SlideBannerSource((BannerApi) this.component.refundProvider.get());
            case 76:
                RetrofitBuilder retrofitBuilder22 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder22, "retrofit");
                Object create22 = retrofitBuilder22.create(BannerApi.class);
                com.bumptech.glide.e_2.B(create22);
                return (BannerApi) create22;
            case 77:
                return new RewardsRepository((RewardApi) this.component.trialProvider.get());
            case 78:
                RetrofitBuilder retrofitBuilder23 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder23, "retrofit");
                Object create23 = retrofitBuilder23.create(RewardApi.class);
                com.bumptech.glide.e_2.B(create23);
                return (RewardApi) create23;
            case 79:
                return new CurrencyRepository((CurrencyApi) this.component.promoProvider.get());
            case 80:
                RetrofitBuilder retrofitBuilder24 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder24, "retrofit");
                Object create24 = retrofitBuilder24.create(CurrencyApi.class);
                com.bumptech.glide.e_2.B(create24);
                return (CurrencyApi) create24;
            case 81:
                IoDispatcher ioDispatcher8 = AppDispatchers.ioDispatcher;
                com.bumptech.glide.e_2.B(ioDispatcher8);
                // BillingClientWrapper comes from lazyPollProvider, and that field's value is
                // built in case 82. The InAppStoreRepository comes from badgeProvider.
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.component.lazyPollProvider.get();
                NetworkCommonProvider networkCommonProvider = (NetworkCommonProvider) this.component.surveyProvider.get();
                // A new date formatter is created for each BillingRepository2 rather than taken
                // from a provider.
                AppDateFormatterHolder createDateFormatter = this.component.createDateFormatter();
                InAppStoreRepository inAppStoreRepository = (InAppStoreRepository) this.component.badgeProvider.get();
                return new BillingRepository2(ioDispatcher8, billingClientWrapper, networkCommonProvider, createDateFormatter, inAppStoreRepository);
            case 82:
                AppScopeDispatcher appScopeDispatcher4 = AppDispatchers.appScope;
                // The app config is checked alongside the context before the wrapper is built, and
                // both are passed into it.
                AppConfig appConfig = ConfigHolder.appConfig;
                com.bumptech.glide.e_2.B(appConfig);
                Context context17 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context17);
                return new BillingClientWrapper(context17, appConfig);
            case 83:
                return NetworkCommonProvider.INSTANCE;
            case 84:
                DailyQuizApi dailyQuizApi = (DailyQuizApi) this.component.scoreProvider.get();
                // The daily and weekly quiz repositories (84 and 90) share the quiz payload's
                // AesCipher and the CryptoHelper in networkJsonProvider.
                AesCipher jsonMapper = AesCipher.INSTANCE;
                CryptoHelper cryptoHelper = (CryptoHelper) this.component.networkJsonProvider.get();
                return new QuizDailyRepository(dailyQuizApi, jsonMapper, cryptoHelper);
            case 85:
                // The quiz APIs in cases 85, 89 and 91 share the builder in examProvider.
                RetrofitBuilder retrofitBuilder25 = (RetrofitBuilder) this.component.examProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder25, "retrofit");
                Object create25 = retrofitBuilder25.create(DailyQuizApi.class);
                com.bumptech.glide.e_2.B(create25);
                return (DailyQuizApi) create25;
            case 86:
                OkHttpClientBuilder provideOkHttpClient6 = AppComponent.provideOkHttpClient(this.component);
                UrlProvider urlProvider5 = (UrlProvider) this.component.quizProvider.get();
                ApiServiceBuilder provideRetrofitBuilder6 = AppComponent.provideRetrofitBuilder(this.component);
                AddressFormKt.checkParameterNotNull(urlProvider5, "urlProvider");
                provideOkHttpClient6.addInterceptor(new NetworkInterceptor(urlProvider5));
                provideRetrofitBuilder6.clientFactory = new OkHttpClientFactory(provideOkHttpClient6);
                return provideRetrofitBuilder6.build();
            case 87:
                return new IndexedItem(this.component.createScheduleFormatter(), 5);
            case 88:
                Context context18 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context18);
                // QuizRepository takes the context and its API, and unlike the daily and weekly
                // repositories it is given no AesCipher or CryptoHelper.
                return new QuizRepository(context18, (QuizApi) this.component.seasonProvider.get());
            case 89:
                RetrofitBuilder retrofitBuilder26 = (RetrofitBuilder) this.component.examProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder26, "retrofit");
                Object create26 = retrofitBuilder26.create(QuizApi.class);
                com.bumptech.glide.e_2.B(create26);
                return (QuizApi) create26;
            case 90:
                WeeklyQuizApi weeklyQuizApi = (WeeklyQuizApi) this.component.calendarProvider.get();
                AesCipher jsonMapper2 = AesCipher.INSTANCE;
                CryptoHelper cryptoHelper2 = (CryptoHelper) this.component.networkJsonProvider.get();
                return new WeeklyQuizRepository(weeklyQuizApi, jsonMapper2, cryptoHelper2);
            case 91:
                RetrofitBuilder retrofitBuilder27 = (RetrofitBuilder) this.component.examProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder27, "retrofit");
                Object create27 = retrofitBuilder27.create(WeeklyQuizApi.class);
                com.bumptech.glide.e_2.B(create27);
                return (WeeklyQuizApi) create27;
            case 92:
                return new QualaNiaOrdersRepository((app.qualania.api.OrderApi) this.component.alarmScheduleProvider.get());
            case 93:
                RetrofitBuilder retrofitBuilder28 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder28, "retrofit");
                Object create28 = retrofitBuilder28.create(app.qualania.api.OrderApi.class);
                com.bumptech.glide.e_2.B(create28);
                return (app.qualania.api.OrderApi) create28;
            case 94:
                return new StoreRepository((StoreApi) this.component.snoozeProvider.get());
            case 95:
                RetrofitBuilder retrofitBuilder29 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder29, "retrofit");
                Object create29 = retrofitBuilder29.create(StoreApi.class);
                com.bumptech.glide.e_2.B(create29);
                return (StoreApi) create29;
            case 96:
                return new GoodsRepository((GoodsApi) this.component.backupProvider.get());
            case 97:
                // The shop APIs in cases 97 and 101 to 104 all use the builder in vibrateProvider,
                // which is separate from the main API builder.
                RetrofitBuilder retrofitBuilder30 = (RetrofitBuilder) this.component.vibrateProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder30, "retrofit");
                Object create30 = retrofitBuilder30.create(GoodsApi.class);
                com.bumptech.glide.e_2.B(create30);
                return (GoodsApi) create30;
            case 98:
                OkHttpClientBuilder provideOkHttpClient7 = AppComponent.provideOkHttpClient(this.component);
                UrlProvider urlProvider6 = (UrlProvider) this.component.volumeProvider.get();
                ApiServiceBuilder provideRetrofitBuilder7 = AppComponent.provideRetrofitBuilder(this.component);
                AddressFormKt.checkParameterNotNull(urlProvider6, "urlProvider");
                provideOkHttpClient7.addInterceptor(new NetworkInterceptor(urlProvider6));
                provideRetrofitBuilder7.clientFactory = new OkHttpClientFactory(provideOkHttpClient7);
                return provideRetrofitBuilder7.build();
            case 99:
                return new IndexedItem(this.component.createScheduleFormatter(), 1);
            default:
                throw new AssertionError(this.providerId);
        }
    }

    /**
     * Cases 100 to 113. An id of 114 to 199 reaches this method through get() but still fails in
     * its default branch until a case is added here.
     */
    private Object getInstance1() {
        switch (this.providerId) {
            case 100:
                return new MallRepository((MallApi) this.component.syncProvider.get());
            case 101:
                RetrofitBuilder retrofitBuilder = (RetrofitBuilder) this.component.vibrateProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder, "retrofit");
                Object create = retrofitBuilder.create(MallApi.class);
                com.bumptech.glide.e_2.B(create);
                return (MallApi) create;
            case 102:
                RetrofitBuilder retrofitBuilder2 = (RetrofitBuilder) this.component.vibrateProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder2, "retrofit");
                // This is app.api3.OrderApi, which differs from app.qualania.api.OrderApi in
                // case 93. The app.api3 UserApi and NoticeApi below are likewise separate from the
                // app.api4 types of the same name.
                Object create2 = retrofitBuilder2.create(app.api3.OrderApi.class);
                com.bumptech.glide.e_2.B(create2);
                return (app.api3.OrderApi) create2;
            case 103:
                RetrofitBuilder retrofitBuilder3 = (RetrofitBuilder) this.component.vibrateProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder3, "retrofit");
                Object create3 = retrofitBuilder3.create(app.api3.UserApi.class);
                com.bumptech.glide.e_2.B(create3);
                return (app.api3.UserApi) create3;
            case 104:
                RetrofitBuilder retrofitBuilder4 = (RetrofitBuilder) this.component.vibrateProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder4, "retrofit");
                Object create4 = retrofitBuilder4.create(app.api3.NoticeApi.class);
                com.bumptech.glide.e_2.B(create4);
                return (app.api3.NoticeApi) create4;
            case 105:
                // Case 8 does the same with networkJsonConfig. The two JSON configurations are
                // kept as separate values.
                return com.bumptech.glide.e_2.b(NavigationLambda.mallJsonConfig);
            case 106:
                return new PopupsRepository((PopupApi) this.component.languageProvider.get());
            case 107:
                RetrofitBuilder retrofitBuilder5 = (RetrofitBuilder) this.component.analyticsProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder5, "retrofit");
                Object create5 = retrofitBuilder5.create(PopupApi.class);
                com.bumptech.glide.e_2.B(create5);
                return (PopupApi) create5;
            case 108:
                SolroroDatabase solroroDatabase = (SolroroDatabase) this.component.alarmProvider.get();
                AddressFormKt.checkParameterNotNull(solroroDatabase, "solroroDatabase");
                Object sessionDao = solroroDatabase.getSessionDao();
                com.bumptech.glide.e_2.B(sessionDao);
                return sessionDao;
            case 109:
                Context context = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context);
                // The time-zone receiver is built from the context alone and takes no other
                // dependency from the component.
                return new SolroroTimeZoneReceiverImpl(context);
            case 110:
                return new NoticesRepliesRepository((NoticeReplyApi) this.component.permissionProvider.get());
            case 111:
                RetrofitBuilder retrofitBuilder6 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder6, "retrofit");
                Object create6 = retrofitBuilder6.create(NoticeReplyApi.class);
                com.bumptech.glide.e_2.B(create6);
                return (NoticeReplyApi) create6;
            case 112:
                Context context2 = this.component.contextHolder.context;
                com.bumptech.glide.e_2.B(context2);
                AppScopeDispatcher appScopeDispatcher = AppDispatchers.appScope;
                com.bumptech.glide.e_2.B(appScopeDispatcher);
                // This NoticesRepository and NoticeApi are the imported app.lordedex and
                // app.qualania.api types, not the app.data3 and app.api4 ones used in cases 52
                // and 53.
                return new NoticesRepository(context2, appScopeDispatcher, (NoticeApi) this.component.launcherProvider.get());
            case 113:
                RetrofitBuilder retrofitBuilder7 = (RetrofitBuilder) this.component.inboxProvider.get();
                AddressFormKt.checkParameterNotNull(retrofitBuilder7, "retrofit");
                Object create7 = retrofitBuilder7.create(NoticeApi.class);
                com.bumptech.glide.e_2.B(create7);
                return (NoticeApi) create7;
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
