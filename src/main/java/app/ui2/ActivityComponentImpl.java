/*
 * Per-activity Dagger Hilt component. It holds the app-wide AppComponent, the
 * ActivityRetainedComponentImpl it was built from, and the Activity. It supplies the view model
 * key map, builders for view model and fragment components, and field injection for MainActivity
 * and ObriTecActivity. The constructor creates ten memoized providers from SwitchingProvider ids 0
 * to 9; injectMainActivity reads scopedProvider1, and SwitchingProvider2 reads scopedProvider9
 * back through this component. getHiltInternalFactoryFactory pairs the key map with a view model
 * component builder, and each component built from it receives the app and retained components
 * plus a SavedStateHandle.
 */
package app.ui2;

import kr.landebex.solroro.MainActivity;

import android.app.Activity;

import java.util.Map;

import androidx.lifecycle.SavedStateHandle;
import androidx.fragment.app.Fragment;

import app.adentry.AdsEntryPoint;
import app.ads.AdsInjector;
import app.goods.GoodsInjector;
import app.repository.FavoriteArtistRepository;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kr.landebex.solroro.util.UserAuthMonitor;

public final class ActivityComponentImpl implements ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, CommunityMember, AdsInjector, AdsEntryPoint, GoodsInjector {
    /**
     * Each of these is assigned once in the constructor, and the digit in its name equals the
     * SwitchingProvider id it wraps. scopedProvider1 yields what injectMainActivity casts to
     * app.SharedViewModel, and scopedProvider9 yields what SwitchingProvider2 casts to
     * BradeVexViewModel.
     */
    public Provider scopedProvider0;
    public Provider scopedProvider1;
    public Provider scopedProvider2;
    public Provider scopedProvider3;
    public Provider scopedProvider4;
    public Provider scopedProvider5;
    public Provider scopedProvider6;
    public Provider scopedProvider7;
    public Provider scopedProvider8;
    public Provider scopedProvider9;
    /**
     * Gives the anonymous builders below a reference to this component, since a plain this inside
     * them would mean the builder.
     */
    public final ActivityComponentImpl self = this;
    /**
     * App-wide component, passed on to every provider and builder made here and used for
     * repository factories.
     */
    public final AppComponent singletonComponent;
    /**
     * Retained component this one was built from; every activity component built by the same
     * retained component shares it, and with it retainedDependencyProvider.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    /**
     * Called by ActivityRetainedComponentImpl's builder with a non-null activity. All ten
     * providers are created here, but the objects behind them are built only on first use.
     */
    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
        this.activity = activity;
        // DoubleCheck builds the object for an id on the first get and returns that same object
        // afterwards. Passing this before the constructor finishes works because nothing is built
        // until get, and by then all ten fields are set; SwitchingProvider2 depends on that when
        // it reads scopedProvider9.
        this.scopedProvider0 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 0, 0));
        this.scopedProvider1 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 1, 0));
        this.scopedProvider2 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 2, 0));
        this.scopedProvider3 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 3, 0));
        this.scopedProvider4 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 4, 0));
        this.scopedProvider5 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 5, 0));
        this.scopedProvider6 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 6, 0));
        this.scopedProvider7 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 7, 0));
        this.scopedProvider8 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 8, 0));
        this.scopedProvider9 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 9, 0));
    }

    /**
     * Builds a new UserAuthMonitor on every call from the coroutine IO dispatcher and a repository
     * from AppComponent.createFavoriteArtistRepository; nothing is cached in this method.
     */
    public static UserAuthMonitor provideUserAuthMonitor(ActivityComponentImpl activityComponent) {
        // A null component throws NullPointerException here, before any other work.
        activityComponent.getClass();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Stops with a NullPointerException if the dispatcher is null, since Dagger requires
        // provided values to be non-null.
        Preconditions.checkNotNullFromProvides(dispatcher);
        // Whether this repository is new on each call or shared is decided inside AppComponent,
        // not here.
        FavoriteArtistRepository repository = AppComponent.createFavoriteArtistRepository(activityComponent.singletonComponent);
        return new UserAuthMonitor(dispatcher, repository);
    }

    /**
     * Returns the view models this component reports, keyed by their fully qualified class names.
     * They are plain strings, so renaming or moving a view model class means editing its entry by hand; the
     * compiler will not catch a stale name.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 120 is the expected size and matches the 120 puts below; further entries would still be
        // accepted, and the map would simply grow past its initial sizing.
        MapBuilder<String, Boolean> setBuilder = MapBuilder.newMapBuilder(120);
        // All 120 values are Boolean.TRUE, so the entries differ only in their keys.
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.apply.AdDetailViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.dialog.solroro.AdMissionRewardDialogViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.AppBarViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.dialog.attendance.AttendanceDialogViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.card.CardGalnenorViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.CommunityActivationViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.dialog.CommunityFilterBottomSheetViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.TorreVelViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.info.CommunityInfoViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.join.CommunityJoinViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.create.search.CreateCommunitySearchArtistViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.eventpass.EventPassViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.dialog.GalnenorFilterBottomSheetViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ObriTecActivityViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmyinquiries.GoodsMyInquiriesViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry.GoodsMyInquiryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.drarivik.DrariVikViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsnotices.GoodsNoticesViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodspayment.GoodsPaymentViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.fame.HallOfFameFilterBottomSheetViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.inactive.InactiveIdViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.inquiry.InquiryCategoryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.main.LessonViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.ui.lightbox.LightBoxViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.signin.LoginViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.MainActivityViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.MainAdViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.MainBottomNavViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.signup.nickname.NicknameViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.offerwall.OfferwallViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.qualania.ui.OrderInquiryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.permission.PermissionsViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.LanraTroViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.core.ads.SolroroAdEntryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.profile.ProfileViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.core.ads.almevex.AlmeVexViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.searchartist.SearchArtistViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel", Boolean.TRUE);
        // Two SelectArtistViewModel classes in different packages are both listed; their full
        // names keep the keys apart, so removing one leaves the other in place.
        setBuilder.put("kr.landebex.solroro.feature.lorvifen.selectartist.SelectArtistViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.signup.SignUpViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.store.StoreAdsViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.store.StoreViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.terms.TermsAgreementViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.terms.TermsAndPolicyViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.signup.terms.TermsViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.dialog.userblock.UserBlockViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.VerifyAlarmViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.feature.home.newsTab.WebViewOrientationViewModel", Boolean.TRUE);
        setBuilder.put("kr.landebex.solroro.ui.webview.WebViewViewModel", Boolean.TRUE);
        // The only key in app.ui2, the same package as this component.
        setBuilder.put("app.ui2.TorreVelViewModel2", Boolean.TRUE);
        // The map is keyed lazily by class name, so a listed view model whose class is not loaded
        // costs nothing until it is asked for.
        return LazyClassKeyMap.of(setBuilder.build());
    }

    /**
     * Each call rebuilds the whole 120-entry key map and creates a new component builder, so two
     * factories returned from here share neither object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Returns a new builder object on every call, so settings made on one builder never carry over
     * to another.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // A null handle fails here rather than later at build.
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                Preconditions.checkNotNull(viewModelLifecycle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // build requires savedStateHandle to have been set first; otherwise
                // checkBuilderRequirement throws before any component is made.
                Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
                // Each build makes a separate AppProviders holding the app component, the retained
                // component and the handle given to this builder.
                return new AppProviders(singletonComponent, activityRetainedComponent, this.savedStateHandle);
            }
        };
    }

    /**
     * Returns a new builder object on every call; fragment must be called before build, or
     * checkBuilderRequirement throws.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
                // The new component receives the app, retained and activity components; self
                // stands for the enclosing activity component inside this anonymous class.
                return new ProviderBundle(singletonComponent, activityRetainedComponent, self);
            }
        };
    }

    @Override
    public void injectObriTecActivity(kr.landebex.solroro.feature.obritec.ObriTecActivity obriTecActivity) {
        // retainedDependencyProvider is memoized per retained component, so every ObriTecActivity
        // injected through activity components of the same retained component receives the same
        // object.
        obriTecActivity.binding = (app.image.AppShare) this.activityRetainedComponent.retainedDependencyProvider.get();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // scopedProvider1 is memoized per activity component, so the object is built at the first
        // injection and reused if this method runs again on the same component.
        mainActivity.viewmodel = (app.SharedViewModel) this.scopedProvider1.get();
        // Taken from the app-wide component rather than from this activity component's own
        // providers.
        mainActivity.solroroAds = (ads.SolroroAds) this.singletonComponent.lazyRouterProvider.get();
    }
}
