/*
 * Builds objects on demand by switching first on kind and then on id, calling constructors
 * directly. Their arguments come from the app component's provider fields and create methods and,
 * for some ids, from the owner. When kind is 0, the owner is read as an ActivityComponentImpl.
 * When kind is 1, it is read as an AppProviders, which supplies its savedStateHandle field and a
 * user-auth monitor. Nothing is cached here: each call builds a new object, so two gets with the
 * same kind and id return two distinct instances. All four fields are final and are set once in
 * the constructor.
 */
package app.ui2;

import ads.SolroroAds;
import ads.SolroroAdsImpl;
import app.SharedViewModel;
import app.home2.HomeViewModel;
import callback.CallbackRegistry;
import callback.CallbackRegistryImpl;
import dagger.internal.Provider;
import kotlinx.coroutines.Dispatchers;
import actions.BillingRepository;
import androidx.datastore.core.DataStore;
import app.data3.EtcRepository;
import app.data3.UsersRepository;
import app.data3.PopupsRepository;
import app.db.dao.EventPopupDao;
import app.repository.PopupRepository;
import app.stream.SettingsRepository;
import kr.landebex.solroro.AppBarViewModel;
import kr.landebex.solroro.MainActivityViewModel;
import kr.landebex.solroro.MainAdViewModel;
import kr.landebex.solroro.feature.offerwall.OfferwallViewModel;
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailViewModel;
import kr.landebex.solroro.dialog.userblock.UserBlockViewModel;
import app.channels.CommunityRepository;
import kr.landebex.solroro.util.SolroroTimeZoneReceiver;
import kr.landebex.solroro.MainBottomNavViewModel;
import kr.landebex.solroro.core.ads.SolroroAdEntryViewModel;
import kr.landebex.solroro.core.ads.almevex.AlmeVexViewModel;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel;
import app.community3.CommunityRepositoryImpl;
import kr.landebex.solroro.feature.signin.LoginViewModel;
import kr.landebex.solroro.feature.signup.SignUpViewModel;
import kr.landebex.solroro.feature.signup.terms.TermsViewModel;
import kr.landebex.solroro.ui.lightbox.LightBoxViewModel;
import kr.landebex.solroro.ui.webview.WebViewViewModel;
import kr.landebex.solroro.VerifyAlarmViewModel;
import app.lordedex.GalnenorRepository;
import app.lordedex.NoticesRepository;
import app.lordedex.RepliesRepository;

/**
 * Builds one binding per id on each get. Kind 0 serves the activity component's scoped bindings
 * (ids 0 to 9), kind 1 the view models of a view-model component (ids 0 to 118, in the order of
 * ActivityComponentImpl.getViewModelKeys). An id with no case throws an AssertionError carrying
 * that id.
 */
public final class SwitchingProvider implements Provider {
    /**
     * The application-level component, used by every case that needs app-wide dependencies, either
     * through its provider fields or by being passed to AppComponent's static create methods.
     */
    public final AppComponent singletonComponent;
    /**
     * Typed only as Object because its meaning depends on kind. An owner that does not match its
     * kind fails with ClassCastException at the cast in the chosen branch, before the id is
     * examined.
     */
    public final Object owner;
    /**
     * The same number names different objects under different kinds: id 2 builds a
     * CallbackRegistryImpl for kind 0 but an AppBarViewModel for kind 1.
     */
    public final int id;
    /**
     * get() recognizes only 0 and 1. Any other value throws AssertionError(kind) on the first get,
     * not at construction.
     */
    public final int kind;

    /**
     * Stores the values without checking them, so an unknown kind, an unhandled id or a wrongly
     * typed owner shows up only when get() runs.
     */
    public SwitchingProvider(AppComponent appComponent, Object owner, int id, int kind) {
        this.singletonComponent = appComponent;
        this.owner = owner;
        this.id = id;
        this.kind = kind;
    }

    /**
     * Returns a newly built object on every call. No earlier result is remembered, so holding on
     * to one instance is up to the caller.
     */
    @Override
    public final Object get() {
        // Kind picks the branch and therefore the owner cast. For example, kind 1 with id 62 goes
        // to getViewModel and returns a new MainAdViewModel.
        switch (this.kind) {
            case 0:
                return getActivityScoped();
            case 1:
                return getViewModel();
            default:
                // The error message is only the number, so an invalid kind 2 reads the same as an
                // unhandled id 2. Only the stack frame (get versus a branch method) tells them
                // apart.
                throw new AssertionError(this.kind);
        }
    }

    /**
     * Handles ids 1 through 9. The case labels are not in numeric order (3 follows 5), so find an
     * id by its label, not its position.
     */
    private Object getActivityScoped() {
        AppComponent appComponent = this.singletonComponent;
        // The cast is unconditional, so an owner of another type throws ClassCastException here
        // even for ids such as 2 that never read it.
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) this.owner;
        switch (this.id) {
            case 1:
                // The registry is taken from the activity component's scopedProvider2 instead of
                // being built here. Case 2, below, builds a new CallbackRegistryImpl on each call.
                return new SharedViewModel((CallbackRegistry) activityComponent.scopedProvider2.get());
            case 2:
                return new CallbackRegistryImpl();
            case 4:
                return new galnenor.ui.SearchViewModel(AppComponent.createGalnenorRepository(appComponent), (SettingsRepository) appComponent.storageProvider.get());
            case 5:
                // The fully qualified app.home.HomeViewModel is a different class from the
                // imported app.home2 HomeViewModel built by case 7. This one receives
                // Dispatchers.getIO() and seven repositories.
                return new app.home.HomeViewModel(Dispatchers.getIO(), AppComponent.createContentActivationRepository(appComponent), AppComponent.createGalnenorRepository(appComponent), AppComponent.createTrackRepository(appComponent), AppComponent.createPodcastRepository(appComponent), AppComponent.createFavoriteArtistRepository(appComponent), AppComponent.createEtcUsersRepository(appComponent), (SettingsRepository) appComponent.storageProvider.get());
            case 3:
                // The result of themeProvider is cast to the concrete CommunityRepositoryImpl, as
                // in many view-model cases. If that provider yields another type,
                // ClassCastException is thrown when get runs.
                return new app.community.CommunityViewModel(AppComponent.createContentActivationRepository(appComponent), (CommunityRepositoryImpl) appComponent.themeProvider.get(), AppComponent.createFavoriteArtistRepository(appComponent), AppComponent.createTrackRepository(appComponent), (SettingsRepository) appComponent.storageProvider.get());
            case 6:
                // Two NewsRepository classes meet here. On every get, filterProvider's app.data3
                // repository is wrapped in a new app.repository.NewsRepository, so each
                // NewsViewModel3 has its own wrapper.
                return new app.news.NewsViewModel3(new app.repository.NewsRepository((app.data3.NewsRepository) appComponent.filterProvider.get()), (SettingsRepository) appComponent.storageProvider.get());
            case 7:
                return new HomeViewModel(AppComponent.createContentActivationRepository(appComponent), AppComponent.createTrackRepository(appComponent));
            case 8:
                // Besides case 1, this is the only activity-scoped case that reads from
                // activityComponent, here through the static provideUserAuthMonitor.
                return new app.mypage.MyPageViewModel(AppComponent.createFavoriteArtistRepository(appComponent), ActivityComponentImpl.provideUserAuthMonitor(activityComponent), AppComponent.createContentActivationRepository(appComponent), (app.data3.EventPassRepository) appComponent.reminderProvider.get());
            case 9:
                // A new TimeZoneProvider is constructed for each object rather than taken from a
                // provider. Several view-model cases below do the same.
                return new bradevex.BradeVexViewModel(AppComponent.createFavoriteArtistRepository(appComponent), new timezone.TimeZoneProvider());
            default:
                // Reached by id 0, negative ids and any id from 10 upward.
                throw new AssertionError(this.id);
        }
    }

    /**
     * Ids 0 through 119 have cases except 91, which falls to default like any other unknown id.
     * Labels are out of numeric order, so search by label.
     */
    private Object getViewModel() {
        AppComponent appComponent = this.singletonComponent;
        // The cast comes before the switch, so an owner that is not an AppProviders fails even for
        // ids that take nothing from it. Its savedStateHandle is passed unchanged to each view
        // model that takes one.
        AppProviders viewModelComponent = (AppProviders) this.owner;
        switch (this.id) {
            case 1:
                return new kr.landebex.solroro.dialog.solroro.AdMissionRewardDialogViewModel(AppComponent.createTrackRepository(appComponent));
            case 2:
                // Ids 2, 18, 45, 56, 59, 63, 93, 100, 102, 107, 117 and 118 construct with no
                // arguments and read neither component.
                return new AppBarViewModel();
            case 54:
                return new kr.landebex.solroro.feature.inactive.InactiveIdViewModel(AppComponent.createFavoriteArtistRepository(appComponent), viewModelComponent.savedStateHandle);
            case 4:
                // Builds its own PhoneNumberValidator, as ids 44 and 46 do. Ids 72 and 88 take a
                // new IsValidPhoneNumberUseCase instead.
                return new kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel(AppComponent.createArtistRepository(appComponent), new app.ui2.PhoneNumberValidator());
            case 18:
                return new kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel();
            case 68:
                // The cast, not the field name, fixes the type taken from lazyUtilsProvider: it
                // must be a ConnectivityState or get throws ClassCastException.
                return new kr.landebex.solroro.feature.signup.nickname.NicknameViewModel((app.network3.ConnectivityState) appComponent.lazyUtilsProvider.get(), AppComponent.createFavoriteArtistRepository(appComponent));
            case 7:
                return new kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel(AppComponent.createFavoriteArtistRepository(appComponent));
            case 6:
                // createGalnenorRepository and createQualaNiaRepository are each called twice,
                // once for CertificateRepository and once for SafeRequestRunner. Whether both
                // receive the same objects depends on those create methods.
                return new kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel(new app.galnenor.certificate2.CertificateRepository(Dispatchers.getIO(), AppComponent.createGalnenorRepository(appComponent), AppComponent.createQualaNiaRepository(appComponent)), new app.galnenor.certificate2.SafeRequestRunner(AppComponent.createGalnenorRepository(appComponent), AppComponent.createQualaNiaRepository(appComponent)), AppComponent.createContentActivationRepository(appComponent), (SettingsRepository) appComponent.storageProvider.get());
            case 8:
                return new CommunityActivationViewModel((CommunityRepositoryImpl) appComponent.themeProvider.get());
            case 9:
                // Same argument list as ids 10, 16 and 17: handle, content-activation repository,
                // the CommunityRepositoryImpl and settings.
                return new kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel(viewModelComponent.savedStateHandle, AppComponent.createContentActivationRepository(appComponent), (CommunityRepositoryImpl) appComponent.themeProvider.get(), (SettingsRepository) appComponent.storageProvider.get());
            case 10:
                return new kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel(viewModelComponent.savedStateHandle, AppComponent.createContentActivationRepository(appComponent), (CommunityRepositoryImpl) appComponent.themeProvider.get(), (SettingsRepository) appComponent.storageProvider.get());
            case 11:
                return new kr.landebex.solroro.feature.community.dialog.CommunityFilterBottomSheetViewModel(AppComponent.createFavoriteArtistRepository(appComponent));
            case 12:
                // A different class from the unqualified TorreVelViewModel2 of id 119, which takes
                // the favorite-artist and podoals repositories and no handle.
                return new kr.landebex.solroro.feature.community.home.TorreVelViewModel(viewModelComponent.savedStateHandle, AppComponent.createContentActivationRepository(appComponent), (CommunityRepositoryImpl) appComponent.themeProvider.get(), new timezone.TimeZoneProvider());
            case 17:
                return new kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel(viewModelComponent.savedStateHandle, AppComponent.createContentActivationRepository(appComponent), (CommunityRepositoryImpl) appComponent.themeProvider.get(), (SettingsRepository) appComponent.storageProvider.get());
            case 13:
                return new kr.landebex.solroro.feature.community.home.info.CommunityInfoViewModel(viewModelComponent.savedStateHandle, (CommunityRepositoryImpl) appComponent.themeProvider.get(), new timezone.TimeZoneProvider());
            case 14:
                return new kr.landebex.solroro.feature.community.home.join.CommunityJoinViewModel(viewModelComponent.savedStateHandle, (CommunityRepositoryImpl) appComponent.themeProvider.get(), (SettingsRepository) appComponent.storageProvider.get());
            case 15:
                return new kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel(viewModelComponent.savedStateHandle, (CommunityRepositoryImpl) appComponent.themeProvider.get(), (SettingsRepository) appComponent.storageProvider.get());
            case 16:
                return new kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel(viewModelComponent.savedStateHandle, AppComponent.createContentActivationRepository(appComponent), (CommunityRepositoryImpl) appComponent.themeProvider.get(), (SettingsRepository) appComponent.storageProvider.get());
            case 19:
                return new kr.landebex.solroro.feature.community.create.search.CreateCommunitySearchArtistViewModel((CommunityRepositoryImpl) appComponent.themeProvider.get());
            case 22:
                // Ids 22, 23, 57, 58, 89, 90, 95 to 99 and 101 each call createQuizRepository
                // afresh on every get.
                return new kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel(AppComponent.createQuizRepository(appComponent));
            case 23:
                return new kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel(viewModelComponent.savedStateHandle, AppComponent.createQuizRepository(appComponent));
            case 24:
                return new kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel(viewModelComponent.savedStateHandle, AppComponent.createGalnenorRepository(appComponent), (SettingsRepository) appComponent.storageProvider.get());
            case 27:
                return new kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel(viewModelComponent.savedStateHandle, AppComponent.createGalnenorRepository(appComponent), new timezone.TimeZoneProvider());
            case 25:
                // A new AnalyticsClient is assembled from userPrefsProvider and authProvider, cast
                // to ArtistThemesRepository and CelebsRepository. Ids 103 and 106 build the same
                // pair the same way.
                return new kr.landebex.solroro.feature.galnenor.dialog.GalnenorFilterBottomSheetViewModel(new analytics.AnalyticsClient((app.data3.ArtistThemesRepository) appComponent.userPrefsProvider.get(), (app.data3.CelebsRepository) appComponent.authProvider.get()), AppComponent.createFavoriteArtistRepository(appComponent));
            case 5:
                return new kr.landebex.solroro.feature.galnenor.card.CardGalnenorViewModel(AppComponent.createContentActivationRepository(appComponent));
            case 28:
                return new kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel(AppComponent.createGalnenorRepository(appComponent), AppComponent.createContentActivationRepository(appComponent));
            case 29:
                // giftProvider's shop GoodsRepository is wrapped in a new
                // app.goods3.GoodsRepository on each get. Id 32 builds its own wrapper, so the two
                // view models never hold the same wrapper object.
                return new kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel(viewModelComponent.savedStateHandle, new app.goods3.GoodsRepository((app.shop.GoodsRepository) appComponent.giftProvider.get()));
            case 31:
                // createRemoteRequestSource also backs ids 30, 34 to 39, 43, 44, 48 and 49.
                return new kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel(AppComponent.createRemoteRequestSource(appComponent), AppComponent.createGoodsRemoteSource(appComponent));
            case 32:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainViewModel(AppComponent.createMallRepository(appComponent), new app.goods3.GoodsRepository((app.shop.GoodsRepository) appComponent.giftProvider.get()));
            case 33:
                return new kr.landebex.solroro.feature.obritec.ObriTecActivityViewModel(AppComponent.createGoodsRemoteSource(appComponent));
            case 36:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmyinquiries.GoodsMyInquiriesViewModel(AppComponent.createRemoteRequestSource(appComponent));
            case 37:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry.GoodsMyInquiryViewModel(viewModelComponent.savedStateHandle, AppComponent.createRemoteRequestSource(appComponent));
            case 38:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel(viewModelComponent.savedStateHandle, AppComponent.createRemoteRequestSource(appComponent));
            case 39:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel(AppComponent.createRemoteRequestSource(appComponent));
            case 40:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel(AppComponent.createMallRepository(appComponent), AppComponent.createGoodsRemoteSource(appComponent), AppComponent.createTrackRepository(appComponent));
            case 51:
                // Receives its own new LoadingRepository, never the one built for
                // HallOfFameViewModel in id 52.
                return new kr.landebex.solroro.feature.galnenor.fame.HallOfFameFilterBottomSheetViewModel(new loading.LoadingRepository(), AppComponent.createFavoriteArtistRepository(appComponent));
            // One LoadingRepository is built first and handed to both the view model and
            // HallOfFameRepositoryImpl, so both hold the same instance. Writing two separate new
            // calls would split them. The braces keep the local variable scoped to this case.
            case 52: {
                loading.LoadingRepository loadingRepository = new loading.LoadingRepository();
                return new kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel(new timezone.TimeZoneProvider(), loadingRepository, new preferencesdata.UserPreferencesImpl(), new data.HallOfFameRepositoryImpl(AppComponent.createGalnenorRepository(appComponent), loadingRepository));
            }
            case 41:
                return new kr.landebex.solroro.feature.obritec.ui.drarivik.DrariVikViewModel(viewModelComponent.savedStateHandle, AppComponent.createNoticesRepository(appComponent));
            case 42:
                return new kr.landebex.solroro.feature.obritec.ui.goodsnotices.GoodsNoticesViewModel(AppComponent.createNoticesRepository(appComponent));
            case 43:
                return new kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel(AppComponent.createRemoteRequestSource(appComponent), AppComponent.createMallRepository(appComponent));
            case 44:
                return new kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel(viewModelComponent.savedStateHandle, AppComponent.createRemoteRequestSource(appComponent), new app.ui2.PhoneNumberValidator());
            case 45:
                return new kr.landebex.solroro.feature.obritec.ui.goodspayment.GoodsPaymentViewModel();
            case 46:
                return new kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel(AppComponent.createFavoriteArtistRepository(appComponent), new app.ui2.PhoneNumberValidator());
            case 49:
                return new kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryViewModel(viewModelComponent.savedStateHandle, AppComponent.createRemoteRequestSource(appComponent));
            case 30:
                return new kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel(AppComponent.createMallRepository(appComponent), AppComponent.createRemoteRequestSource(appComponent));
            case 34:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel(viewModelComponent.savedStateHandle, AppComponent.createRemoteRequestSource(appComponent));
            case 35:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsViewModel(AppComponent.createRemoteRequestSource(appComponent));
            case 47:
                return new kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel(AppComponent.createMallRepository(appComponent));
            case 48:
                return new kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel(AppComponent.createMallRepository(appComponent), AppComponent.createRemoteRequestSource(appComponent));
            case 50:
                return new kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel(AppComponent.createMallRepository(appComponent));
            case 107:
                return new kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel();
            case 53:
                return new HomePopularPostsViewModel((CommunityRepositoryImpl) appComponent.themeProvider.get());
            case 55:
                return new kr.landebex.solroro.feature.mypage.inquiry.InquiryCategoryViewModel(AppComponent.createInquiryRepository(appComponent), AppComponent.createTrackRepository(appComponent));
            case 57:
                return new kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel(viewModelComponent.savedStateHandle, AppComponent.createQuizRepository(appComponent), AppComponent.createFavoriteArtistRepository(appComponent));
            case 58:
                // lazyRouterProvider's result is cast to the SolroroAds interface here and in ids
                // 62, 69, 89, 95, 97 and 109. Id 92 casts it to the concrete SolroroAdsImpl.
                return new kr.landebex.solroro.feature.lanratro.main.LessonViewModel(AppComponent.createQuizRepository(appComponent), (SolroroAds) appComponent.lazyRouterProvider.get());
            case 59:
                return new LightBoxViewModel();
            case 60:
                // The user-auth monitor comes from the owner through
                // AppProviders.provideUserAuthMonitor, as in ids 61 and 108. Activity case 8 uses
                // the ActivityComponentImpl method of the same name instead.
                return new LoginViewModel(AppProviders.provideUserAuthMonitor(viewModelComponent), AppComponent.createArtistRepository(appComponent));
            case 61:
                // Nine arguments, the last a new PopupRepository built from promoProvider, the
                // component's time source, pollProvider's EventPopupDao and settings. The raw
                // DataStore cast checks no type arguments at this point.
                return new MainActivityViewModel(AppComponent.createFavoriteArtistRepository(appComponent), (CommunityRepository) appComponent.notificationProvider.get(), (UsersRepository) appComponent.apiProvider.get(), (DataStore) appComponent.userProvider.get(), AppProviders.provideUserAuthMonitor(viewModelComponent), (BillingRepository) appComponent.lazyPermissionProvider.get(), (SolroroTimeZoneReceiver) appComponent.lazyPollProvider.get(), (EtcRepository) appComponent.etcNetworkProvider.get(), new PopupRepository((PopupsRepository) appComponent.promoProvider.get(), appComponent.createTimeSource(), (EventPopupDao) appComponent.pollProvider.get(), (SettingsRepository) appComponent.storageProvider.get()));
            case 62:
                // createPlanFactory, createTimeSource and createDateFormatter are instance methods
                // called on appComponent, unlike the static create methods that take it as an
                // argument.
                return new MainAdViewModel(AppComponent.createFavoriteArtistRepository(appComponent), AppComponent.createPodcastRepository(appComponent), (SolroroAds) appComponent.lazyRouterProvider.get(), appComponent.createPlanFactory());
            case 63:
                return new MainBottomNavViewModel();
            case 64:
                return new kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel(AppComponent.createFavoriteArtistRepository(appComponent));
            case 105:
                // This is the lorvifen SelectArtistViewModel; id 106 builds the galnenor class of
                // the same simple name, and only the full package names tell them apart.
                return new kr.landebex.solroro.feature.lorvifen.selectartist.SelectArtistViewModel(viewModelComponent.savedStateHandle);
            case 65:
                return new kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel(viewModelComponent.savedStateHandle, (CommunityRepositoryImpl) appComponent.themeProvider.get(), new timezone.TimeZoneProvider());
            case 3:
                return new kr.landebex.solroro.dialog.attendance.AttendanceDialogViewModel(AppComponent.createTrackRepository(appComponent));
            case 69:
                return new OfferwallViewModel((SolroroAds) appComponent.lazyRouterProvider.get(), AppComponent.createFavoriteArtistRepository(appComponent), AppComponent.createCurrenciesRepository(appComponent));
            case 66:
                return new kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel(AppComponent.createQualaNiaRepository(appComponent));
            case 67:
                return new kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaViewModel(viewModelComponent.savedStateHandle);
            case 70:
                return new OfficialGalnenorDetailViewModel(viewModelComponent.savedStateHandle, AppComponent.createContentActivationRepository(appComponent), AppComponent.createGalnenorRepository(appComponent), appComponent.createDateFormatter(), (SettingsRepository) appComponent.storageProvider.get());
            case 71:
                return new kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel(viewModelComponent.savedStateHandle, AppComponent.createFavoriteArtistRepository(appComponent), AppComponent.createGalnenorRepository(appComponent));
            case 72:
                // Each get wraps eventProvider's AdsRepository in a new GalnenorAdsRepository. Ids
                // 0 and 104 build their own wrappers the same way.
                return new kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel(new ads3.GalnenorAdsRepository((app.lordedex.AdsRepository) appComponent.eventProvider.get()), AppComponent.createQualaNiaRepository(appComponent), new usecase.IsValidPhoneNumberUseCase());
            case 0:
                // Id 0 is valid in this branch, whereas the activity branch sends 0 to its
                // default.
                return new kr.landebex.solroro.feature.galnenor.open.ui.apply.AdDetailViewModel(new ads3.GalnenorAdsRepository((app.lordedex.AdsRepository) appComponent.eventProvider.get()), viewModelComponent.savedStateHandle);
            case 104:
                return new kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel(new ads3.GalnenorAdsRepository((app.lordedex.AdsRepository) appComponent.eventProvider.get()), viewModelComponent.savedStateHandle);
            case 106:
                return new kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel(new analytics.AnalyticsClient((app.data3.ArtistThemesRepository) appComponent.userPrefsProvider.get(), (app.data3.CelebsRepository) appComponent.authProvider.get()), AppComponent.createFavoriteArtistRepository(appComponent));
            case 73:
                return new kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel(viewModelComponent.savedStateHandle, AppComponent.createQualaNiaRepository(appComponent));
            case 74:
                // Pairs the QualaNia repository with createOpenNoticesRepository, which ids 75, 77
                // to 80 and 83 use alone alongside the handle.
                return new kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel(viewModelComponent.savedStateHandle, AppComponent.createQualaNiaRepository(appComponent), AppComponent.createOpenNoticesRepository(appComponent));
            case 75:
                return new kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel(viewModelComponent.savedStateHandle, AppComponent.createOpenNoticesRepository(appComponent));
            case 76:
                return new kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel(AppComponent.createQualaNiaRepository(appComponent), AppComponent.createFavoriteArtistRepository(appComponent));
            case 77:
                return new kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel(viewModelComponent.savedStateHandle, AppComponent.createOpenNoticesRepository(appComponent));
            case 78:
                return new kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel(viewModelComponent.savedStateHandle, AppComponent.createOpenNoticesRepository(appComponent));
            case 83:
                return new kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel(viewModelComponent.savedStateHandle, AppComponent.createOpenNoticesRepository(appComponent));
            case 80:
                return new kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel(viewModelComponent.savedStateHandle, AppComponent.createOpenNoticesRepository(appComponent));
            case 81:
                // createGalnenorOrdersRepository also feeds ids 26, 84, 85, 86 and 114.
                return new kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel(AppComponent.createGalnenorOrdersRepository(appComponent));
            case 26:
                // Also receives volumeProvider's lordedex GalnenorRepository, a separate source
                // from createGalnenorRepository. Id 116 passes both kinds to AppLinkResolver.
                return new kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel(AppComponent.createGalnenorOrdersRepository(appComponent), (app.lordedex.GalnenorRepository) appComponent.volumeProvider.get());
            case 84:
                return new kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel(AppComponent.createGalnenorOrdersRepository(appComponent), viewModelComponent.savedStateHandle);
            case 85:
                return new kr.landebex.solroro.feature.mypage.qualania.ui.OrderInquiryViewModel(viewModelComponent.savedStateHandle, AppComponent.createGalnenorOrdersRepository(appComponent));
            case 86:
                return new kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel(viewModelComponent.savedStateHandle, AppComponent.createGalnenorOrdersRepository(appComponent));
            case 114:
                return new kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel(viewModelComponent.savedStateHandle, AppComponent.createGalnenorOrdersRepository(appComponent));
            case 79:
                return new kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel(viewModelComponent.savedStateHandle, AppComponent.createOpenNoticesRepository(appComponent));
            case 82:
                return new kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel(viewModelComponent.savedStateHandle, AppComponent.createQualaNiaRepository(appComponent));
            case 87:
                // PermissionDeps wraps userProvider's DataStore, the same provider that id 61
                // reads.
                return new kr.landebex.solroro.feature.permission.PermissionsViewModel(new app.permission.PermissionDeps((DataStore) appComponent.userProvider.get()));
            case 88:
                return new kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel(AppComponent.createFavoriteArtistRepository(appComponent), new usecase.IsValidPhoneNumberUseCase());
            case 89:
                // Besides id 21, this is the only case given Dispatchers.getDefault(); id 21 also
                // receives the IO dispatcher.
                return new kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel(viewModelComponent.savedStateHandle, Dispatchers.getDefault(), AppComponent.createQuizRepository(appComponent), (SolroroAds) appComponent.lazyRouterProvider.get());
            case 90:
                return new kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel(AppComponent.createQuizRepository(appComponent));
            case 92:
                // Needs the concrete SolroroAdsImpl; every other ads case takes the SolroroAds
                // interface.
                return new SolroroAdEntryViewModel((SolroroAdsImpl) appComponent.lazyRouterProvider.get());
            case 93:
                return new kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel();
            case 94:
                // ProfileRepositoryImpl wraps apiProvider's UsersRepository, which id 61 passes
                // directly.
                return new kr.landebex.solroro.feature.mypage.profile.ProfileViewModel(new repositoryimpl.ProfileRepositoryImpl((UsersRepository) appComponent.apiProvider.get()), new timezone.TimeZoneProvider());
            case 95:
                return new kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel(viewModelComponent.savedStateHandle, AppComponent.createQuizRepository(appComponent), (SolroroAds) appComponent.lazyRouterProvider.get(), AppComponent.createFavoriteArtistRepository(appComponent));
            case 96:
                return new kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel(viewModelComponent.savedStateHandle, AppComponent.createQuizRepository(appComponent));
            case 97:
                return new kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel(viewModelComponent.savedStateHandle, AppComponent.createQuizRepository(appComponent), (SolroroAds) appComponent.lazyRouterProvider.get());
            case 98:
                return new kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel(viewModelComponent.savedStateHandle, AppComponent.createQuizRepository(appComponent));
            case 99:
                return new kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel(AppComponent.createQuizRepository(appComponent));
            case 20:
                return new kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel((datasource.CurrencyDataSource) appComponent.languageProvider.get(), AppComponent.createFavoriteArtistRepository(appComponent));
            case 21:
                // createEventPassRepository is called twice and lazyPermissionProvider is read
                // twice, once each for ProductRepository and once each for the view model. Whether
                // they end up sharing objects is decided by those methods and providers. Both the
                // view model and ProductRepository receive the IO dispatcher.
                return new kr.landebex.solroro.feature.eventpass.EventPassViewModel(viewModelComponent.savedStateHandle, Dispatchers.getIO(), Dispatchers.getDefault(), new app.billing.products.ProductRepository(Dispatchers.getIO(), AppComponent.createEventPassRepository(appComponent), (actions.BillingRepository) appComponent.lazyPermissionProvider.get()), AppComponent.createEventPassRepository(appComponent), AppComponent.createFavoriteArtistRepository(appComponent), (actions.BillingRepository) appComponent.lazyPermissionProvider.get());
            case 100:
                return new kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel();
            case 101:
                return new kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel(AppComponent.createQuizRepository(appComponent));
            case 102:
                return new AlmeVexViewModel();
            case 103:
                // authProvider is read twice, once inside the new AnalyticsClient and once for the
                // new NoticeRepository.
                return new kr.landebex.solroro.feature.searchartist.SearchArtistViewModel(viewModelComponent.savedStateHandle, new analytics.AnalyticsClient((app.data3.ArtistThemesRepository) appComponent.userPrefsProvider.get(), (app.data3.CelebsRepository) appComponent.authProvider.get()), new notices.NoticeRepository((app.data3.CelebsRepository) appComponent.authProvider.get()), AppComponent.createFavoriteArtistRepository(appComponent));
            case 108:
                return new SignUpViewModel(Dispatchers.getIO(), AppComponent.createFavoriteArtistRepository(appComponent), AppProviders.provideUserAuthMonitor(viewModelComponent));
            case 109:
                return new kr.landebex.solroro.feature.store.StoreAdsViewModel(Dispatchers.getIO(), AppComponent.createInAppStoreRepository(appComponent), (SolroroAds) appComponent.lazyRouterProvider.get(), AppComponent.createFavoriteArtistRepository(appComponent));
            case 110:
                // As in id 21, lazyPermissionProvider is read twice, once for ProductCatalog and
                // once for the view model. createInAppStoreRepository is also used by id 109.
                return new kr.landebex.solroro.feature.store.StoreViewModel(AppComponent.createFavoriteArtistRepository(appComponent), new app.billing.ProductCatalog(Dispatchers.getIO(), AppComponent.createInAppStoreRepository(appComponent), (BillingRepository) appComponent.lazyPermissionProvider.get()), (BillingRepository) appComponent.lazyPermissionProvider.get());
            case 56:
                return new kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel();
            case 111:
                return new kr.landebex.solroro.feature.terms.TermsAgreementViewModel(AppComponent.createFavoriteArtistRepository(appComponent));
            case 112:
                return new kr.landebex.solroro.feature.terms.TermsAndPolicyViewModel(AppComponent.createEtcUsersRepository(appComponent));
            case 113:
                // createEtcUsersRepository backs ids 112 and 113 here and activity case 5.
                return new TermsViewModel(AppComponent.createEtcUsersRepository(appComponent));
            case 115:
                return new UserBlockViewModel((CommunityRepository) appComponent.notificationProvider.get(), AppComponent.createUserApi(appComponent));
            case 116:
                // This AppConfig wraps localDataSourceProvider's DataStore, not the userProvider
                // store that ids 61 and 87 read. The region it maps comes from whatever store that
                // provider yields.
                return new VerifyAlarmViewModel(AppComponent.createAlarmRepository(appComponent), new AppLinkResolver(AppComponent.createGalnenorRepository(appComponent), (CommunityRepository) appComponent.notificationProvider.get(), (RepliesRepository) appComponent.syncProvider.get(), (GalnenorRepository) appComponent.volumeProvider.get(), (NoticesRepository) appComponent.examProvider.get(), new AppConfig((DataStore) appComponent.localDataSourceProvider.get())));
            case 117:
                return new kr.landebex.solroro.feature.home.newsTab.WebViewOrientationViewModel();
            case 118:
                return new WebViewViewModel();
            case 119:
                // The highest handled id. A new PodoalsRepository combines
                // podoalsNetworkProvider's data source with createDateFormatter.
                return new TorreVelViewModel2(AppComponent.createFavoriteArtistRepository(appComponent), new app.repository.PodoalsRepository((datasource.PodoalsNetworkDataSource) appComponent.podoalsNetworkProvider.get(), appComponent.createDateFormatter()), new timezone.TimeZoneProvider());
            default:
                // Catches 91, negative ids and anything above 119. The message carries only the
                // bare id.
                throw new AssertionError(this.id);
        }
    }
}
