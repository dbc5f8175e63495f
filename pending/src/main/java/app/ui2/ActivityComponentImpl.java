package app.ui2;

import android.app.Activity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adentry.AdsEntryPoint;
import app.ads.AdsInjector;
import app.goods.GoodsInjector;
import app.repository.FavoriteArtistRepository;
import kr.landebex.solroro.util.UserAuthMonitor;

/**
 * Activity-level dependency component. It keeps the app-wide component, the retained component and
 * the activity, plus ten providers built once in the constructor. It implements the ads, goods and
 * community injector interfaces, so one instance serves all of them.
 */
public final class ActivityComponentImpl implements bg.a_2, bg.h_2, dagger.hilt.android.internal.managers.h_2, dg.a_2, CommunityMember, AdsInjector, AdsEntryPoint, GoodsInjector {
    public hg.a_2 scopedProvider0;
    public hg.a_2 scopedProvider1;
    public hg.a_2 scopedProvider2;
    public hg.a_2 scopedProvider3;
    public hg.a_2 scopedProvider4;
    public hg.a_2 scopedProvider5;
    public hg.a_2 scopedProvider6;
    public hg.a_2 scopedProvider7;
    public hg.a_2 scopedProvider8;
    public hg.a_2 scopedProvider9;
    public final ActivityComponentImpl self = this;
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    /**
     * Each provider receives `this` before construction ends. They build objects only on get, and
     * SwitchingProvider2 id 2 reads scopedProvider9, so nothing may call get until all ten fields
     * are assigned.
     */
    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
        this.activity = activity;
        // The third argument selects which binding SwitchingProvider builds, 0 through 9, one per
        // field. Changing an index changes what that field supplies.
        this.scopedProvider0 = eg.a_2.a(new SwitchingProvider(appComponent, this, 0, 0));
        this.scopedProvider1 = eg.a_2.a(new SwitchingProvider(appComponent, this, 1, 0));
        this.scopedProvider2 = eg.a_2.a(new SwitchingProvider(appComponent, this, 2, 0));
        this.scopedProvider3 = eg.a_2.a(new SwitchingProvider(appComponent, this, 3, 0));
        this.scopedProvider4 = eg.a_2.a(new SwitchingProvider(appComponent, this, 4, 0));
        this.scopedProvider5 = eg.a_2.a(new SwitchingProvider(appComponent, this, 5, 0));
        this.scopedProvider6 = eg.a_2.a(new SwitchingProvider(appComponent, this, 6, 0));
        this.scopedProvider7 = eg.a_2.a(new SwitchingProvider(appComponent, this, 7, 0));
        this.scopedProvider8 = eg.a_2.a(new SwitchingProvider(appComponent, this, 8, 0));
        this.scopedProvider9 = eg.a_2.a(new SwitchingProvider(appComponent, this, 9, 0));
    }

    /**
     * Builds a new UserAuthMonitor on every call and caches nothing, so a caller wanting one
     * shared instance must keep it. Its repository comes from the singleton component, not from
     * this activity.
     */
    public static UserAuthMonitor provideUserAuthMonitor(ActivityComponentImpl activityComponent) {
        // Dereferencing the argument first makes a null component fail here with
        // NullPointerException.
        activityComponent.getClass();
        rj.c_2 dispatcher = lj.m0_2.b;
        com.bumptech.glide.e_2.B(dispatcher);
        FavoriteArtistRepository repository = AppComponent.getNetworkRouter(activityComponent.singletonComponent);
        return new UserAuthMonitor(dispatcher, repository);
    }

    /**
     * Returns the fully qualified class names of the view models this component reports. They are
     * plain strings, so renaming or moving a view model class means editing its entry by hand; the
     * compiler will not catch a stale name.
     */
    public final Set getViewModelKeys() {
        s6.c_2 setBuilder = new s6.c_2();
        // Entries are kept in order of simple class name. Two classes in different packages share
        // the simple name SelectArtistViewModel, which is why the full names are needed.
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.apply.AdDetailViewModel");
        setBuilder.a("kr.landebex.solroro.dialog.solroro.AdMissionRewardDialogViewModel");
        setBuilder.a("kr.landebex.solroro.AppBarViewModel");
        setBuilder.a("kr.landebex.solroro.dialog.attendance.AttendanceDialogViewModel");
        setBuilder.a("kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.card.CardGalnenorViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.CommunityActivationViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.dialog.CommunityFilterBottomSheetViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.TorreVelViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.info.CommunityInfoViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.join.CommunityJoinViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel");
        setBuilder.a("kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.create.search.CreateCommunitySearchArtistViewModel");
        setBuilder.a("kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel");
        setBuilder.a("kr.landebex.solroro.feature.eventpass.EventPassViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.dialog.GalnenorFilterBottomSheetViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ObriTecActivityViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmyinquiries.GoodsMyInquiriesViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry.GoodsMyInquiryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.drarivik.DrariVikViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsnotices.GoodsNoticesViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodspayment.GoodsPaymentViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.fame.HallOfFameFilterBottomSheetViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel");
        setBuilder.a("kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel");
        setBuilder.a("kr.landebex.solroro.feature.inactive.InactiveIdViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.inquiry.InquiryCategoryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.main.LessonViewModel");
        setBuilder.a("kr.landebex.solroro.ui.lightbox.LightBoxViewModel");
        setBuilder.a("kr.landebex.solroro.feature.signin.LoginViewModel");
        setBuilder.a("kr.landebex.solroro.MainActivityViewModel");
        setBuilder.a("kr.landebex.solroro.MainAdViewModel");
        setBuilder.a("kr.landebex.solroro.MainBottomNavViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaViewModel");
        setBuilder.a("kr.landebex.solroro.feature.signup.nickname.NicknameViewModel");
        setBuilder.a("kr.landebex.solroro.feature.offerwall.OfferwallViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.qualania.ui.OrderInquiryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel");
        setBuilder.a("kr.landebex.solroro.feature.permission.PermissionsViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.LanraTroViewModel");
        setBuilder.a("kr.landebex.solroro.core.ads.SolroroAdEntryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.profile.ProfileViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel");
        setBuilder.a("kr.landebex.solroro.core.ads.almevex.AlmeVexViewModel");
        setBuilder.a("kr.landebex.solroro.feature.searchartist.SearchArtistViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel");
        setBuilder.a("kr.landebex.solroro.feature.lorvifen.selectartist.SelectArtistViewModel");
        setBuilder.a("kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel");
        setBuilder.a("kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel");
        setBuilder.a("kr.landebex.solroro.feature.signup.SignUpViewModel");
        setBuilder.a("kr.landebex.solroro.feature.store.StoreAdsViewModel");
        setBuilder.a("kr.landebex.solroro.feature.store.StoreViewModel");
        setBuilder.a("kr.landebex.solroro.feature.terms.TermsAgreementViewModel");
        setBuilder.a("kr.landebex.solroro.feature.terms.TermsAndPolicyViewModel");
        setBuilder.a("kr.landebex.solroro.feature.signup.terms.TermsViewModel");
        setBuilder.a("kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel");
        setBuilder.a("kr.landebex.solroro.dialog.userblock.UserBlockViewModel");
        setBuilder.a("kr.landebex.solroro.VerifyAlarmViewModel");
        setBuilder.a("kr.landebex.solroro.feature.home.newsTab.WebViewOrientationViewModel");
        setBuilder.a("kr.landebex.solroro.ui.webview.WebViewViewModel");
        // Turns the builder's list into an unmodifiable set: no names give the shared empty set,
        // one name gives a singleton, and more give a HashSet copy in which duplicates collapse.
        // With the 119 names here the last branch is taken, and iteration order does not follow
        // the listing order.
        List entries = setBuilder.a;
        return entries.isEmpty() ? Collections.emptySet()
                : entries.size() == 1 ? Collections.singleton(entries.get(0)) : Collections.unmodifiableSet(new HashSet<>(entries));
    }
}
