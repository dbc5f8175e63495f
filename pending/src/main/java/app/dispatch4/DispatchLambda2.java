/*
 * Captures up to five values and a kind so that one of thirty calls can run later through
 * invoke(obj, obj2). Six constructors store their arguments into the slots first to fifth in
 * different orders. Each invoke branch casts the slots back in its own order, so a constructor and
 * the kinds it is used with must agree on where each value sits, or the casts throw
 * ClassCastException. Twenty-nine branches treat obj as a Composer and obj2 as an Integer, call a
 * composable with ComposerKt.updateChangedFlags(1), and return Unit.INSTANCE. Kind 4 instead
 * treats the pair as a Moloco native ad and creation error, and returns the adapter call's result.
 */
package app.dispatch4;

import android.app.Activity;

import androidx.datastore.preferences.protobuf.q1_2;

import app.ads4.DeepLinkViewModel;
import app.ads4.MainAdUiState;
import app.alrolio.RewardsViewModel;
import app.catalog.CatalogViewModel;
import app.certificate.CertificationViewModel;
import app.checkout.ui.CheckoutScreensKt;
import app.community.CommunityInfo;
import app.community.ui4.CommunityScreensKt;
import app.community.ui7.CommunityUiHelpers;
import app.community3.InvitedMemberViewModel;
import app.comment.detail.CommentViewModel;
import app.community4.CloseCommunityViewModel;
import app.currency.exchange.CurrencyExchangeViewModel;
import app.enums.ActionHandler;
import app.feed.CommunityPopularPostViewModel;
import app.flow.ops.NoticesViewModel;
import app.home.ui.HomeScreenKt;
import app.login.LoginComposablesKt;
import app.model.Artist;
import app.model.EvneRen;
import app.model.meta.AppScreens;
import app.navigation.actions.ContentScreens;
import app.navigation.actions.StoreActionAdapter;
import app.nav.ralveno.OffsetUtils;
import news.ui.NewsListViewModel;
import app.orderform.OrderDetailViewModel;
import app.ordering.CartViewModel;
import app.orderhistory.HistoryViewModel;
import app.payment.PaymentMethodState;
import app.quatelin.model.BattleSevenPrize;
import app.post.detail.PaymentViewModel;
import app.projects.ProjectViewModel;
import app.projects.PunchProjectViewModel;
import app.protocol.PodoUiComponents;
import app.punch.ProjectListViewModel;
import app.punch.coupon.ComposeScreens;
import app.punch.inquiryresult.LanraTroComposeKt;
import app.punch.orderdetail.ScreenComponents;
import app.punch2.OrderStatus;
import app.jalredex.ArtistSearchViewModel;
import app.ranking.RankingViewModel;
import app.registration.RecipientSearchLoadViewModel;
import app.registration.RecipientSearchViewModel;
import app.screen.compose.ScreensKt;
import app.searchartist.SearchArtistViewModel;
import app.serialization.holders.HomeScreenComposables;
import app.serialization.list.PassScreenKt;
import app.sync.SyncStatus;
import app.ui.badge.BadgeScreens;
import app.ui.components.ComponentsKt;
import app.ui.components.SolroroScreens;
import app.ui.util.ComposeHelpers;
import app.ui.util2.ScreenUtilsKt;
import app.vote.model.MyArtistVoteItem;
import app.webview.SubscriptionUiUtils;
import app.modifier.ModifierCompanion;
import app.modifier.Modifier2;
import app.shape.ComposeUtils;
import co.Function0;
import co.SuspendFunction2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.jvm.functions.Function1;
import mn.ClickHandler;
import mn.Unit;
import punch.navroute.MelmeTiaScreensKt;
import solroro.ui.screens.ComposeScreensKt;
import shop.coin.exchange.CoinExchangeViewModel;
import zo.DateTime;

public final class DispatchLambda2 implements SuspendFunction2 {
    // Selects which call invoke() forwards the captured values to.
    public final int kind;
    /**
     * Passed as the first argument in every branch. It is read as a ModifierCompanion in most
     * kinds, a Modifier2 in kinds 1 and 9, the adapter in kind 4, and a DeepLinkViewModel in the
     * default branch.
     */
    public final Object first;

    /**
     * Passed as the second argument in every branch; its type varies per kind.
     */
    public final Object second;

    /**
     * Read as a Function0 in most branches. Kinds 1 and 8 read it as a String, kind 7 as a
     * SuspendFunction2, kind 11 as a RecipientSearchViewModel, and kind 4 as the ad view listener.
     */
    public final Object third;

    /**
     * Where this slot lands in the call varies by kind: kind 0 passes it fourth, kind 2 fifth, and
     * kinds 9 and 23 third.
     */
    public final Object fourth;

    /**
     * Depending on the branch, read as a Function0, Function1, SuspendFunction2, a domain value
     * such as Artist or DateTime, or the Activity in kind 4.
     */
    public final Object fifth;

    /**
     * Stores clickHandler in fifth and function1 in fourth, the reverse of their parameter order.
     */
    public DispatchLambda2(Object obj, Object obj2, Object obj3, ClickHandler clickHandler, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fifth = clickHandler;
        this.fourth = function1;
    }

    /**
     * str2 goes to fourth, comparable to fifth and function0 to third. This matches the slots that
     * kinds 23 and 24 read: Strings in second and fourth, a DateTime or OrderStatus in fifth, and
     * the Function0 in third.
     */
    public DispatchLambda2(ModifierCompanion modifierCompanion, String str, String str2, Comparable comparable, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = modifierCompanion;
        this.second = str;
        this.fourth = str2;
        this.fifth = comparable;
        this.third = function0;
    }

    /**
     * obj2 is kept in fifth and function1 in fourth. That fits branches such as 10 and 14, which
     * read second, fifth, third and fourth in that order.
     */
    public DispatchLambda2(ModifierCompanion modifierCompanion, Object obj, Object obj2, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.first = modifierCompanion;
        this.second = obj;
        this.fifth = obj2;
        this.third = function0;
        this.fourth = function1;
    }

    /**
     * The only constructor that sets kind itself. It always sets 4, so its values reach
     * MolocoMediationAdapter.c alone, with the slots filled in parameter order.
     */
    public DispatchLambda2(MolocoMediationAdapter molocoMediationAdapter, MaxAdFormat maxAdFormat, MaxAdViewAdapterListener maxAdViewAdapterListener, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity) {
        this.kind = 4;
        this.first = molocoMediationAdapter;
        this.second = maxAdFormat;
        this.third = maxAdViewAdapterListener;
        this.fourth = maxAdapterResponseParameters;
        this.fifth = activity;
    }

    /**
     * obj2 goes to fourth and clickHandler to fifth. This is the layout kind 9 reads: second and
     * fourth as the two BattleSevenPrize values, third and fifth as callbacks.
     */
    public DispatchLambda2(Modifier2 modifier2, Object obj, Object obj2, Function0 function0, ClickHandler clickHandler, int i, int i2) {
        this.kind = i2;
        this.first = modifier2;
        this.second = obj;
        this.fourth = obj2;
        this.third = function0;
        this.fifth = clickHandler;
    }

    /**
     * Stores its four objects in plain order from second to fifth, as kind 1's four Strings
     * expect.
     */
    public DispatchLambda2(Modifier2 modifier2, Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = modifier2;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each kind value selects one branch; 29 and any value outside 0 to 28 fall to default.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 forwards to e_2.g, passing fourth and then fifth as the two Function1
                // arguments.
                com.bumptech.glide.e_2.g((ModifierCompanion) this.first, (SearchViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 casts first to Modifier2 rather than ModifierCompanion, and reads four
                // Strings in slot order.
                CommunityScreensKt.showSocialLinks((Modifier2) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 2 reads two Function0 callbacks from third and fifth and passes the
                // Function1 from fourth last. So whatever object fills fifth for this kind must be
                // a Function0.
                OffsetUtils.CertificationScreen((ModifierCompanion) this.first, (CertificationViewModel) this.second, (Function0) this.third, (Function0) this.fifth, (Function1) this.fourth, composer3, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                LanraTroComposeKt.LanraTroScreen((ModifierCompanion) this.first, (RankingViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer4, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // The only branch not fed a Composer. obj and obj2 are cast to a NativeAd and an
                // AdCreateError, and there is no Integer check.
                NativeAd nativeAd = (NativeAd) obj;
                MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError) obj2;
                MolocoMediationAdapter molocoMediationAdapter = (MolocoMediationAdapter) this.first;
                MaxAdFormat maxAdFormat = (MaxAdFormat) this.second;
                MaxAdViewAdapterListener listener = (MaxAdViewAdapterListener) this.third;
                MaxAdapterResponseParameters parameters = (MaxAdapterResponseParameters) this.fourth;
                Activity activity = (Activity) this.fifth;
                // Unlike every other branch, this returns MolocoMediationAdapter.c's result
                // directly instead of Unit.INSTANCE.
                return MolocoMediationAdapter.c(molocoMediationAdapter, maxAdFormat, listener, parameters, activity, nativeAd, error);
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppScreens.VoteCommentScreen((ModifierCompanion) this.first, (CommentViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer5, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                CheckoutScreensKt.AchievementScreen((ModifierCompanion) this.first, (RewardsViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer6, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 7 passes a SuspendFunction2 from third, where most kinds pass a Function0.
                CommunityUiHelpers.showInviteMemberScreen((ModifierCompanion) this.first, (InvitedMemberViewModel) this.second, (SuspendFunction2) this.third, (Function1) this.fourth, (Function1) this.fifth, composer7, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 8 reads three Strings from second, third and fourth and a DateTime from
                // fifth, with no callbacks.
                SolroroScreens.NewsItem((ModifierCompanion) this.first, (String) this.second, (String) this.third, (String) this.fourth, (DateTime) this.fifth, composer8, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The two prizes come from second and fourth, and the two Function0 values from
                // third and fifth.
                PodoUiComponents.PrizeActionButtons((Modifier2) this.first, (BattleSevenPrize) this.second, (BattleSevenPrize) this.fourth, (Function0) this.third, (Function0) this.fifth, composer9, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                app.artistfilter.ComposeScreens.artistFilterDialog((ModifierCompanion) this.first, (EvneRen) this.second, (Artist) this.fifth, (Function0) this.third, (Function1) this.fourth, composer10, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 11 reads a second view model from third and a StoreActionAdapter from
                // fifth; the Function1 from fourth goes last.
                ComposeUtils.InfoScreen((ModifierCompanion) this.first, (RecipientSearchLoadViewModel) this.second, (RecipientSearchViewModel) this.third, (StoreActionAdapter) this.fifth, (Function1) this.fourth, composer11, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 12 and 13 have the same shape as kind 2: Function0 values from third and
                // fifth, then the Function1 from fourth.
                CommunityScreensKt.showCommunityScreen((ModifierCompanion) this.first, (CloseCommunityViewModel) this.second, (Function0) this.third, (Function0) this.fifth, (Function1) this.fourth, composer12, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                MelmeTiaScreensKt.CoinExchangeScreen((ModifierCompanion) this.first, (CoinExchangeViewModel) this.second, (Function0) this.third, (Function0) this.fifth, (Function1) this.fourth, composer13, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 14 to 17 and 19 share one order: two objects from second and fifth, then a
                // Function0 from third and a Function1 from fourth.
                LoginComposablesKt.ProjectsScreen((ModifierCompanion) this.first, (ArtistSearchViewModel) this.second, (ProjectListViewModel) this.fifth, (Function0) this.third, (Function1) this.fourth, composer14, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.drawClickableCard((ModifierCompanion) this.first, (MyArtistVoteItem) this.second, (SyncStatus) this.fifth, (Function0) this.third, (Function1) this.fourth, composer15, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionUiUtils.showSubscriptionMethodDialog((ModifierCompanion) this.first, (ActionHandler) this.second, (CommunityInfo) this.fifth, (Function0) this.third, (Function1) this.fourth, composer16, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.SelectCountryScreen((ModifierCompanion) this.first, (ProjectViewModel) this.second, (PunchProjectViewModel) this.fifth, (Function0) this.third, (Function1) this.fourth, composer17, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 18, 20, 21 and 25 to 27 pass the slots in plain order from second to
                // fifth, as kinds 0, 3, 5 and 6 do.
                ComponentsKt.NewsListScreen((ModifierCompanion) this.first, (NewsListViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer18, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenUtilsKt.OrdererInfoScreen((ModifierCompanion) this.first, (CartViewModel) this.second, (OrderDetailViewModel) this.fifth, (Function0) this.third, (Function1) this.fourth, composer19, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreensKt.ExchangeScreen((ModifierCompanion) this.first, (CurrencyExchangeViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer20, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenComposables.ArtistSearchScreen((ModifierCompanion) this.first, (SearchArtistViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer21, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 22 reads a SuspendFunction2 from fifth and places it before the Function1
                // from fourth.
                ScreenComponents.PopularPostScreen((ModifierCompanion) this.first, (CommunityPopularPostViewModel) this.second, (Function0) this.third, (SuspendFunction2) this.fifth, (Function1) this.fourth, composer22, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 23 and 24 end with the Function0 from third, after the Strings and the
                // fifth-slot value.
                ContentScreens.ArticleCard((ModifierCompanion) this.first, (String) this.second, (String) this.fourth, (DateTime) this.fifth, (Function0) this.third, composer23, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreensKt.StatusImageCard((ModifierCompanion) this.first, (String) this.second, (String) this.fourth, (OrderStatus) this.fifth, (Function0) this.third, composer24, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreensKt.NoticeScreen((ModifierCompanion) this.first, (NoticesViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer25, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 26 forwards to q1_2.i in the same plain slot order as kinds 25 and 27.
                q1_2.i((ModifierCompanion) this.first, (HistoryViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer26, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                PassScreenKt.PassScreen((ModifierCompanion) this.first, (CatalogViewModel) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, composer27, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 28 passes fourth before third, and a SuspendFunction2 from fifth last.
                BadgeScreens.showPaymentScreen((ModifierCompanion) this.first, (PaymentViewModel) this.second, (PaymentMethodState) this.fourth, (Function0) this.third, (SuspendFunction2) this.fifth, composer28, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                // In the default branch, first is read as a DeepLinkViewModel rather than a
                // modifier. The two Function0 values from third and fifth come before the
                // Function1 from fourth.
                HomeScreenKt.ShowAdDialogs((DeepLinkViewModel) this.first, (MainAdUiState) this.second, (Function0) this.third, (Function0) this.fifth, (Function1) this.fourth, composer29, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
