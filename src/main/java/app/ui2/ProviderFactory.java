/*
 * Builds, on request, the objects an app-wide Dagger component hands out: Retrofit instances, the
 * API interfaces Retrofit creates from them, repositories over those APIs, Proto DataStores, a
 * Room database with its DAOs, and a few Android-facing services. Each ProviderFactory pairs one
 * AppComponent with one integer id. get first splits on the id's hundreds digit and then switches
 * on the whole id, so the id alone fixes what comes back. Most inputs are read through the
 * component's provider fields rather than built in place, which is how a repository case reaches
 * the API another case creates and how several APIs share one Retrofit. Apart from its two final
 * fields the class holds no state, so every get reruns its case, and reusing a result is up to
 * whatever calls get.
 */
package app.ui2;

import android.content.Context;

import java.io.File;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.navigation7.NavigationLambda;
import app.preferences.AppPreferences2Kt;
import app.user.PreferenceStoresKt;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import actions.BillingRepository2;
import ads.OfferwallController;
import ads.SolroroAdsImpl;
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
import app.data3.AlarmsRepository;
import alarm.AlarmViewModel;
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
import app.network.search.AesCipher;
import app.location.LocationServiceImpl;
import app.model4.IndexedItem;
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
import app.quiz.api.DailyQuizApi;
import app.quiz.api.QuizApi;
import app.quiz.api.WeeklyQuizApi;
import app.search.SearchPathConstants;
import app.shared.NetworkAuthorizationProvider;
import app.shared.NetworkCommonProvider;
import app.shared.SharedInstance;
import app.shop.GoodsRepository;
import app.shop.MallRepository;
import app.stream.SettingsRepository;
import app.user.ProtoSerializer;
import kr.landebex.solroro.core.database.solroro.SolroroDatabase;
import kr.landebex.solroro.util.SolroroTimeZoneReceiverImpl;
import quiz2.QuizDailyRepository;
import quiz2.QuizRepository;
import quiz2.WeeklyQuizRepository;

/**
 * Covers 115 bindings, ids 0 to 114, with one class. An instance serves exactly one of them, since
 * its id is final.
 */
public final class ProviderFactory implements Provider {
    /**
     * Every dependency a case needs comes from here: provider fields such as analyticsProvider or
     * storageProvider, helper methods such as createScheduleFormatter, and the Hilt context
     * holder. It is final, so a factory stays tied to one component for its whole life.
     */
    public final AppComponent component;
    /**
     * Chooses the binding. Only 0 to 114 have cases: 0 to 99 are served by getInstance0 and 100 to
     * 114 by getInstance1. Any other value throws AssertionError when get runs.
     */
    public final int providerId;

    /**
     * Stores both arguments unchecked. A bad id fails only at get, and a null component fails only
     * when a case first reads it; cases such as 4, 5 and 68 never touch the component.
     */
    public ProviderFactory(AppComponent appComponent, int providerId) {
        this.component = appComponent;
        this.providerId = providerId;
    }

    /**
     * Integer division by 100 routes the id to one of two methods. For example, id 57 gives 0 and
     * reaches FriendApi in getInstance0, id 114 gives 1 and reaches AlarmViewModel in
     * getInstance1, and id 250 gives 2 and throws here. Java division truncates toward zero, so id
     * -5 also gives 0 and is rejected only by getInstance0's default.
     */
    @Override // Provider
    public final Object get() {
        switch (this.providerId / 100) {
            case 0:
                return getInstance0();
            case 1:
                return getInstance1();
            default:
                // The AssertionError(int) constructor turns the id into the message, so the
                // failing id shows in the stack trace. Ids of 200 or more and of -100 or less end
                // here.
                throw new AssertionError(this.providerId);
        }
    }

    /**
     * Covers ids whose quotient by 100 is 0. That means cases 0 to 99, plus negative ids from -99
     * to -1, which fall to the default. Every case returns, so no case falls through into the
     * next. A new id below 100 goes here, and one from 100 to 199 goes in getInstance1.
     */
    private Object getInstance0() {
        // Assigned and built only in case 24.
        RoomDatabase.Builder<SolroroDatabase> roomDatabaseBuilder;
        // Many cases come in pairs. An even case builds a repository from an API, and the next
        // case builds that API with a Retrofit, for example 12 and 13 for CelebApi. The
        // provider field a repository reads is what links it to its API case, not the id order.
        switch (this.providerId) {
            case 0:
                // The cast checks the object loggerProvider yields. If that field ever supplied
                // something other than a UserApi, a ClassCastException would surface on this call
                // rather than at startup, and the same holds for every cast on a provider result
                // in this class.
                return new UsersRepository((UserApi) this.component.loggerProvider.get());
            case 1:
                // The Retrofit comes from analyticsProvider. Every API created from the
                // same provider field shares that builder, including its base URL and
                // interceptors. Moving an API to a different field, such as rankingProvider,
                // widgetProvider or pointProvider, changes which server setup its calls use.
                Retrofit retrofitBuilder = (Retrofit) this.component.analyticsProvider.get();
                // Fails fast, labelled "retrofit", if the provider yields null, before create
                // runs; the same guard precedes every create call below.
                Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofit");
                // Retrofit.create returns a proxy implementing UserApi. Unless the Retrofit was
                // set to validate eagerly, each method's annotations are parsed on its first call,
                // so a faulty endpoint declaration surfaces on the first request instead of here.
                Object create = retrofitBuilder.create(UserApi.class);
                // Enforces Dagger's rule that a provides result is never null, and throws if it
                // is. Most cases that return a created or looked-up object repeat this check.
                Preconditions.checkNotNullFromProvides(create);
                return (UserApi) create;
            case 2:
                // This is the shared recipe for a Retrofit that carries its own
                // UrlProvider. Cases 35, 47, 62, 86 and 98 repeat it and differ only in the
                // provider field the UrlProvider is read from. The NetworkInterceptor is added to
                // the OkHttp builder before that builder is passed to OkHttpClientFactory.
                OkHttpClient.Builder provideOkHttpClient = AppComponent.createHttpClientBuilder(this.component);
                UrlProvider urlProvider = (UrlProvider) this.component.preferenceProvider.get();
                Retrofit.Builder provideRetrofitBuilder = AppComponent.createApiServiceBuilder(this.component);
                Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");
                // OkHttp runs application interceptors in the order they were added.
                // NetworkInterceptor therefore sees each request after any interceptors already
                // placed on this builder by createHttpClientBuilder have run.
                provideOkHttpClient.addInterceptor(new NetworkInterceptor(urlProvider));
                // OkHttpClient takes its interceptor list at build time, so the interceptor has to
                // be added before this call; anything added to the builder afterwards would not
                // reach this client.
                provideRetrofitBuilder.client(provideOkHttpClient.build());
                // Retrofit.build throws IllegalStateException when no base URL is set. This case
                // sets none, so it depends on createApiServiceBuilder returning a builder that
                // already has one.
                return provideRetrofitBuilder.build();
            case 3:
                NetworkAuthorizationProvider networkAuthorizationProvider = (NetworkAuthorizationProvider) this.component.sessionProvider.get();
                SharedInstance sharedInstance = (SharedInstance) this.component.tokenProvider.get();
                SettingsRepository settingsRepository = (SettingsRepository) this.component.storageProvider.get();
                // The three dependencies are checked one at a time before the interceptor is
                // built. The quoted labels only name the failing argument in the error message and
                // do not have to match the types.
                Intrinsics.checkNotNullParameter(networkAuthorizationProvider, "networkAuthorizationProvider");
                Intrinsics.checkNotNullParameter(sharedInstance, "networkLanguageProvider");
                Intrinsics.checkNotNullParameter(settingsRepository, "timeZoneProvider");
                // Argument order is the authorization provider, then SharedInstance, then
                // SettingsRepository, the same order as the checks above.
                return new AuthHeaderInterceptor(networkAuthorizationProvider, sharedInstance, settingsRepository);
            case 4:
                // Returns an existing singleton instead of constructing one, so every get with id
                // 4 yields the same object; ids 5 and 83 behave the same way.
                return NetworkAuthorizationProvider.INSTANCE;
            case 5:
                return SharedInstance.INSTANCE;
            case 6:
                // The DataStore is cast as a raw type, so the cast cannot check what the store
                // holds. A store of the wrong content type would pass here and fail only when
                // SettingsRepository reads it.
                DataStore preferencesDataStore = (DataStore) this.component.userProvider.get();
                Intrinsics.checkNotNullParameter(preferencesDataStore, "preferences");
                return new SettingsRepository(preferencesDataStore);
            case 7:
                // Hilt's provideContext supplies the application context, so the stores and
                // services built from it in this class are tied to the application rather than to
                // one activity.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                // Hands the lookup to getAppPreferencesStore; case 10 does the same for the user
                // preferences store through getUserPreferencesStore.
                return AppPreferences2Kt.getAppPreferencesStore(context);
            case 8:
                // Returns the existing networkJsonConfig instead of building a Json. Case 105
                // returns mallJsonConfig from the same holder, and the two cases can give
                // different configurations.
                return Preconditions.checkNotNullFromProvides(NavigationLambda.networkJsonConfig);
            case 9:
                // IndexedItem pairs a result of createScheduleFormatter with a fixed index: 0 in
                // case 36, 1 in 99, 2 in 48, 3 in 63, 4 here and 5 in 87, with each value used
                // once. createScheduleFormatter is called afresh on every get.
                return new IndexedItem(this.component.createScheduleFormatter(), 4);
            case 10:
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context2);
                return PreferenceStoresKt.getUserPreferencesStore(context2);
            case 11:
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context3);
                // Dispatchers.IO backs the store's coroutine scope, so its file reads and writes
                // run off the main thread; the null check only keeps the provides contract.
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                // DataStoreFactory.create takes the serializer, a corruption handler, migrations,
                // a scope and a file supplier. With a null handler, a CorruptionException from the
                // serializer reaches readers instead of being replaced by a default. With no
                // migrations, nothing is carried over from older storage. SupervisorJob keeps a
                // failed child from cancelling the scope, and nothing here cancels it. DataStore
                // permits one active instance per file in a process, so no second store for
                // passtival_info.pb may exist while this one is in use.
                return DataStoreFactory.INSTANCE.create(new ProtoSerializer(0), null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(SupervisorKt.SupervisorJob(null))), () -> new File(context3.getFilesDir(), "datastore/passtival_info.pb"));
            case 12:
                // CelebsRepository's CelebApi arrives through cacheProvider; case 13 creates a
                // CelebApi from analyticsProvider's Retrofit.
                return new CelebsRepository((CelebApi) this.component.cacheProvider.get());
            case 13:
                Retrofit retrofitBuilder2 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder2, "retrofit");
                Object create2 = retrofitBuilder2.create(CelebApi.class);
                Preconditions.checkNotNullFromProvides(create2);
                return (CelebApi) create2;
            case 14:
                return new EtcRepository((EtcApi) this.component.appInfoProvider.get());
            case 15:
                Retrofit retrofitBuilder3 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder3, "retrofit");
                Object create3 = retrofitBuilder3.create(EtcApi.class);
                Preconditions.checkNotNullFromProvides(create3);
                return (EtcApi) create3;
            case 16:
                // GlobalApiClient wraps an ApiService read through mainDispatcherProvider; case 17
                // is where an ApiService is created.
                return new GlobalApiClient((ApiService) this.component.mainDispatcherProvider.get());
            case 17:
                // ApiService is the only interface in this class created from the Retrofit in
                // ioDispatcherProvider.
                Retrofit retrofitBuilder4 = (Retrofit) this.component.ioDispatcherProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder4, "retrofit");
                Object create4 = retrofitBuilder4.create(ApiService.class);
                Preconditions.checkNotNullFromProvides(create4);
                return (ApiService) create4;
            case 18:
                OkHttpClient.Builder provideOkHttpClient2 = AppComponent.createHttpClientBuilder(this.component);
                Retrofit.Builder provideRetrofitBuilder2 = AppComponent.createApiServiceBuilder(this.component);
                String str = SearchPathConstants.searchPath;
                // Unlike cases 2, 35, 47, 62, 86 and 98, no NetworkInterceptor is added here, so
                // this client carries only what createHttpClientBuilder put on it.
                provideRetrofitBuilder2.client(provideOkHttpClient2.build());
                // baseUrl replaces any base URL the shared builder set, so every API made from
                // this Retrofit resolves its relative paths against searchPath. Retrofit's baseUrl
                // throws IllegalArgumentException if the URL's path does not end in a slash, so
                // searchPath has to end that way. Setters may run in any order; only build must
                // come last.
                provideRetrofitBuilder2.baseUrl(SearchPathConstants.searchPath);
                return provideRetrofitBuilder2.build();
            case 19:
                // ArtistThemesRepository gets its ThemeApi through databaseProvider; case 20
                // creates a ThemeApi from analyticsProvider's Retrofit.
                return new ArtistThemesRepository((ThemeApi) this.component.databaseProvider.get());
            case 20:
                Retrofit retrofitBuilder5 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder5, "retrofit");
                Object create5 = retrofitBuilder5.create(ThemeApi.class);
                Preconditions.checkNotNullFromProvides(create5);
                return (ThemeApi) create5;
            case 21:
                Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context4);
                CoroutineDispatcher ioDispatcher2 = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher2);
                // Each Proto store pairs a serializer index with one file: 0 passtival_info, 1
                // user_profile, 2 artist_themes, 3 corporation_info, 4 user_app_currencies, 5
                // user_status and 6 app_terms. Here index 2 reads and writes
                // datastore/artist_themes.pb under getFilesDir(). Pairing an index with the wrong
                // file would decode that file in the wrong format.
                return DataStoreFactory.INSTANCE.create(new ProtoSerializer(2), null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(ioDispatcher2.plus(SupervisorKt.SupervisorJob(null))), () -> new File(context4.getFilesDir(), "datastore/artist_themes.pb"));
            case 22:
                Context context5 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context5);
                CoroutineDispatcher ioDispatcher3 = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher3);
                // Same setup as case 11 with serializer 1. The file is given as a lambda, so the
                // path is resolved only when DataStore asks for it.
                return DataStoreFactory.INSTANCE.create(new ProtoSerializer(1), null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(ioDispatcher3.plus(SupervisorKt.SupervisorJob(null))), () -> new File(context5.getFilesDir(), "datastore/user_profile.pb"));
            case 23:
                // The DAO cases 23, 44, 49 and 108 all read the database from alarmProvider. They
                // therefore share whichever SolroroDatabase instance that field supplies and do not
                // open their own.
                SolroroDatabase solroroDatabase = (SolroroDatabase) this.component.alarmProvider.get();
                Intrinsics.checkNotNullParameter(solroroDatabase, "solroroDatabase");
                Object queueDao = solroroDatabase.getQueueDao();
                Preconditions.checkNotNullFromProvides(queueDao);
                return queueDao;
            case 24:
                Context context6 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context6);
                // "Solroro.DB" is the database file name. Renaming it makes the app open a
                // different file and leaves the existing data under the old name.
                roomDatabaseBuilder = Room.databaseBuilder(context6, SolroroDatabase.class, "Solroro.DB");
                // Main-thread queries stay disabled (the builder's default), so DAOs from this
                // database are meant to be called off the main thread.
                // With destructive fallback enabled, a schema change that has no migration
                // recreates the database rather than failing, and the stored rows are lost.
                roomDatabaseBuilder.fallbackToDestructiveMigration(true);
                // Nothing here keeps the built database, so a second get with id 24 creates a
                // second SolroroDatabase over the same file. The DAO cases reach the database
                // through alarmProvider rather than by calling this case.
                return (SolroroDatabase) roomDatabaseBuilder.build();
            case 25:
                Context context7 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context7);
                CoroutineDispatcher ioDispatcher4 = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher4);
                // Serializer 6 with app_terms.pb. Like the other stores, this one is scoped to
                // Dispatchers.IO and is never cancelled here.
                return DataStoreFactory.INSTANCE.create(new ProtoSerializer(6), null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(ioDispatcher4.plus(SupervisorKt.SupervisorJob(null))), () -> new File(context7.getFilesDir(), "datastore/app_terms.pb"));
            case 26:
                Context context8 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context8);
                CoroutineDispatcher ioDispatcher5 = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher5);
                // Serializer 4 with user_app_currencies.pb.
                return DataStoreFactory.INSTANCE.create(new ProtoSerializer(4), null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(ioDispatcher5.plus(SupervisorKt.SupervisorJob(null))), () -> new File(context8.getFilesDir(), "datastore/user_app_currencies.pb"));
            case 27:
                Context context9 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context9);
                CoroutineDispatcher ioDispatcher6 = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher6);
                // Serializer 5 with user_status.pb. Renaming the file makes the store start from
                // the serializer's default value and leaves earlier contents in the old file.
                return DataStoreFactory.INSTANCE.create(new ProtoSerializer(5), null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(ioDispatcher6.plus(SupervisorKt.SupervisorJob(null))), () -> new File(context9.getFilesDir(), "datastore/user_status.pb"));
            case 28:
                Context context10 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context10);
                // LocationServiceImpl gets only the application context; ConnectivityState (31)
                // and SolroroTimeZoneReceiverImpl (109) are built the same way.
                return new LocationServiceImpl(context10);
            case 29:
                // AppRepository, FandingsRepository (45) and GalnenorRepository (69) all receive
                // the SettingsRepository from storageProvider, which is the same field
                // AuthHeaderInterceptor reads in case 3.
                return new AppRepository((PodoalsApi) this.component.routerProvider.get(), (SettingsRepository) this.component.storageProvider.get());
            case 30:
                Retrofit retrofitBuilder6 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder6, "retrofit");
                Object create6 = retrofitBuilder6.create(PodoalsApi.class);
                Preconditions.checkNotNullFromProvides(create6);
                return (PodoalsApi) create6;
            case 31:
                Context context11 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context11);
                return new ConnectivityState(context11);
            case 32:
                // CommunityRepositoryImpl combines the CommunityRepository from
                // notificationProvider with the objects returned by
                // createContentActivationRepository and createUserApi. Both helpers are called
                // afresh on every get.
                return new CommunityRepositoryImpl((CommunityRepository) this.component.notificationProvider.get(), AppComponent.createContentActivationRepository(this.component), AppComponent.createUserApi(this.component));
            case 33:
                Context context12 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context12);
                CoroutineDispatcher appScopeDispatcher = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(appScopeDispatcher);
                // Dispatchers.Default is passed as the repository's dispatcher here, as in cases
                // 38, 54, 82 and 112, while the DataStores and BillingRepository2 receive
                // Dispatchers.IO. MessageApi arrives through geoProvider.
                return new CommunityRepository(context12, appScopeDispatcher, (MessageApi) this.component.geoProvider.get());
            case 34:
                Retrofit retrofitBuilder7 = (Retrofit) this.component.pushProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder7, "retrofit");
                Object create7 = retrofitBuilder7.create(ChannelApi.class);
                Preconditions.checkNotNullFromProvides(create7);
                return (ChannelApi) create7;
            case 35:
                OkHttpClient.Builder provideOkHttpClient3 = AppComponent.createHttpClientBuilder(this.component);
                // Same recipe as case 2, with the UrlProvider read from contentProvider.
                UrlProvider urlProvider2 = (UrlProvider) this.component.contentProvider.get();
                Retrofit.Builder provideRetrofitBuilder3 = AppComponent.createApiServiceBuilder(this.component);
                Intrinsics.checkNotNullParameter(urlProvider2, "urlProvider");
                provideOkHttpClient3.addInterceptor(new NetworkInterceptor(urlProvider2));
                provideRetrofitBuilder3.client(provideOkHttpClient3.build());
                return provideRetrofitBuilder3.build();
            case 36:
                return new IndexedItem(this.component.createScheduleFormatter(), 0);
            case 37:
                Context context13 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context13);
                // SolroroAdsImpl receives its OfferwallController through couponProvider rather
                // than building one, so it uses whichever controller that field supplies.
                return new SolroroAdsImpl(context13, (OfferwallController) this.component.couponProvider.get());
            case 38:
                CoroutineDispatcher appScopeDispatcher2 = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(appScopeDispatcher2);
                Context context14 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context14);
                // createPlanFactory is called twice: once for the new AnalyticsClient and once as
                // OfferwallController's own argument. The two receive the same object only if that
                // method returns one. The AnalyticsClient is created here rather than taken from a
                // provider, so each controller built by this case has its own.
                return new OfferwallController(appScopeDispatcher2, new AnalyticsClient(context14, this.component.createPlanFactory()), this.component.createPlanFactory(), AppComponent.createTrackRepository(this.component));
            case 39:
                Context context15 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context15);
                CoroutineDispatcher ioDispatcher7 = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher7);
                // Serializer 3 with corporation_info.pb, the last of the seven Proto stores in
                // this class.
                return DataStoreFactory.INSTANCE.create(new ProtoSerializer(3), null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(ioDispatcher7.plus(SupervisorKt.SupervisorJob(null))), () -> new File(context15.getFilesDir(), "datastore/corporation_info.pb"));
            case 40:
                // AlarmsRepository's AlarmApi comes through reportProvider; case 41 creates an
                // AlarmApi from analyticsProvider's Retrofit.
                return new AlarmsRepository((AlarmApi) this.component.reportProvider.get());
            case 41:
                Retrofit retrofitBuilder8 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder8, "retrofit");
                Object create8 = retrofitBuilder8.create(AlarmApi.class);
                Preconditions.checkNotNullFromProvides(create8);
                return (AlarmApi) create8;
            case 42:
                // ChannelApi (34) and MessageApi (43) are both created from the Retrofit in
                // pushProvider, so they share one server setup.
                return new ChannelRepository((ChannelApi) this.component.imageLoaderProvider.get());
            case 43:
                Retrofit retrofitBuilder9 = (Retrofit) this.component.pushProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder9, "retrofit");
                Object create9 = retrofitBuilder9.create(MessageApi.class);
                Preconditions.checkNotNullFromProvides(create9);
                return (MessageApi) create9;
            case 44:
                SolroroDatabase solroroDatabase2 = (SolroroDatabase) this.component.alarmProvider.get();
                Intrinsics.checkNotNullParameter(solroroDatabase2, "solroroDatabase");
                Object playbackDao = solroroDatabase2.getPlaybackDao();
                Preconditions.checkNotNullFromProvides(playbackDao);
                return playbackDao;
            case 45:
                // FandingsRepository is given GalnenorService through likeProvider. Case 69 gives
                // GalnenorRepository a different interface, GalnenorApi, which case 70 makes from
                // rankingProvider's Retrofit.
                return new FandingsRepository((GalnenorService) this.component.likeProvider.get(), (SettingsRepository) this.component.storageProvider.get());
            case 46:
                // GalnenorService uses the builder from commentProvider and not analyticsProvider,
                // so it can target a different server setup from the other app.api4 interfaces.
                Retrofit retrofitBuilder10 = (Retrofit) this.component.commentProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder10, "retrofit");
                Object create10 = retrofitBuilder10.create(GalnenorService.class);
                Preconditions.checkNotNullFromProvides(create10);
                return (GalnenorService) create10;
            case 47:
                OkHttpClient.Builder provideOkHttpClient4 = AppComponent.createHttpClientBuilder(this.component);
                // The UrlProvider comes from voteProvider, and each call builds a new OkHttpClient
                // and Retrofit.
                UrlProvider urlProvider3 = (UrlProvider) this.component.voteProvider.get();
                Retrofit.Builder provideRetrofitBuilder4 = AppComponent.createApiServiceBuilder(this.component);
                Intrinsics.checkNotNullParameter(urlProvider3, "urlProvider");
                provideOkHttpClient4.addInterceptor(new NetworkInterceptor(urlProvider3));
                provideRetrofitBuilder4.client(provideOkHttpClient4.build());
                return provideRetrofitBuilder4.build();
            case 48:
                // Index 2 for IndexedItem; case 9 lists the full set.
                return new IndexedItem(this.component.createScheduleFormatter(), 2);
            case 49:
                SolroroDatabase solroroDatabase3 = (SolroroDatabase) this.component.alarmProvider.get();
                Intrinsics.checkNotNullParameter(solroroDatabase3, "solroroDatabase");
                Object eventDao = solroroDatabase3.getEventDao();
                Preconditions.checkNotNullFromProvides(eventDao);
                return eventDao;
            case 50:
                // NewsRepository takes only its NewsApi, read through searchProvider.
                return new NewsRepository((NewsApi) this.component.searchProvider.get());
            case 51:
                Retrofit retrofitBuilder11 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder11, "retrofit");
                Object create11 = retrofitBuilder11.create(NewsApi.class);
                Preconditions.checkNotNullFromProvides(create11);
                return (NewsApi) create11;
            case 52:
                // These names are fully qualified because this file also imports
                // app.lordedex.NoticesRepository and app.qualania.api.NoticeApi, which cases
                // 112 and 113 use. The two pairs are distinct types.
                return new app.data3.NoticesRepository((app.api4.NoticeApi) this.component.sortProvider.get());
            case 53:
                Retrofit retrofitBuilder12 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder12, "retrofit");
                Object create12 = retrofitBuilder12.create(app.api4.NoticeApi.class);
                Preconditions.checkNotNullFromProvides(create12);
                return (app.api4.NoticeApi) create12;
            case 54:
                Context context16 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context16);
                CoroutineDispatcher appScopeDispatcher3 = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(appScopeDispatcher3);
                // InquiryRepository takes the application context, Dispatchers.Default and the
                // InquiryApi from listProvider, in that order; case 55 creates InquiryApi from
                // analyticsProvider.
                return new InquiryRepository(context16, appScopeDispatcher3, (InquiryApi) this.component.listProvider.get());
            case 55:
                Retrofit retrofitBuilder13 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder13, "retrofit");
                Object create13 = retrofitBuilder13.create(InquiryApi.class);
                Preconditions.checkNotNullFromProvides(create13);
                return (InquiryApi) create13;
            case 56:
                return new FriendsRepository((FriendApi) this.component.videoProvider.get());
            case 57:
                Retrofit retrofitBuilder14 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder14, "retrofit");
                Object create14 = retrofitBuilder14.create(FriendApi.class);
                Preconditions.checkNotNullFromProvides(create14);
                return (FriendApi) create14;
            case 58:
                return new GiftsRepository((GiftApi) this.component.liveProvider.get());
            case 59:
                Retrofit retrofitBuilder15 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder15, "retrofit");
                Object create15 = retrofitBuilder15.create(GiftApi.class);
                Preconditions.checkNotNullFromProvides(create15);
                return (GiftApi) create15;
            case 60:
                // AdApi and the other app.qualania.api interfaces are created from the builder
                // in rankingProvider.
                return new AdsRepository((app.qualania.api.AdApi) this.component.seasonProvider.get());
            case 61:
                Retrofit retrofitBuilder16 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder16, "retrofit");
                Object create16 = retrofitBuilder16.create(app.qualania.api.AdApi.class);
                Preconditions.checkNotNullFromProvides(create16);
                return (app.qualania.api.AdApi) create16;
            case 62:
                OkHttpClient.Builder provideOkHttpClient5 = AppComponent.createHttpClientBuilder(this.component);
                // UrlProvider from scoreProvider; otherwise identical to case 2.
                UrlProvider urlProvider4 = (UrlProvider) this.component.scoreProvider.get();
                Retrofit.Builder provideRetrofitBuilder5 = AppComponent.createApiServiceBuilder(this.component);
                Intrinsics.checkNotNullParameter(urlProvider4, "urlProvider");
                provideOkHttpClient5.addInterceptor(new NetworkInterceptor(urlProvider4));
                provideRetrofitBuilder5.client(provideOkHttpClient5.build());
                return provideRetrofitBuilder5.build();
            case 63:
                return new IndexedItem(this.component.createScheduleFormatter(), 3);
            case 64:
                // EventPassRepository takes only the EventPassApi from calendarProvider; case 65
                // creates that interface type.
                return new EventPassRepository((EventPassApi) this.component.calendarProvider.get());
            case 65:
                Retrofit retrofitBuilder17 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder17, "retrofit");
                Object create17 = retrofitBuilder17.create(EventPassApi.class);
                Preconditions.checkNotNullFromProvides(create17);
                return (EventPassApi) create17;
            case 66:
                // InAppStoreRepository gets its IapApi through alarmScheduleProvider.
                // BillingRepository2 in case 81 reads an InAppStoreRepository through
                // wakeProvider.
                return new InAppStoreRepository((IapApi) this.component.alarmScheduleProvider.get());
            case 67:
                Retrofit retrofitBuilder18 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder18, "retrofit");
                Object create18 = retrofitBuilder18.create(IapApi.class);
                Preconditions.checkNotNullFromProvides(create18);
                return (IapApi) create18;
            case 68:
                // PhoneNumberValidator is not imported, so by Java's rules it resolves to this
                // package, app.ui2. It takes no dependencies and is constructed anew on each get.
                return new PhoneNumberValidator();
            case 69:
                return new GalnenorRepository((GalnenorApi) this.component.ringtoneProvider.get(), (SettingsRepository) this.component.storageProvider.get());
            case 70:
                Retrofit retrofitBuilder19 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder19, "retrofit");
                Object create19 = retrofitBuilder19.create(GalnenorApi.class);
                Preconditions.checkNotNullFromProvides(create19);
                return (GalnenorApi) create19;
            case 71:
                // Cases 71 to 78 pair app.lordedex repositories with app.qualania.api interfaces
                // for policies, replies, banners and rewards. Each repository is handed only its
                // interface.
                return new QualaNiaPoliciesRepository((PolicyApi) this.component.vibrateProvider.get());
            case 72:
                Retrofit retrofitBuilder20 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder20, "retrofit");
                Object create20 = retrofitBuilder20.create(PolicyApi.class);
                Preconditions.checkNotNullFromProvides(create20);
                return (PolicyApi) create20;
            case 73:
                return new RepliesRepository((ReplyApi) this.component.restoreProvider.get());
            case 74:
                Retrofit retrofitBuilder21 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder21, "retrofit");
                Object create21 = retrofitBuilder21.create(ReplyApi.class);
                Preconditions.checkNotNullFromProvides(create21);
                return (ReplyApi) create21;
            case 75:
                return new SlideBannerSource((BannerApi) this.component.exportProvider.get());
            case 76:
                Retrofit retrofitBuilder22 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder22, "retrofit");
                Object create22 = retrofitBuilder22.create(BannerApi.class);
                Preconditions.checkNotNullFromProvides(create22);
                return (BannerApi) create22;
            case 77:
                return new RewardsRepository((RewardApi) this.component.timeZoneProvider.get());
            case 78:
                Retrofit retrofitBuilder23 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder23, "retrofit");
                Object create23 = retrofitBuilder23.create(RewardApi.class);
                Preconditions.checkNotNullFromProvides(create23);
                return (RewardApi) create23;
            case 79:
                // CurrencyRepository gets CurrencyApi through regionProvider. Case 80 creates
                // CurrencyApi from analyticsProvider, as every app.api4 interface in this class is
                // created.
                return new CurrencyRepository((CurrencyApi) this.component.regionProvider.get());
            case 80:
                Retrofit retrofitBuilder24 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder24, "retrofit");
                Object create24 = retrofitBuilder24.create(CurrencyApi.class);
                Preconditions.checkNotNullFromProvides(create24);
                return (CurrencyApi) create24;
            case 81:
                CoroutineDispatcher ioDispatcher8 = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher8);
                // BillingClientWrapper comes from dialectProvider, and that field's value is
                // built in case 82. The InAppStoreRepository comes from wakeProvider.
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.component.dialectProvider.get();
                NetworkCommonProvider networkCommonProvider = (NetworkCommonProvider) this.component.accessibilityProvider.get();
                app.time.DelayProvider createDateFormatter = this.component.createDateFormatter();
                InAppStoreRepository inAppStoreRepository = (InAppStoreRepository) this.component.wakeProvider.get();
                // The repository receives, in order, the IO dispatcher, the billing client
                // wrapper, the NetworkCommonProvider, the DelayProvider from createDateFormatter
                // and the InAppStoreRepository. createDateFormatter is called afresh on each get.
                return new BillingRepository2(ioDispatcher8, billingClientWrapper, networkCommonProvider, createDateFormatter, inAppStoreRepository);
            case 82:
                CoroutineDispatcher appScopeDispatcher4 = Dispatchers.getDefault();
                // The dispatcher is checked alongside the context before the wrapper is built, and
                // both are passed into it.
                Preconditions.checkNotNullFromProvides(appScopeDispatcher4);
                Context context17 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context17);
                return new BillingClientWrapper(context17, appScopeDispatcher4);
            case 83:
                // Same singleton pattern as case 4; BillingRepository2 reads a
                // NetworkCommonProvider through accessibilityProvider.
                return NetworkCommonProvider.INSTANCE;
            case 84:
                DailyQuizApi dailyQuizApi = (DailyQuizApi) this.component.launcherProvider.get();
                // The daily and weekly quiz repositories (84 and 90) share the quiz payload's
                // AesCipher and the Json in networkJsonProvider.
                AesCipher jsonMapper = AesCipher.INSTANCE;
                Json cryptoHelper = (Json) this.component.networkJsonProvider.get();
                // The arguments are the API, the AesCipher singleton and the Json, in that order,
                // as the weekly repository in case 90 also takes them.
                return new QuizDailyRepository(dailyQuizApi, jsonMapper, cryptoHelper);
            case 85:
                // The quiz APIs in cases 85, 89 and 91 share the builder in widgetProvider.
                Retrofit retrofitBuilder25 = (Retrofit) this.component.widgetProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder25, "retrofit");
                Object create25 = retrofitBuilder25.create(DailyQuizApi.class);
                Preconditions.checkNotNullFromProvides(create25);
                return (DailyQuizApi) create25;
            case 86:
                OkHttpClient.Builder provideOkHttpClient6 = AppComponent.createHttpClientBuilder(this.component);
                // UrlProvider from permissionProvider; this Retrofit is one of six built by the
                // same recipe.
                UrlProvider urlProvider5 = (UrlProvider) this.component.permissionProvider.get();
                Retrofit.Builder provideRetrofitBuilder6 = AppComponent.createApiServiceBuilder(this.component);
                Intrinsics.checkNotNullParameter(urlProvider5, "urlProvider");
                provideOkHttpClient6.addInterceptor(new NetworkInterceptor(urlProvider5));
                provideRetrofitBuilder6.client(provideOkHttpClient6.build());
                return provideRetrofitBuilder6.build();
            case 87:
                // Index 5 for IndexedItem; case 9 lists the full set.
                return new IndexedItem(this.component.createScheduleFormatter(), 5);
            case 88:
                Context context18 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context18);
                // QuizRepository takes the context and its API, and unlike the daily and weekly
                // repositories it is given no AesCipher or Json.
                return new QuizRepository(context18, (QuizApi) this.component.messageProvider.get());
            case 89:
                Retrofit retrofitBuilder26 = (Retrofit) this.component.widgetProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder26, "retrofit");
                Object create26 = retrofitBuilder26.create(QuizApi.class);
                Preconditions.checkNotNullFromProvides(create26);
                return (QuizApi) create26;
            case 90:
                WeeklyQuizApi weeklyQuizApi = (WeeklyQuizApi) this.component.draftProvider.get();
                AesCipher jsonMapper2 = AesCipher.INSTANCE;
                Json cryptoHelper2 = (Json) this.component.networkJsonProvider.get();
                // Mirrors case 84 with the WeeklyQuizApi from draftProvider; case 91 creates a
                // WeeklyQuizApi from widgetProvider's Retrofit.
                return new WeeklyQuizRepository(weeklyQuizApi, jsonMapper2, cryptoHelper2);
            case 91:
                Retrofit retrofitBuilder27 = (Retrofit) this.component.widgetProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder27, "retrofit");
                Object create27 = retrofitBuilder27.create(WeeklyQuizApi.class);
                Preconditions.checkNotNullFromProvides(create27);
                return (WeeklyQuizApi) create27;
            case 92:
                // Neither OrderApi is imported, so both are written with their package. This one
                // is the app.qualania.api version, which case 93 creates from rankingProvider.
                return new QualaNiaOrdersRepository((app.qualania.api.OrderApi) this.component.bookmarkProvider.get());
            case 93:
                Retrofit retrofitBuilder28 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder28, "retrofit");
                Object create28 = retrofitBuilder28.create(app.qualania.api.OrderApi.class);
                Preconditions.checkNotNullFromProvides(create28);
                return (app.qualania.api.OrderApi) create28;
            case 94:
                // StoreRepository gets StoreApi through profileProvider; case 95 creates StoreApi
                // from rankingProvider.
                return new StoreRepository((StoreApi) this.component.profileProvider.get());
            case 95:
                Retrofit retrofitBuilder29 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder29, "retrofit");
                Object create29 = retrofitBuilder29.create(StoreApi.class);
                Preconditions.checkNotNullFromProvides(create29);
                return (StoreApi) create29;
            case 96:
                // GoodsRepository takes the app.api3 GoodsApi through wishProvider.
                return new GoodsRepository((GoodsApi) this.component.wishProvider.get());
            case 97:
                // The shop APIs in cases 97 and 101 to 104 all use the builder in pointProvider,
                // which is separate from the main API builder.
                Retrofit retrofitBuilder30 = (Retrofit) this.component.pointProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder30, "retrofit");
                Object create30 = retrofitBuilder30.create(GoodsApi.class);
                Preconditions.checkNotNullFromProvides(create30);
                return (GoodsApi) create30;
            case 98:
                OkHttpClient.Builder provideOkHttpClient7 = AppComponent.createHttpClientBuilder(this.component);
                // UrlProvider from levelProvider, the last of the six recipe cases.
                UrlProvider urlProvider6 = (UrlProvider) this.component.levelProvider.get();
                Retrofit.Builder provideRetrofitBuilder7 = AppComponent.createApiServiceBuilder(this.component);
                Intrinsics.checkNotNullParameter(urlProvider6, "urlProvider");
                provideOkHttpClient7.addInterceptor(new NetworkInterceptor(urlProvider6));
                provideRetrofitBuilder7.client(provideOkHttpClient7.build());
                return provideRetrofitBuilder7.build();
            case 99:
                // Index 1 for IndexedItem; case 9 lists the full set.
                return new IndexedItem(this.component.createScheduleFormatter(), 1);
            default:
                // Every id from 0 to 99 has a case, so this default is hit only by ids -99 to -1,
                // the negatives whose quotient by 100 is 0.
                throw new AssertionError(this.providerId);
        }
    }

    /**
     * Serves ids whose quotient by 100 is 1. Only 100 to 114 have cases, and the rest fall to the
     * default. Cases 101 to 104 complete the pointProvider shop APIs.
     */
    private Object getInstance1() {
        switch (this.providerId) {
            case 100:
                // MallRepository takes the MallApi through orderProvider; case 101 creates MallApi
                // from pointProvider's Retrofit.
                return new MallRepository((MallApi) this.component.orderProvider.get());
            case 101:
                Retrofit retrofitBuilder = (Retrofit) this.component.pointProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofit");
                Object create = retrofitBuilder.create(MallApi.class);
                Preconditions.checkNotNullFromProvides(create);
                return (MallApi) create;
            case 102:
                Retrofit retrofitBuilder2 = (Retrofit) this.component.pointProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder2, "retrofit");
                // This is app.api3.OrderApi, which differs from app.qualania.api.OrderApi in
                // case 93. The app.api3 UserApi and NoticeApi below are likewise separate from the
                // app.api4 types of the same name.
                Object create2 = retrofitBuilder2.create(app.api3.OrderApi.class);
                Preconditions.checkNotNullFromProvides(create2);
                return (app.api3.OrderApi) create2;
            case 103:
                Retrofit retrofitBuilder3 = (Retrofit) this.component.pointProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder3, "retrofit");
                Object create3 = retrofitBuilder3.create(app.api3.UserApi.class);
                Preconditions.checkNotNullFromProvides(create3);
                return (app.api3.UserApi) create3;
            case 104:
                Retrofit retrofitBuilder4 = (Retrofit) this.component.pointProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder4, "retrofit");
                Object create4 = retrofitBuilder4.create(app.api3.NoticeApi.class);
                Preconditions.checkNotNullFromProvides(create4);
                return (app.api3.NoticeApi) create4;
            case 105:
                // Returns the existing mallJsonConfig unchanged; case 8 returns the network
                // configuration from the same holder.
                return Preconditions.checkNotNullFromProvides(NavigationLambda.mallJsonConfig);
            case 106:
                // PopupsRepository gets PopupApi through couponStoreProvider. Case 107 creates it
                // from analyticsProvider, the same Retrofit as the other app.api4 interfaces.
                return new PopupsRepository((PopupApi) this.component.couponStoreProvider.get());
            case 107:
                Retrofit retrofitBuilder5 = (Retrofit) this.component.analyticsProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder5, "retrofit");
                Object create5 = retrofitBuilder5.create(PopupApi.class);
                Preconditions.checkNotNullFromProvides(create5);
                return (PopupApi) create5;
            case 108:
                SolroroDatabase solroroDatabase = (SolroroDatabase) this.component.alarmProvider.get();
                Intrinsics.checkNotNullParameter(solroroDatabase, "solroroDatabase");
                Object sessionDao = solroroDatabase.getSessionDao();
                Preconditions.checkNotNullFromProvides(sessionDao);
                return sessionDao;
            case 109:
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context);
                return new SolroroTimeZoneReceiverImpl(context);
            case 110:
                // NoticesRepliesRepository takes NoticeReplyApi through surveyProvider; case 111
                // creates it from rankingProvider.
                return new NoticesRepliesRepository((NoticeReplyApi) this.component.surveyProvider.get());
            case 111:
                Retrofit retrofitBuilder6 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder6, "retrofit");
                Object create6 = retrofitBuilder6.create(NoticeReplyApi.class);
                Preconditions.checkNotNullFromProvides(create6);
                return (NoticeReplyApi) create6;
            case 112:
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.contextHolder);
                Preconditions.checkNotNullFromProvides(context2);
                CoroutineDispatcher appScopeDispatcher = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(appScopeDispatcher);
                // This NoticesRepository and NoticeApi are the imported app.lordedex and
                // app.qualania.api types, not the app.data3 and app.api4 ones used in cases 52
                // and 53.
                return new NoticesRepository(context2, appScopeDispatcher, (NoticeApi) this.component.quizProvider.get());
            case 113:
                Retrofit retrofitBuilder7 = (Retrofit) this.component.rankingProvider.get();
                Intrinsics.checkNotNullParameter(retrofitBuilder7, "retrofit");
                Object create7 = retrofitBuilder7.create(NoticeApi.class);
                Preconditions.checkNotNullFromProvides(create7);
                return (NoticeApi) create7;
            case 114:
                // AlarmViewModel is constructed directly here. Its AlarmRepository comes from
                // createAlarmRepository, called afresh on each get, and its SettingsRepository
                // comes from storageProvider, the same field that cases 3, 29, 45 and 69 read.
                // Each get with id 114 returns a new view model.
                return new AlarmViewModel(AppComponent.createAlarmRepository(this.component), (SettingsRepository) this.component.storageProvider.get());
            default:
                // Reached by ids 115 to 199, whose quotient is still 1 but which have no case; a
                // new id in that range needs its own case here.
                throw new AssertionError(this.providerId);
        }
    }
}
