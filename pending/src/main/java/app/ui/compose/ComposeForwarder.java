/*
 * Packs up to four captured values and a kind number into one kotlin.jvm.functions.Function2, so
 * one class can stand in for many different two-argument callbacks. A constructor fixes kind,
 * owner, first, second and third. invoke then switches on kind, casts the stored values to the
 * types that branch needs, and forwards them to one static function, together with its own first
 * argument and a value from d1.b_2.t. Kinds 5 and 6 instead treat both invoke arguments as a
 * Moloco creation result and return what MolocoMediationAdapter returns. Every other kind returns
 * kotlin.Unit.INSTANCE. Nothing is type-checked at construction, so a wrong value fails with
 * ClassCastException only when invoke runs.
 */
package app.ui.compose;

import android.app.Activity;

import app.attendance.ui.AttendanceUi;
import app.community.auth.SystemBarController;
import app.community.navigation3.CommunityComposables;
import app.community.util.NotificationScreensKt;
import app.community3.AdminManagementViewModel;
import app.actions.ExamExitState;
import app.actions.LessonResultViewModel;
import app.compose.screens.PostComponents;
import app.compose.screens.UiComposables;
import app.compose.start.DiceRushScreen;
import app.callbacks.ItemState;
import app.filter.ui.FilterUiKt;
import app.game.ui.GameComposablesKt;
import app.lightbox.navigation.ComposeScreensKt;
import app.solroro.ui.UiComponentsKt;
import app.model.Artist;
import app.model.FloatingBadgeTypeSerializer;
import app.model.EvneRen;
import app.model3.News;
import app.navigation.BackStackResolver;
import app.navigation.routes.ScreenComponents;
import app.navroute.favorites.PunchComposables;
import app.newsdetail.NewsDetailViewModel;
import app.order.summary.PunchProjectSelectRewardViewModel;
import app.ixvinia.IxviNiaCompleteViewModel;
import app.reward.ui2.RewardScreensKt;
import app.ui.community.CommunityScreens;
import app.ui.consent.ConsentState;
import app.ui.game.WithdrawState;
import app.ui.screens.ScreenContent;
import app.ui.screens2.ScreensKt;
import app.ui.util3.ComposeHelpersKt;
import app.ui3.AddRewardViewModel;
import app.ui5.UiScreensKt;
import app.version.VersionInfoViewModel;
import app.vote.VoteScheduleViewModel;
import app.vote.model.CertificateType;
import app.vote.model.MyArtistVoteRate;
import app.vote.ui.VoteComposables;
import app.vote.ui2.VoteScreens;
import community.CommunityAttendance;
import community.Holder;
import community.RegionInfo;
import coupon.ui.PunchProjectSelectCouponViewModel;
import exam.result.ExamResultUi;
import alrolio.navigation.OrderScreenComponents;
import notification.NotificationSettings;
import order.OrderDetailState;
import profile.ProfileViewModel;
import punch.navroute.FarmScreensKt;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

public final class ComposeForwarder implements kotlin.jvm.functions.Function2 {
    /**
     * Selects which branch of invoke runs, and so which types owner, first, second and third must
     * hold.
     */
    public final int kind;
    /**
     * Always the first argument of the forwarded call. Its required type depends on kind:
     * MolocoMediationAdapter for 5 and 6, p1.s_2 for 0, 1, 13, 15, 18, 19, 21, 23 and 27, and
     * p1.p_2 for all the rest.
     */
    public final Object owner;
    /**
     * Usually the second argument of the forwarded call; kind 20 is the one exception, where it is
     * passed third.
     */
    public final Object first;
    /**
     * Usually passed right after first. Its type varies the most across kinds: a Holder, a String,
     * a kotlin.jvm.functions.Function0, a kotlin.jvm.functions.Function2, a view model or an
     * ItemState, among others.
     */
    public final Object second;
    /**
     * Usually the last captured argument, most often a Function1, otherwise a
     * kotlin.jvm.functions.Function0. In kind 5 it holds the MaxAdapterResponseParameters and in
     * kind 6 the Activity.
     */
    public final Object third;

    /**
     * Takes kind from the last parameter unchanged and stores the three values in order. An
     * adapter in owner matches only kinds 5 and 6, the only branches that cast owner to
     * MolocoMediationAdapter.
     */
    public ComposeForwarder(MolocoMediationAdapter molocoMediationAdapter, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = molocoMediationAdapter;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        Object obj6 = this.owner;
        // Every case passes owner, first, second and third in that order, except kind 20. Keep
        // this in mind when building a forwarder by hand.
        switch (i) {
            case 0:
                d1.n_2 composer = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = d1.b_2.t(1);
                Function1 function1 = (Function1) obj3;
                // MembersSection gets a raw List in first and a Holder in second. Because generics
                // are erased, a List holding the wrong element type passes this cast and fails
                // only later, inside the callee.
                VoteComposables.MembersSection((p1.s_2) obj6, (List) obj5, (Holder) obj4, function1, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                d1.n_2 composer2 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj3;
                // Two Strings sit in first and second. Swapping them at construction still
                // compiles and runs, but hands them to LabeledImage reversed.
                VoteComposables.LabeledImage((p1.s_2) obj6, (String) obj5, (String) obj4, function0, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                d1.n_2 composer3 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = d1.b_2.t(1);
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) obj3;
                // Here third is a two-argument kotlin.jvm.functions.Function2 and second is a kotlin.jvm.functions.Function0, unlike the Function1
                // that most kinds keep in third.
                PostComponents.photoPostSection((p1.p_2) obj6, (List) obj5, (kotlin.jvm.functions.Function0) obj4, function2, composer3, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                d1.n_2 composer4 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = d1.b_2.t(1);
                Function1 function12 = (Function1) obj3;
                // first is a CommunityAttendance and second a raw Set. As with the List casts, the
                // Set's element type is not checked here.
                AttendanceUi.showMyAttendance((p1.p_2) obj6, (CommunityAttendance) obj5, (Set) obj4, function12, composer4, updateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                d1.n_2 composer5 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = d1.b_2.t(1);
                Function1 function13 = (Function1) obj3;
                // ProfileScreen takes a view model, then a kotlin.jvm.functions.Function0 from
                // second, then a Function1 from third. Kinds 10, 11 and 12 use the same layout
                // with other view models or state.
                UiScreensKt.ProfileScreen((p1.p_2) obj6, (ProfileViewModel) obj5, (kotlin.jvm.functions.Function0) obj4, function13, composer5, updateChangedFlags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                // Here invoke's own arguments are a Banner and an AdCreateError, not a composer
                // and an Integer. The result is whatever MolocoMediationAdapter.j returns, not
                // kotlin.Unit.INSTANCE.
                MolocoMediationAdapter molocoMediationAdapter = (MolocoMediationAdapter) obj6;
                // The constructor order for this kind is format, listener, response parameters:
                // first must be the MaxAdFormat, second the MaxAdViewAdapterListener and third the
                // MaxAdapterResponseParameters.
                MaxAdFormat maxAdFormat = (MaxAdFormat) obj5;
                MaxAdViewAdapterListener maxAdViewAdapterListener = (MaxAdViewAdapterListener) obj4;
                MaxAdapterResponseParameters maxAdapterResponseParameters = (MaxAdapterResponseParameters) obj3;
                Banner banner = (Banner) obj;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) obj2;
                return MolocoMediationAdapter.j(molocoMediationAdapter, maxAdFormat, maxAdViewAdapterListener, maxAdapterResponseParameters, banner, adCreateError);
            case 6:
                // As in kind 5, invoke's arguments are the created NativeAd and an AdCreateError,
                // and the result is whatever MolocoMediationAdapter.b returns. Here first holds
                // the MaxNativeAdAdapterListener, second the response parameters and third the
                // Activity.
                MolocoMediationAdapter molocoMediationAdapter2 = (MolocoMediationAdapter) obj6;
                MaxNativeAdAdapterListener maxNativeAdAdapterListener = (MaxNativeAdAdapterListener) obj5;
                MaxAdapterResponseParameters maxAdapterResponseParameters2 = (MaxAdapterResponseParameters) obj4;
                Activity activity = (Activity) obj3;
                NativeAd nativeAd = (NativeAd) obj;
                MolocoAdError.AdCreateError adCreateError2 = (MolocoAdError.AdCreateError) obj2;
                return MolocoMediationAdapter.b(molocoMediationAdapter2, maxNativeAdAdapterListener, maxAdapterResponseParameters2, activity, nativeAd, adCreateError2);
            case 7:
                d1.n_2 composer6 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = d1.b_2.t(1);
                // Both callbacks are kotlin.jvm.functions.Function0 and second is passed before
                // third. Swapping them at construction swaps which action OrderCompletedScreen
                // receives in each parameter, with no error.
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) obj3;
                FarmScreensKt.OrderCompletedScreen((p1.p_2) obj6, (IxviNiaCompleteViewModel) obj5, function02, function03, composer6, updateChangedFlags6);
                return kotlin.Unit.INSTANCE;
            case 8:
                d1.n_2 composer7 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = d1.b_2.t(1);
                // Kinds 8, 14, 16, 22, 25, 28 and the default share this shape: a state or view
                // model in first, a kotlin.jvm.functions.Function0 in second and a Function1 in
                // third.
                kotlin.jvm.functions.Function0 function014 = (kotlin.jvm.functions.Function0) obj4;
                Function1 function14 = (Function1) obj3;
                ScreensKt.showPaymentPolicyScreen((p1.p_2) obj6, (ConsentState) obj5, function014, function14, composer7, updateChangedFlags7);
                return kotlin.Unit.INSTANCE;
            case 9:
                d1.n_2 composer8 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = d1.b_2.t(1);
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) obj4;
                Function1 function15 = (Function1) obj3;
                // second is a two-argument kotlin.jvm.functions.Function2 here, not a kotlin.jvm.functions.Function0.
                CommunityScreens.BannedUsersScreen((p1.p_2) obj6, (AdminManagementViewModel) obj5, function22, function15, composer8, updateChangedFlags8);
                return kotlin.Unit.INSTANCE;
            case 10:
                d1.n_2 composer9 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = d1.b_2.t(1);
                Function1 function16 = (Function1) obj3;
                UiScreensKt.AboutScreen((p1.p_2) obj6, (VersionInfoViewModel) obj5, (kotlin.jvm.functions.Function0) obj4, function16, composer9, updateChangedFlags9);
                return kotlin.Unit.INSTANCE;
            case 11:
                d1.n_2 composer10 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = d1.b_2.t(1);
                Function1 function17 = (Function1) obj3;
                ExamResultUi.ExamExitScreen((p1.p_2) obj6, (ExamExitState) obj5, (kotlin.jvm.functions.Function0) obj4, function17, composer10, updateChangedFlags10);
                return kotlin.Unit.INSTANCE;
            case 12:
                d1.n_2 composer11 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = d1.b_2.t(1);
                Function1 function18 = (Function1) obj3;
                RewardScreensKt.RewardsScreen((p1.p_2) obj6, (LessonResultViewModel) obj5, (kotlin.jvm.functions.Function0) obj4, function18, composer11, updateChangedFlags11);
                return kotlin.Unit.INSTANCE;
            case 13:
                d1.n_2 composer12 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                // Kinds 13 and 18 are the only ones here that call d1.b_2.t with 7 instead of 1.
                int updateChangedFlags12 = d1.b_2.t(7);
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) obj3;
                // An Artist goes in first and a FloatingBadgeTypeSerializer in second. Kind 19
                // also takes a FloatingBadgeTypeSerializer, but in first.
                UiComponentsKt.MyArtistOrderBar((p1.s_2) obj6, (Artist) obj5, (FloatingBadgeTypeSerializer) obj4, function04, composer12, updateChangedFlags12);
                return kotlin.Unit.INSTANCE;
            case 14:
                d1.n_2 composer13 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags13 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) obj4;
                Function1 function19 = (Function1) obj3;
                NotificationScreensKt.ScheduleScreen((p1.p_2) obj6, (VoteScheduleViewModel) obj5, function05, function19, composer13, updateChangedFlags13);
                return kotlin.Unit.INSTANCE;
            case 15:
                d1.n_2 composer14 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags14 = d1.b_2.t(1);
                Function1 function110 = (Function1) obj3;
                VoteScreens.showVoteItemCard((p1.s_2) obj6, (Artist) obj5, (String) obj4, function110, composer14, updateChangedFlags14);
                return kotlin.Unit.INSTANCE;
            case 16:
                d1.n_2 composer15 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags15 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) obj4;
                Function1 function111 = (Function1) obj3;
                UiComposables.showWithdrawScreen((p1.p_2) obj6, (WithdrawState) obj5, function06, function111, composer15, updateChangedFlags15);
                return kotlin.Unit.INSTANCE;
            case 17:
                d1.n_2 composer16 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags16 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function07 = (kotlin.jvm.functions.Function0) obj3;
                PunchComposables.SelectRewardScreen((p1.p_2) obj6, (AddRewardViewModel) obj5, (PunchProjectSelectRewardViewModel) obj4, function07, composer16, updateChangedFlags16);
                return kotlin.Unit.INSTANCE;
            case 18:
                d1.n_2 composer17 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags17 = d1.b_2.t(7);
                Function1 function112 = (Function1) obj3;
                CommunityComposables.teldeVexRow((p1.s_2) obj6, (EvneRen) obj5, (Artist) obj4, function112, composer17, updateChangedFlags17);
                return kotlin.Unit.INSTANCE;
            case 19:
                d1.n_2 composer18 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags18 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function08 = (kotlin.jvm.functions.Function0) obj3;
                // VoteRankInfo reads the FloatingBadgeTypeSerializer from first and the
                // MyArtistVoteRate from second. Kind 20 keeps the same serializer type in second
                // instead.
                GameComposablesKt.VoteRankInfo((p1.s_2) obj6, (FloatingBadgeTypeSerializer) obj5, (MyArtistVoteRate) obj4, function08, composer18, updateChangedFlags18);
                return kotlin.Unit.INSTANCE;
            case 20:
                d1.n_2 composer19 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags19 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function09 = (kotlin.jvm.functions.Function0) obj3;
                // This is the only call that passes second before first. RankingContent therefore
                // gets the FloatingBadgeTypeSerializer as its second argument and the List as its
                // third. Any constructor used for kind 20 must store the List in first and the
                // serializer in second.
                GameComposablesKt.RankingContent((p1.p_2) obj6, (FloatingBadgeTypeSerializer) obj4, (List) obj5, function09, composer19, updateChangedFlags19);
                return kotlin.Unit.INSTANCE;
            case 21:
                d1.n_2 composer20 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags20 = d1.b_2.t(1);
                p1.s_2 modifier2 = (p1.s_2) obj6;
                Function1 function113 = (Function1) obj3;
                FilterUiKt.FilterTypeRow(modifier2, (List) obj5, (CertificateType) obj4, function113, composer20, updateChangedFlags20);
                return kotlin.Unit.INSTANCE;
            case 22:
                d1.n_2 composer21 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags21 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function010 = (kotlin.jvm.functions.Function0) obj4;
                Function1 function114 = (Function1) obj3;
                ScreenContent.showViewModelScreen((p1.p_2) obj6, (NewsDetailViewModel) obj5, function010, function114, composer21, updateChangedFlags21);
                return kotlin.Unit.INSTANCE;
            case 23:
                d1.n_2 composer22 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags22 = d1.b_2.t(1);
                ItemState itemState = (ItemState) obj4;
                ItemState itemState2 = (ItemState) obj3;
                // The callback sits in first and the two ItemState values in second and third, so
                // the usual callback-in-third layout does not hold for this kind.
                DiceRushScreen.counterRow((p1.s_2) obj6, (kotlin.jvm.functions.Function0) obj5, itemState, itemState2, composer22, updateChangedFlags22);
                return kotlin.Unit.INSTANCE;
            case 24:
                d1.n_2 composer23 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags23 = d1.b_2.t(1);
                // The casts are inline. third must be a Function1 and second a kotlin.jvm.functions.Function0.
                SystemBarController.FilterDialog((p1.p_2) obj6, (RegionInfo) obj5, (kotlin.jvm.functions.Function0) obj4, (Function1) obj3, composer23, updateChangedFlags23);
                return kotlin.Unit.INSTANCE;
            case 25:
                d1.n_2 composer24 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags24 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function011 = (kotlin.jvm.functions.Function0) obj4;
                Function1 function115 = (Function1) obj3;
                ComposeHelpersKt.CouponListScreen((p1.p_2) obj6, (PunchProjectSelectCouponViewModel) obj5, function011, function115, composer24, updateChangedFlags24);
                return kotlin.Unit.INSTANCE;
            case 26:
                d1.n_2 composer25 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags25 = d1.b_2.t(1);
                BackStackResolver backStackResolver = (BackStackResolver) obj4;
                Function1 function116 = (Function1) obj3;
                // first must be a z5.x_2 and second a BackStackResolver. The Function1 in third is
                // passed last.
                ComposeScreensKt.errorScreen((p1.p_2) obj6, (z5.x_2) obj5, backStackResolver, function116, composer25, updateChangedFlags25);
                return kotlin.Unit.INSTANCE;
            case 27:
                d1.n_2 composer26 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags26 = d1.b_2.t(1);
                News news = (News) obj5;
                News news2 = (News) obj4;
                Function1 function117 = (Function1) obj3;
                // Both values are News. first is passed before second, so their order at
                // construction decides which parameter of showNewsSection each one fills.
                ScreenComponents.showNewsSection((p1.s_2) obj6, news, news2, function117, composer26, updateChangedFlags26);
                return kotlin.Unit.INSTANCE;
            case 28:
                d1.n_2 composer27 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags27 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function012 = (kotlin.jvm.functions.Function0) obj4;
                Function1 function118 = (Function1) obj3;
                OrderScreenComponents.showOrderDetailScreen((p1.p_2) obj6, (OrderDetailState) obj5, function012, function118, composer27, updateChangedFlags27);
                return kotlin.Unit.INSTANCE;
            // Reached for every kind outside 0 to 28, negative ones included. An out-of-range kind
            // is not rejected; it calls NotificationSettingsScreen and then needs a
            // NotificationSettings in first.
            default:
                d1.n_2 composer28 = (d1.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags28 = d1.b_2.t(1);
                kotlin.jvm.functions.Function0 function013 = (kotlin.jvm.functions.Function0) obj4;
                Function1 function119 = (Function1) obj3;
                NotificationScreensKt.NotificationSettingsScreen((p1.p_2) obj6, (NotificationSettings) obj5, function013, function119, composer28, updateChangedFlags28);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind is fixed at 20 and the trailing int is ignored. badgeType goes into second and list
     * into first, which is the swapped placement kind 20 reads.
     */
    public ComposeForwarder(p1.p_2 modifierCompanion, FloatingBadgeTypeSerializer badgeType, List list, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 20;
        this.owner = modifierCompanion;
        this.second = badgeType;
        this.first = list;
        this.third = function0;
    }

    /**
     * Builds any kind whose owner is p1.s_2. The first int is ignored and kind comes from the
     * second. For example, (m, artist, badge, action, 0, 13) yields a kind-13 forwarder that calls
     * MyArtistOrderBar(m, artist, badge, action, ...).
     */
    public ComposeForwarder(p1.s_2 modifier2, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.owner = modifier2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
