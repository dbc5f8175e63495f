/*
 * Keeps up to four captured values plus a kind, and on invoke calls the one composable that kind
 * names, passing along the composer it receives. The four constructors fill the fields in
 * different orders, so which slot holds a callback, list or view model depends on the constructor
 * used. Each switch case casts the slots back to the types its composable takes, so a kind built
 * with values of other types fails with ClassCastException only when invoke runs. The second
 * argument of invoke is not read.
 */
package app.quatelin.ui;

import ads.AdPlacementsKt;

import app.ui.badge.BadgeScreens;

import badgeinfo.BadgeInfo;

import balance.CurrencyBalancesKt;

import banner.BannersKt;

import collections.RewardsScreensKt;

import com.moloco.sdk.internal.publisher.g0_2;

import core.Unit;

import counter.CountersKt;

import countryselect.CountrySelectViewModel;

import coupon.CouponSectionsKt;

import course.CourseScreensKt;

import courseinfo.CourseInfo;

import currencyselect.CurrencySelectorKt;

import datetime.DateTime;

import event.EventScreensKt;

import eventdetail.EventDetail;

import functions.Function0;
import functions.SuspendFunction2;

import app.quatelin.model.QuateLinInfo;

import gamecard.UiHelpersKt;

import app.ui.compose2.SolroroComposablesKt;

import homecontent.HomeContentKt;

import app.ui5.UiScreensKt;

import imagesource.ImageSource;

import imagestyle.ImageStyle;

import app.model3.OfferwallItem;
import app.model3.PasstivalProduct;
import app.model3.Ranked;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.compose.util.ComposableLambda;

import app.login.LoginComposablesKt;

import app.model.AppCountry;
import app.model.RalveNoAmount;
import model.CouponModel;
import model.QuestionModel;
import model.RewardModel;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import notices.NoticeEntry;

import app.offerwall.ui.OfferwallComposables;

import app.giftbox.PageViewModel;

import app.state2.PagingItems;

import poll.PollResultsKt;

import product.ComposeScreens;

import punch.PunchScreenState;
import punch.PunchScreensKt;

import question.QuestionFormsKt;
import question.QuestionScreensKt;

import questionitem.QuestionItem;

import reward.RewardCardsKt;

import compose.runtime.internal.Composer;
import runtime.RecomposeFlags;

import app.profile.ui2.ScreenContent;

import settingsitem.SettingsItem;

import app.signin.SignInViewModel;

import tags.TagListsKt;

import tagstyle.TagStyle;

import app.ads4.HomeViewModel;

import app.auth.phoneverification.VoteViewModel;

// Recomposition entry for several composables; kind selects which one is called again.
public final class QuateLinActions implements SuspendFunction2 {
    /**
     * Cases 0 to 25 each name one composable; any other value reaches the default case, which
     * shows RewardsScreen.
     */
    public final int kind;
    /**
     * A modifier for every kind except 10, where it holds the HomeViewModel.
     */
    public final Object first;
    /**
     * Mostly a callback; for some kinds it holds other data instead: composable content (2), a
     * list (6), a date (9), paging items (15), a string (18) or a tag style (22).
     */
    public final Object second;
    /**
     * The main data item for most kinds, such as the game info for kind 0, or the view model for
     * kinds 3 and 25 and for the default case.
     */
    public final Object third;
    /**
     * Usually a second callback; for some kinds it holds data instead, such as PunchScreenState
     * for kind 2, a DateTime for kind 9 or a RalveNoAmount for kind 24.
     */
    public final Object fourth;

    /**
     * Always builds kind 3, the HomeScreen call; the trailing int is not stored.
     */
    public QuateLinActions(ModifierCompanion modifier, Function0 onNavigate, VoteViewModel viewModel, CountrySelectViewModel countrySelectViewModel, int i) {
        this.kind = 3;
        this.first = modifier;
        this.second = onNavigate;
        this.third = viewModel;
        this.fourth = countrySelectViewModel;
    }

    /**
     * The function goes to second and the two objects to third and fourth in order; the first int
     * is dropped and the second becomes kind.
     */
    public QuateLinActions(Modifier2 modifier, Object any, Object any1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = modifier;
        this.third = any;
        this.fourth = any1;
        this.second = function0;
    }

    /**
     * Same shape as the constructor above, but any1 lands in second and any2 in fourth, which must
     * match the slots the chosen case reads; for kind 18, any is the first string, any1 the second
     * string and any2 the list.
     */
    public QuateLinActions(Modifier2 modifier, Object any, Object any1, Object any2, int i, int i2) {
        this.kind = i2;
        this.first = modifier;
        this.third = any;
        this.second = any1;
        this.fourth = any2;
    }

    /**
     * Always builds kind 10. Case 10 reads second, fourth, third, so HomeContent gets the three
     * functions back in this constructor's argument order.
     */
    public QuateLinActions(HomeViewModel homeViewModel, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.kind = 10;
        this.first = homeViewModel;
        this.second = function0;
        this.fourth = function02;
        this.third = function1;
    }

    @Override
    public final Object invoke(Object any, Object any1) {
        // Only the composer argument is used; every case forwards it with a recomputed
        // changed-flags value.
        Composer composer = (Composer) any;
        switch (this.kind) {
            case 0:
                UiHelpersKt.gameCard((ModifierCompanion) this.first, (QuateLinInfo) this.third, (Function0) this.second, (Function0) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 1:
                // ImagesWithScrollIndicator takes the flags first and the modifier last, unlike
                // the other calls.
                UiScreensKt.ImagesWithScrollIndicator(RecomposeFlags.updateChangedFlags(1), (Function0) this.second, composer, (List) this.third, (Function1) this.fourth, (ModifierCompanion) this.first);
                break;
            case 2:
                // The only case whose flags are computed from 27649 rather than 1.
                PunchScreensKt.PunchScreenContent((Modifier2) this.first, (String) this.third, (ComposableLambda) this.second, (PunchScreenState) this.fourth, composer, RecomposeFlags.updateChangedFlags(27649));
                break;
            case 3:
                SolroroComposablesKt.HomeScreen((ModifierCompanion) this.first, (Function0) this.second, (VoteViewModel) this.third, (CountrySelectViewModel) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 4:
                SolroroComposablesKt.AppInfoReadOnlyRow((ModifierCompanion) this.first, (AppCountry) this.third, (String) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 5:
                ComposeScreens.PunchPopup((ModifierCompanion) this.first, (PasstivalProduct) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 6:
                AdPlacementsKt.PodoAreaInfoAdPlacement((Modifier2) this.first, (Ranked) this.third, (List) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 7:
                CurrencySelectorKt.RalveNoSelector((Modifier2) this.first, (List) this.third, (Function1) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 8:
                BannersKt.DateBanner((Modifier2) this.first, (String) this.third, (Ranked) this.fourth, (Function0) this.second, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 9:
                CountersKt.WaitingCounter((Modifier2) this.first, (String) this.third, (DateTime) this.second, (DateTime) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 10:
                HomeContentKt.HomeContent((HomeViewModel) this.first, (Function0) this.second, (Function0) this.fourth, (Function1) this.third, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 11:
                CouponSectionsKt.CouponSection((Modifier2) this.first, (CouponModel) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 12:
                BadgeScreens.BadgeSection((ModifierCompanion) this.first, (BadgeInfo) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 13:
                EventScreensKt.EventSection((ModifierCompanion) this.first, (EventDetail) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 14:
                QuestionScreensKt.QuestionSection((ModifierCompanion) this.first, (QuestionItem) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 15:
                QuestionFormsKt.QuestionForm((ModifierCompanion) this.first, (QuestionModel) this.third, (PagingItems) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 16:
                CourseScreensKt.CourseSection((ModifierCompanion) this.first, (CourseInfo) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 17:
                com.bumptech.glide.c_2.f((ModifierCompanion) this.first, (ImageSource) this.third, (ImageStyle) this.fourth, (Function0) this.second, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 18:
                PollResultsKt.PollResultSection((ModifierCompanion) this.first, (String) this.third, (String) this.second, (List) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 19:
                // Here fourth must hold a SuspendFunction2 rather than a Function1.
                ScreenContent.SettingsSection((ModifierCompanion) this.first, (SettingsItem) this.third, (SuspendFunction2) this.fourth, (Function0) this.second, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 20:
                OfferwallComposables.OfferwallCard((ModifierCompanion) this.first, (OfferwallItem) this.third, (Function1) this.fourth, (Function0) this.second, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 21:
                g0_2.f((ModifierCompanion) this.first, (NoticeEntry) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 22:
                TagListsKt.TagList((Modifier2) this.first, (String) this.third, (TagStyle) this.second, (List) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 23:
                RewardCardsKt.RewardCard((ModifierCompanion) this.first, (RewardModel) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 24:
                CurrencyBalancesKt.CurrencyBalance((ModifierCompanion) this.first, (String) this.third, (RalveNoAmount) this.fourth, (Function0) this.second, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            case 25:
                // Both callbacks are Function1 values, taken from second and fourth.
                LoginComposablesKt.FetchSettingInfo((ModifierCompanion) this.first, (SignInViewModel) this.third, (Function1) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
            default:
                // Reached for any kind outside 0 to 25, negative values included.
                RewardsScreensKt.RewardsScreen((ModifierCompanion) this.first, (PageViewModel) this.third, (Function0) this.second, (Function1) this.fourth, composer, RecomposeFlags.updateChangedFlags(1));
                break;
        }
        // Returns Unit whichever case ran, so callers get no result from the composable.
        return Unit.INSTANCE;
    }
}
