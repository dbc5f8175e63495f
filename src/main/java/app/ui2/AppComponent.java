/*
 * Serves as the app-wide dependency graph. The constructor installs one caching provider per
 * field, each wrapping a ProviderFactory chosen by an integer id. The static create methods then
 * assemble repositories and network clients from those providers. Four instance helpers wrap
 * cached DataStores in fresh objects that many create methods reuse. Only the UserApiImpl and the
 * FavoriteArtistRepository are kept once per component, each built behind a lock on first request;
 * the other static create methods build a new top-level object on every call over shared cached
 * dependencies. Child retained-activity and service components are built here and point back to
 * this component.
 */
package app.ui2;

import app.repository.AlarmRepository;
import app.user.UserProfileState;
import app.data3.AlarmsRepository;

import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.datastore.core.DataStore;
import app.api.GlobalApiClient;
import app.data3.ArtistThemesRepository;
import app.data3.UsersRepository;
import app.repository.ArtistRepository;
import app.repository.ContentActivationRepository;
import app.repository.EtcUsersRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.TrackRepository;
import corporation.InfoFlowHolder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import interceptor.NetworkInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import app.db.dao.ContentActivationDao;
import app.network.EtcNetworkDataSource;
import app.repository.CurrenciesRepository;
import app.repository.PodoalsRepository2;
import datasource.PodoalsNetworkDataSource;
import notices.NoticeRepository;
import app.location.LocationServiceImpl;
import datasource.CurrencyDataSource;
import cache.ArtistCache;
import app.time.DelayProvider;
import app.user.UserPreferencesRepository;
import scopes.ScopeProvider;

/**
 * Implements the Hilt entry points that hand out retained-activity and service component builders,
 * plus the FragmentGetContextFix entry point answered by getDisableFragmentGetContextFix.
 */
public final class AppComponent implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, EmptyMarker,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Holds the application Context. createOpenNoticesRepository and createRemoteRequestSource
     * read it through ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    public final ApplicationContextModule contextHolder;

    /**
     * Always this component. It is set first so the anonymous builders in retainedComponentBuilder
     * and serviceComponentBuilder can pass it to the child components they build.
     */
    public final AppComponent self;
    /**
     * All of these are raw dagger Providers, so get() returns Object and every caller casts. A
     * field whose binding does not match the cast fails only at run time, with ClassCastException.
     * Field names do not tell the bound type; the casts in the create methods do (for example,
     * feedProvider must yield a ContentActivationDao).
     */
    public Provider sessionProvider;
    public Provider tokenProvider;
    public Provider userProvider;
    public Provider storageProvider;
    public Provider interceptorProvider;
    public Provider networkJsonProvider;
    public Provider localDataSourceProvider;
    public Provider remoteDataSourceProvider;
    public Provider preferenceProvider;
    public Provider analyticsProvider;
    public Provider loggerProvider;
    public Provider apiProvider;
    public Provider cacheProvider;
    public Provider authProvider;
    public Provider appInfoProvider;
    public Provider etcNetworkProvider;
    public Provider ioDispatcherProvider;
    public Provider mainDispatcherProvider;
    public Provider globalApiProvider;
    public Provider databaseProvider;
    public Provider userPrefsProvider;
    public Provider httpClientProvider;
    public Provider timeSourceProvider;
    public Provider alarmProvider;
    public Provider transactionDaoProvider;
    public Provider infoStoreProvider;
    public Provider delayStoreProvider;
    public Provider secondaryInfoStoreProvider;
    public Provider locationServiceProvider;
    public Provider routerProvider;
    public Provider podoalsNetworkProvider;
    public Provider lazyUtilsProvider;
    public Provider contentProvider;
    public Provider pushProvider;
    public Provider imageLoaderProvider;
    public Provider notificationProvider;
    public Provider themeProvider;
    public Provider rewardProvider;
    public Provider couponProvider;
    public Provider lazyRouterProvider;
    public Provider reportProvider;
    public Provider alarmsRepositoryProvider;
    public Provider geoProvider;
    public Provider rankProvider;
    public Provider feedProvider;
    public Provider voteProvider;
    public Provider commentProvider;
    public Provider likeProvider;
    public Provider shareProvider;
    public Provider followProvider;
    public Provider searchProvider;
    public Provider filterProvider;
    public Provider sortProvider;
    public Provider pageProvider;
    public Provider listProvider;
    public Provider galleryProvider;
    public Provider videoProvider;
    public Provider audioProvider;
    public Provider liveProvider;
    public Provider chatProvider;
    public Provider scoreProvider;
    public Provider rankingProvider;
    public Provider seasonProvider;
    public Provider eventProvider;
    public Provider calendarProvider;
    public Provider reminderProvider;
    public Provider alarmScheduleProvider;
    // The notification box's AlarmViewModel, one for the app: AlarmFragment and each of its pages share it.
    public Provider alarmViewModelProvider;
    public Provider wakeProvider;
    public Provider snoozeProvider;
    public Provider ringtoneProvider;
    public Provider volumeProvider;
    public Provider vibrateProvider;
    public Provider backupProvider;
    public Provider restoreProvider;
    public Provider syncProvider;
    public Provider exportProvider;
    public Provider importProvider;
    public Provider timeZoneProvider;
    public Provider localeProvider;
    public Provider regionProvider;
    public Provider languageProvider;
    public Provider dialectProvider;
    public Provider accessibilityProvider;
    public Provider lazyPermissionProvider;
    public Provider permissionProvider;
    public Provider widgetProvider;
    public Provider launcherProvider;
    public Provider shortcutProvider;
    public Provider messageProvider;
    public Provider inboxProvider;
    public Provider draftProvider;
    public Provider archiveProvider;
    public Provider bookmarkProvider;
    public Provider historyProvider;
    public Provider profileProvider;
    public Provider badgeProvider;
    public Provider levelProvider;
    public Provider pointProvider;
    public Provider wishProvider;
    public Provider giftProvider;
    public Provider orderProvider;
    public Provider paymentProvider;
    public Provider invoiceProvider;
    public Provider refundProvider;
    public Provider subscriptionProvider;
    public Provider trialProvider;
    public Provider couponStoreProvider;
    public Provider promoProvider;
    public Provider pollProvider;
    public Provider lazyPollProvider;
    public Provider surveyProvider;
    public Provider lazySurveyProvider;
    public Provider quizProvider;
    public Provider examProvider;

    /**
     * Builds no dependency itself; it only installs one caching provider per field, with this
     * component handed to every ProviderFactory.
     */
    public AppComponent(ApplicationContextModule contextHolder) {
        this.self = this;
        this.contextHolder = contextHolder;
        // DoubleCheck.provider memoizes the wrapped ProviderFactory: the first get() runs it once
        // under a lock, and every later get() returns that same instance, even when several
        // threads ask at once. Wrapping never calls get(), so the order of these assignments does
        // not decide what is built first.
        this.sessionProvider = DoubleCheck.provider(new ProviderFactory(this, 4));
        this.tokenProvider = DoubleCheck.provider(new ProviderFactory(this, 5));
        this.userProvider = DoubleCheck.provider(new ProviderFactory(this, 7));
        this.storageProvider = DoubleCheck.provider(new ProviderFactory(this, 6));
        this.interceptorProvider = DoubleCheck.provider(new ProviderFactory(this, 3));
        this.networkJsonProvider = DoubleCheck.provider(new ProviderFactory(this, 8));
        this.localDataSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 10));
        this.remoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 11));
        this.preferenceProvider = DoubleCheck.provider(new ProviderFactory(this, 9));
        this.analyticsProvider = DoubleCheck.provider(new ProviderFactory(this, 2));
        this.loggerProvider = DoubleCheck.provider(new ProviderFactory(this, 1));
        this.apiProvider = DoubleCheck.provider(new ProviderFactory(this, 0));
        this.cacheProvider = DoubleCheck.provider(new ProviderFactory(this, 13));
        this.authProvider = DoubleCheck.provider(new ProviderFactory(this, 12));
        this.appInfoProvider = DoubleCheck.provider(new ProviderFactory(this, 15));
        this.etcNetworkProvider = DoubleCheck.provider(new ProviderFactory(this, 14));
        this.ioDispatcherProvider = DoubleCheck.provider(new ProviderFactory(this, 18));
        this.mainDispatcherProvider = DoubleCheck.provider(new ProviderFactory(this, 17));
        this.globalApiProvider = DoubleCheck.provider(new ProviderFactory(this, 16));
        this.databaseProvider = DoubleCheck.provider(new ProviderFactory(this, 20));
        this.userPrefsProvider = DoubleCheck.provider(new ProviderFactory(this, 19));
        this.httpClientProvider = DoubleCheck.provider(new ProviderFactory(this, 21));
        this.timeSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 22));
        this.alarmProvider = DoubleCheck.provider(new ProviderFactory(this, 24));
        this.transactionDaoProvider = DoubleCheck.provider(new ProviderFactory(this, 23));
        this.infoStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 25));
        this.delayStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 26));
        this.secondaryInfoStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 27));
        this.locationServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 28));
        this.routerProvider = DoubleCheck.provider(new ProviderFactory(this, 30));
        this.podoalsNetworkProvider = DoubleCheck.provider(new ProviderFactory(this, 29));
        // SingleCheck.provider also caches, but without a lock, so concurrent first calls may each
        // run the factory and get different instances. dialectProvider, lazyPermissionProvider and
        // lazyPollProvider are built the same way.
        this.lazyUtilsProvider = SingleCheck.provider(new ProviderFactory(this, 31));
        this.contentProvider = DoubleCheck.provider(new ProviderFactory(this, 36));
        this.pushProvider = DoubleCheck.provider(new ProviderFactory(this, 35));
        this.imageLoaderProvider = DoubleCheck.provider(new ProviderFactory(this, 34));
        this.notificationProvider = DoubleCheck.provider(new ProviderFactory(this, 33));
        this.themeProvider = DoubleCheck.provider(new ProviderFactory(this, 32));
        this.rewardProvider = DoubleCheck.provider(new ProviderFactory(this, 39));
        this.couponProvider = DoubleCheck.provider(new ProviderFactory(this, 38));
        this.lazyRouterProvider = SingleCheck.provider(new ProviderFactory(this, 37));
        this.reportProvider = DoubleCheck.provider(new ProviderFactory(this, 41));
        this.alarmsRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 40));
        this.geoProvider = DoubleCheck.provider(new ProviderFactory(this, 43));
        this.rankProvider = DoubleCheck.provider(new ProviderFactory(this, 42));
        this.feedProvider = DoubleCheck.provider(new ProviderFactory(this, 44));
        this.voteProvider = DoubleCheck.provider(new ProviderFactory(this, 48));
        this.commentProvider = DoubleCheck.provider(new ProviderFactory(this, 47));
        this.likeProvider = DoubleCheck.provider(new ProviderFactory(this, 46));
        this.shareProvider = DoubleCheck.provider(new ProviderFactory(this, 45));
        this.followProvider = DoubleCheck.provider(new ProviderFactory(this, 49));
        this.searchProvider = DoubleCheck.provider(new ProviderFactory(this, 51));
        this.filterProvider = DoubleCheck.provider(new ProviderFactory(this, 50));
        this.sortProvider = DoubleCheck.provider(new ProviderFactory(this, 53));
        this.pageProvider = DoubleCheck.provider(new ProviderFactory(this, 52));
        this.listProvider = DoubleCheck.provider(new ProviderFactory(this, 55));
        this.galleryProvider = DoubleCheck.provider(new ProviderFactory(this, 54));
        this.videoProvider = DoubleCheck.provider(new ProviderFactory(this, 57));
        this.audioProvider = DoubleCheck.provider(new ProviderFactory(this, 56));
        this.liveProvider = DoubleCheck.provider(new ProviderFactory(this, 59));
        this.chatProvider = DoubleCheck.provider(new ProviderFactory(this, 58));
        this.scoreProvider = DoubleCheck.provider(new ProviderFactory(this, 63));
        this.rankingProvider = DoubleCheck.provider(new ProviderFactory(this, 62));
        this.seasonProvider = DoubleCheck.provider(new ProviderFactory(this, 61));
        this.eventProvider = DoubleCheck.provider(new ProviderFactory(this, 60));
        this.calendarProvider = DoubleCheck.provider(new ProviderFactory(this, 65));
        this.reminderProvider = DoubleCheck.provider(new ProviderFactory(this, 64));
        this.alarmScheduleProvider = DoubleCheck.provider(new ProviderFactory(this, 67));
        // The id, not the field's place in this list, selects the binding: this field gets 114
        // while its neighbours get 67 and 66.
        this.alarmViewModelProvider = DoubleCheck.provider(new ProviderFactory(this, 114));
        this.wakeProvider = DoubleCheck.provider(new ProviderFactory(this, 66));
        this.snoozeProvider = DoubleCheck.provider(new ProviderFactory(this, 68));
        this.ringtoneProvider = DoubleCheck.provider(new ProviderFactory(this, 70));
        this.volumeProvider = DoubleCheck.provider(new ProviderFactory(this, 69));
        this.vibrateProvider = DoubleCheck.provider(new ProviderFactory(this, 72));
        this.backupProvider = DoubleCheck.provider(new ProviderFactory(this, 71));
        this.restoreProvider = DoubleCheck.provider(new ProviderFactory(this, 74));
        this.syncProvider = DoubleCheck.provider(new ProviderFactory(this, 73));
        this.exportProvider = DoubleCheck.provider(new ProviderFactory(this, 76));
        this.importProvider = DoubleCheck.provider(new ProviderFactory(this, 75));
        this.timeZoneProvider = DoubleCheck.provider(new ProviderFactory(this, 78));
        this.localeProvider = DoubleCheck.provider(new ProviderFactory(this, 77));
        this.regionProvider = DoubleCheck.provider(new ProviderFactory(this, 80));
        this.languageProvider = DoubleCheck.provider(new ProviderFactory(this, 79));
        this.dialectProvider = SingleCheck.provider(new ProviderFactory(this, 82));
        this.accessibilityProvider = DoubleCheck.provider(new ProviderFactory(this, 83));
        this.lazyPermissionProvider = SingleCheck.provider(new ProviderFactory(this, 81));
        this.permissionProvider = DoubleCheck.provider(new ProviderFactory(this, 87));
        this.widgetProvider = DoubleCheck.provider(new ProviderFactory(this, 86));
        this.launcherProvider = DoubleCheck.provider(new ProviderFactory(this, 85));
        this.shortcutProvider = DoubleCheck.provider(new ProviderFactory(this, 84));
        this.messageProvider = DoubleCheck.provider(new ProviderFactory(this, 89));
        this.inboxProvider = DoubleCheck.provider(new ProviderFactory(this, 88));
        this.draftProvider = DoubleCheck.provider(new ProviderFactory(this, 91));
        this.archiveProvider = DoubleCheck.provider(new ProviderFactory(this, 90));
        this.bookmarkProvider = DoubleCheck.provider(new ProviderFactory(this, 93));
        this.historyProvider = DoubleCheck.provider(new ProviderFactory(this, 92));
        this.profileProvider = DoubleCheck.provider(new ProviderFactory(this, 95));
        this.badgeProvider = DoubleCheck.provider(new ProviderFactory(this, 94));
        this.levelProvider = DoubleCheck.provider(new ProviderFactory(this, 99));
        this.pointProvider = DoubleCheck.provider(new ProviderFactory(this, 98));
        this.wishProvider = DoubleCheck.provider(new ProviderFactory(this, 97));
        this.giftProvider = DoubleCheck.provider(new ProviderFactory(this, 96));
        this.orderProvider = DoubleCheck.provider(new ProviderFactory(this, 101));
        this.paymentProvider = DoubleCheck.provider(new ProviderFactory(this, 100));
        this.invoiceProvider = DoubleCheck.provider(new ProviderFactory(this, 102));
        this.refundProvider = DoubleCheck.provider(new ProviderFactory(this, 103));
        this.subscriptionProvider = DoubleCheck.provider(new ProviderFactory(this, 104));
        this.trialProvider = DoubleCheck.provider(new ProviderFactory(this, 105));
        this.couponStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 107));
        this.promoProvider = DoubleCheck.provider(new ProviderFactory(this, 106));
        this.pollProvider = DoubleCheck.provider(new ProviderFactory(this, 108));
        this.lazyPollProvider = SingleCheck.provider(new ProviderFactory(this, 109));
        this.surveyProvider = DoubleCheck.provider(new ProviderFactory(this, 111));
        this.lazySurveyProvider = DoubleCheck.provider(new ProviderFactory(this, 110));
        this.quizProvider = DoubleCheck.provider(new ProviderFactory(this, 113));
        this.examProvider = DoubleCheck.provider(new ProviderFactory(this, 112));
    }

    /**
     * Builds a new AlarmRepository on every call. The UserProfileState and ScopeProvider wrappers
     * are fresh each time, while the AlarmsRepository comes from its cached provider and is shared
     * by all callers.
     */
    public static AlarmRepository createAlarmRepository(AppComponent appComponent) {
        return new AlarmRepository(appComponent.createTimeSource(), appComponent.createLocaleProvider(), (AlarmsRepository) appComponent.alarmsRepositoryProvider.get());
    }

    /**
     * Makes a new repository per call over the cached EtcNetworkDataSource and the
     * ContentActivationDao bound to feedProvider.
     */
    public static ContentActivationRepository createContentActivationRepository(AppComponent appComponent) {
        return new ContentActivationRepository((EtcNetworkDataSource) appComponent.etcNetworkProvider.get(), (ContentActivationDao) appComponent.feedProvider.get());
    }

    /**
     * The currency source comes from languageProvider; the second argument is a fresh
     * DelayProvider from createDateFormatter.
     */
    public static CurrenciesRepository createCurrenciesRepository(AppComponent appComponent) {
        return new CurrenciesRepository((CurrencyDataSource) appComponent.languageProvider.get(), appComponent.createDateFormatter());
    }

    /**
     * Each call wraps rewardProvider's DataStore in a new InfoFlowHolder with flag 0.
     * createEtcUsersRepository pairs infoStoreProvider's store with flag 2 instead, so the two
     * repositories do not go through the same holder or provider.
     */
    public static TrackRepository createTrackRepository(AppComponent appComponent) {
        return new TrackRepository((EtcNetworkDataSource) appComponent.etcNetworkProvider.get(), new InfoFlowHolder((DataStore) appComponent.rewardProvider.get(), 0), appComponent.createLocaleProvider(), appComponent.createScheduleFormatter());
    }

    public static app.repository.EventPassRepository createEventPassRepository(AppComponent appComponent) {
        // checkNotNullFromProvides throws NullPointerException if the IO dispatcher is null, so a
        // null never reaches the repository.
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        dagger.internal.Preconditions.checkNotNullFromProvides(ioDispatcher);
        return new app.repository.EventPassRepository(ioDispatcher, (app.data3.EventPassRepository) appComponent.reminderProvider.get(), appComponent.createScheduleFormatter(), appComponent.createDateFormatter());
    }

    /**
     * Builds a new ArtistRepository per call. Its ArtistCache is also rebuilt each time, over the
     * DataStore bound to httpClientProvider.
     */
    public static ArtistRepository createArtistRepository(AppComponent appComponent) {
        // Uses the artist cache over the artist themes store, unlike the three-argument
        // StorageBridge in createRemoteRequestSource.
        return new ArtistRepository((GlobalApiClient) appComponent.globalApiProvider.get(), (ArtistThemesRepository) appComponent.userPrefsProvider.get(), new ArtistCache((DataStore) appComponent.httpClientProvider.get()), appComponent.createScheduleFormatter());
    }

    /**
     * Takes a fresh DelayProvider, the app.data3 InAppStoreRepository from wakeProvider and a
     * fresh UserPreferencesRepository. The two repository classes share a simple name, so full
     * names keep them apart.
     */
    public static app.repository.InAppStoreRepository createInAppStoreRepository(AppComponent appComponent) {
        return new app.repository.InAppStoreRepository(appComponent.createDateFormatter(), (app.data3.InAppStoreRepository) appComponent.wakeProvider.get(), appComponent.createScheduleFormatter());
    }

    /**
     * Wraps the app.data3 InquiryRepository from galleryProvider in a new app.repository
     * InquiryRepository on each call.
     */
    public static app.repository.InquiryRepository createInquiryRepository(AppComponent appComponent) {
        return new app.repository.InquiryRepository((app.data3.InquiryRepository) appComponent.galleryProvider.get());
    }

    /**
     * Builds a new repository each call. Its inputs are the application Context, the Default
     * dispatcher, a fresh UserProfileState and two notice stores taken from lazySurveyProvider and
     * examProvider.
     */
    public static ads3.OpenNoticesRepository createOpenNoticesRepository(AppComponent appComponent) {
        // provideContext returns the Context held by contextHolder; the check below throws
        // NullPointerException if it is null.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        Preconditions.checkNotNullFromProvides(context);
        kotlinx.coroutines.CoroutineDispatcher appScopeDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        Preconditions.checkNotNullFromProvides(appScopeDispatcher);
        return new ads3.OpenNoticesRepository(context, appScopeDispatcher, appComponent.createTimeSource(), (app.lordedex.NoticesRepliesRepository) appComponent.lazySurveyProvider.get(), (app.lordedex.NoticesRepository) appComponent.examProvider.get());
    }

    /**
     * Needs six inputs: a fresh UserProfileState, then five app.lordedex sources from the volume,
     * backup, sync, import and locale providers. Each cast fixes which type its provider must
     * yield.
     */
    public static ads3.QualaNiaRepository createQualaNiaRepository(AppComponent appComponent) {
        return new ads3.QualaNiaRepository(appComponent.createTimeSource(), (app.lordedex.GalnenorRepository) appComponent.volumeProvider.get(), (app.lordedex.QualaNiaPoliciesRepository) appComponent.backupProvider.get(), (app.lordedex.RepliesRepository) appComponent.syncProvider.get(), (app.lordedex.SlideBannerSource) appComponent.importProvider.get(), (app.lordedex.RewardsRepository) appComponent.localeProvider.get());
    }

    /**
     * Gets the Context and Default dispatcher the same way createOpenNoticesRepository does, then
     * pairs a new ApiHolder with a fresh DelayProvider.
     */
    public static app.goods3.RemoteRequestSource createRemoteRequestSource(AppComponent appComponent) {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        Preconditions.checkNotNullFromProvides(context);
        kotlinx.coroutines.CoroutineDispatcher appScopeDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        Preconditions.checkNotNullFromProvides(appScopeDispatcher);
        // The order service holder (the StorageBridge of another version) is built from a Context,
        // a dispatcher and an OrderApi.
        return new app.goods3.RemoteRequestSource(new app.ui.compose4.ApiHolder(context, appScopeDispatcher, (app.api3.OrderApi) appComponent.invoiceProvider.get()), appComponent.createDateFormatter());
    }

    /**
     * Builds a new source per call over a fresh ScopeProvider and the UserApi from refundProvider.
     */
    public static app.goods3.GoodsRemoteSource createGoodsRemoteSource(AppComponent appComponent) {
        // The goods user service is the app.api3 UserApi (the DelayProvider of another version
        // wrapped it), unlike createDateFormatter, which wraps a preferences store.
        return new app.goods3.GoodsRemoteSource(appComponent.createLocaleProvider(), (app.api3.UserApi) appComponent.refundProvider.get());
    }

    /**
     * Combines the orders and store repositories from historyProvider and badgeProvider with a
     * fresh DelayProvider.
     */
    public static ads3.GalnenorRepository createGalnenorOrdersRepository(AppComponent appComponent) {
        return new ads3.GalnenorRepository((app.lordedex.QualaNiaOrdersRepository) appComponent.historyProvider.get(), (app.lordedex.StoreRepository) appComponent.badgeProvider.get(), appComponent.createDateFormatter());
    }

    /**
     * Wraps the app.shop MallRepository from paymentProvider in a new app.goods3 MallRepository.
     */
    public static app.goods3.MallRepository createMallRepository(AppComponent appComponent) {
        return new app.goods3.MallRepository((app.shop.MallRepository) appComponent.paymentProvider.get());
    }

    /**
     * Takes seven arguments: the Default dispatcher, four cached sources and two fresh wrappers,
     * with storageProvider required to yield a SettingsRepository. Unlike createQuizRepository,
     * the dispatcher is passed here without checkNotNullFromProvides.
     */
    public static app.galnenor.GalnenorRepository createGalnenorRepository(AppComponent appComponent) {
        // Argument order must match the GalnenorRepository constructor, since several of these
        // types are not distinguished by name.
        return new app.galnenor.GalnenorRepository(kotlinx.coroutines.Dispatchers.getDefault(), (app.comment.continuation.FandingsRepository) appComponent.shareProvider.get(), appComponent.createTimeSource(), appComponent.createDateFormatter(), (app.db.dao.TransactionDao) appComponent.transactionDaoProvider.get(), (app.db.dao.DaoHolder) appComponent.followProvider.get(), (app.stream.SettingsRepository) appComponent.storageProvider.get());
    }

    /**
     * Pairs a fresh UserProfileState with the app.data3 NoticesRepository from pageProvider.
     */
    public static app.repository.NoticesRepository createNoticesRepository(AppComponent appComponent) {
        return new app.repository.NoticesRepository(appComponent.createTimeSource(), (app.data3.NoticesRepository) appComponent.pageProvider.get());
    }

    /**
     * Uses the cached PodoalsNetworkDataSource, the same one createPlanFactory reads, together
     * with a fresh DelayProvider.
     */
    public static app.repository.PodcastRepository createPodcastRepository(AppComponent appComponent) {
        return new app.repository.PodcastRepository((PodoalsNetworkDataSource) appComponent.podoalsNetworkProvider.get(), appComponent.createDateFormatter());
    }

    /**
     * Null-checks the Default dispatcher first. The daily, general and weekly quiz sources then
     * come from shortcutProvider, inboxProvider and archiveProvider, in that argument order.
     */
    public static repository.QuizRepository createQuizRepository(AppComponent appComponent) {
        kotlinx.coroutines.CoroutineDispatcher appScopeDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        Preconditions.checkNotNullFromProvides(appScopeDispatcher);
        return new repository.QuizRepository(appScopeDispatcher, (quiz2.QuizDailyRepository) appComponent.shortcutProvider.get(), (quiz2.QuizRepository) appComponent.inboxProvider.get(), (quiz2.WeeklyQuizRepository) appComponent.archiveProvider.get(), appComponent.createDateFormatter());
    }

    /**
     * Reads users from apiProvider, the same UsersRepository instance that
     * newFavoriteArtistRepository receives.
     */
    public static EtcUsersRepository createEtcUsersRepository(AppComponent appComponent) {
        // The info store is paired with flag 2.
        return new EtcUsersRepository((EtcNetworkDataSource) appComponent.etcNetworkProvider.get(), (UsersRepository) appComponent.apiProvider.get(), new InfoFlowHolder((DataStore) appComponent.infoStoreProvider.get(), 2));
    }

    /** The one FavoriteArtistRepository of the app: its currencies (sortedArtists) are read by the screens that another refreshes. */
    public volatile FavoriteArtistRepository favoriteArtistRepository;

    /** The community users' service (app.api2.UserApiImpl: a user's report and rejection), on one Ktor client over the app's OkHttp stack, at the stored server. */
    public app.api2.UserApiImpl userApi;

    /**
     * static synchronized locks the AppComponent class rather than the instance, so one thread at
     * a time runs this body. The first call builds userApi; later calls return the stored object.
     */
    public static synchronized app.api2.UserApiImpl createUserApi(AppComponent appComponent) {
        if (appComponent.userApi == null) {
            interceptor.UrlProvider stored = (interceptor.UrlProvider) appComponent.preferenceProvider.get();
            // A new OkHttpClient is built from createHttpClientBuilder, so this client gets the
            // 30-second timeouts and both interceptors. It is still a separate client from any
            // other built from that method.
            OkHttpClient okHttpClient = createHttpClientBuilder(appComponent).build();
            Json json = (Json) appComponent.networkJsonProvider.get();
            // setPreconfigured makes the Ktor OkHttp engine use that OkHttpClient instead of
            // creating its own.
            io.ktor.client.HttpClient client = io.ktor.client.HttpClientKt.HttpClient(io.ktor.client.engine.okhttp.OkHttp.INSTANCE, config -> {
                config.engine(engine -> { engine.setPreconfigured(okHttpClient); return kotlin.Unit.INSTANCE; });
                // HttpClientConfigurator then applies its settings to the same config, using the
                // cached network Json.
                new app.device.HttpClientConfigurator(json, 0).invoke(config);
                return kotlin.Unit.INSTANCE;
            });
            // The lambda ignores its continuation argument and calls stored.load() each time
            // UserApiImpl invokes it, so the stored value is read at call time rather than
            // captured here.
            appComponent.userApi = new app.api2.UserApiImpl(continuation -> stored.load(), client);
        }
        return appComponent.userApi;
    }

    public static FavoriteArtistRepository createFavoriteArtistRepository(AppComponent appComponent) {
        // The user repository over the users API, the user profile store (the store that
        // createTimeSource wraps), the etc settings, the app-currencies store and the
        // user preferences (the server region).
        synchronized (appComponent) {
            // Locks on the component instance, which is a different lock from createUserApi's. The
            // null check runs under that lock, so two callers cannot both build a repository here;
            // later calls return the stored one.
            if (appComponent.favoriteArtistRepository == null) appComponent.favoriteArtistRepository = newFavoriteArtistRepository(appComponent);
            return appComponent.favoriteArtistRepository;
        }
    }

    /**
     * A direct call skips the cache and returns a repository separate from the one
     * createFavoriteArtistRepository stores.
     */
    private static FavoriteArtistRepository newFavoriteArtistRepository(AppComponent appComponent) {
        return new FavoriteArtistRepository((UsersRepository) appComponent.apiProvider.get(), (DataStore) appComponent.timeSourceProvider.get(), (EtcNetworkDataSource) appComponent.etcNetworkProvider.get(), appComponent.createDateFormatter(), new AppConfig((DataStore) appComponent.localDataSourceProvider.get()), appComponent.createScheduleFormatter(), appComponent.createLocaleProvider());
    }

    /**
     * Returns an unbuilt builder so callers can change it before build(). Each call makes a new
     * builder and a new NetworkInterceptor.
     */
    public static OkHttpClient.Builder createHttpClientBuilder(AppComponent appComponent) {
        Interceptor interceptor = (Interceptor) appComponent.interceptorProvider.get();
        Json cryptoHelper = (Json) appComponent.networkJsonProvider.get();
        // checkNotNullParameter throws if either cached dependency is null and names it in the
        // message.
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        Intrinsics.checkNotNullParameter(cryptoHelper, "networkJson");
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // Connect, write and read each time out after 30 seconds.
        okHttpClientBuilder.connectTimeout(30L, timeUnit);
        okHttpClientBuilder.writeTimeout(30L, timeUnit);
        okHttpClientBuilder.readTimeout(30L, timeUnit);
        // interceptors() is the builder's live list, so adding to it registers application
        // interceptors. OkHttp runs them in list order: the injected interceptor sees each request
        // before NetworkInterceptor.
        List<Interceptor> interceptors = okHttpClientBuilder.interceptors();
        interceptors.add(interceptor);
        // NetworkInterceptor is given the builder itself and the network Json.
        interceptors.add(new NetworkInterceptor(okHttpClientBuilder, cryptoHelper));
        return okHttpClientBuilder;
    }

    /**
     * Returns an unbuilt Retrofit builder. No client or call factory is set here, so
     * Retrofit.build() falls back to a default OkHttpClient unless a caller sets one.
     */
    public static Retrofit.Builder createApiServiceBuilder(AppComponent appComponent) {
        Json cryptoHelper = (Json) appComponent.networkJsonProvider.get();
        Intrinsics.checkNotNullParameter(cryptoHelper, "networkJson");
        Retrofit.Builder apiServiceBuilder = new Retrofit.Builder();
        // Retrofit asks converter factories in the order they were added. The scalars converter
        // handles String and primitive bodies first; every other type falls through to the kotlinx
        // serialization converter with application/json.
        apiServiceBuilder.addConverterFactory(ScalarsConverterFactory.create());
        apiServiceBuilder.addConverterFactory(KotlinSerializationConverterFactory.create(cryptoHelper, MediaType.get("application/json")));
        // Retrofit.Builder.build() needs a base URL; a later baseUrl call on the returned builder
        // replaces this one.
        apiServiceBuilder.baseUrl("http://localhost:8080/");
        return apiServiceBuilder;
    }

    /**
     * Each call builds a new PodoalsRepository2 and a new NoticeRepository over the cached
     * LocationServiceImpl.
     */
    public final PodoalsRepository2 createPlanFactory() {
        return new PodoalsRepository2((PodoalsNetworkDataSource) this.podoalsNetworkProvider.get(), new NoticeRepository((LocationServiceImpl) this.locationServiceProvider.get()));
    }

    /**
     * This and the next three helpers each return a new wrapper per call over cached DataStores;
     * the wrappers themselves are not shared. This one wraps timeSourceProvider's store in a
     * UserProfileState.
     */
    public final UserProfileState createTimeSource() {
        return new UserProfileState((DataStore) this.timeSourceProvider.get());
    }

    /**
     * Wraps delayStoreProvider's DataStore in a DelayProvider; many of the create methods above
     * call it for one of their arguments.
     */
    public final DelayProvider createDateFormatter() {
        return new DelayProvider((DataStore) this.delayStoreProvider.get());
    }

    /**
     * Wraps userProvider's DataStore in a ScopeProvider from the scopes package, which is a
     * different type from the app.coroutines.ScopeProvider imported by TorreVelViewModel2.
     */
    public final ScopeProvider createLocaleProvider() {
        return new ScopeProvider((DataStore) this.userProvider.get());
    }

    /**
     * Passes localDataSourceProvider's store first and remoteDataSourceProvider's second.
     * newFavoriteArtistRepository also hands localDataSourceProvider's store to AppConfig, so both
     * receive the same cached DataStore instance.
     */
    public final UserPreferencesRepository createScheduleFormatter() {
        return new UserPreferencesRepository((DataStore) this.localDataSourceProvider.get(), (DataStore) this.remoteDataSourceProvider.get());
    }

    /**
     * The Hilt fragments ask whether getContext() keeps answering after detach. No module of the
     * app turns the fix off, so the set is empty and the fix stays on.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * The builder only checks that the SavedStateHandleHolder is non-null and keeps nothing from
     * it; build() depends only on this component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
                Preconditions.checkNotNull(savedStateHandleHolder);
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Every build() call creates a new ActivityRetainedComponentImpl over the same app
                // component.
                return new ActivityRetainedComponentImpl(self);
            }
        };
    }

    /**
     * Follows the same shape for services: service() only null-checks its argument, and build()
     * returns a new ComponentHolder over this component each time.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(android.app.Service service) {
                Preconditions.checkNotNull(service);
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ComponentHolder(self);
            }
        };
    }
}
