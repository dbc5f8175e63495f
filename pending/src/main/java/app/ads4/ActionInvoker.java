/*
 * Packs up to five captured values and a mode number into a two-argument callback that draws one
 * UI composable. invoke takes the composer as its first argument and picks a composable by mode.
 * It casts the stored slots to that composable's parameter types, passes a flags value from
 * ComposeFlags.updateChangedFlags, and returns UnitValue.INSTANCE in every branch. The four
 * constructors store their arguments into the slots in different orders. Each branch reads the
 * slots back in the order one constructor fills them, so the composable's parameters line up with
 * that constructor's argument order.
 */
package app.ads4;

import app.account.AccountComposables;
import androidx.lifecycle.ViewModel;
import app.searchartist.SearchArtistViewModel;
import app.ui.nav.BannerHelper;
import app.community.ui6.CommunityComposablesKt;
import app.compose.screens.ComposeScreensKt;
import app.compose.screens.ComposeUtilsKt;
import components.PostComponents;
import app.ui.content.ScreenContents;
import core.UnitValue;
import coupon.ComposeScreens;
import app.enums.ActionHandler;
import app.navroute.favorites.PunchComposables;
import app.account2.FormViewModel;
import functions.ComposeFunction3;
import functions.NoArgFunction;
import functions.SuspendFunction2;
import app.game.ui.GameComposablesKt;
import app.halloffame.HallOfFameViewModel;
import app.community.util.CommunityUtils;
import invites.InviteScreenViewModel;
import app.flows.InviteUserViewModel;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import layout.MeasureSource;
import app.search.check.SearchViewModel;
import app.model.RalveNoAmount;
import app.model.ArtistTheme;
import app.model.CorporationInfo;
import app.model.CouponType;
import app.model.CurrencyAmount;
import app.model.RewardMarker;
import app.model.SettingMarker;
import app.community.moderation.InviteViewModel;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import navigation.DestinationInfo;
import app.profile.ProfileScreensKt;
import app.ui.vote.VoteComposablesKt;
import app.punch2.PunchProjectRewardLabels;
import quit.QuitCommunityViewModel;
import app.school.QuizCategory;
import app.school.QuizTypeInfo;
import quiztype.QuizUiComponents;
import raffle.RaffleComposablesKt;
import runtime.ComposeFlags;
import runtime.UiComposer;
import app.screen.compose.PostComponentsKt;
import app.screen.compose.ScreenComposablesKt;
import app.screen.compose.ScreensKt;
import app.screen.compose.VoteScreensKt;
import search.ArtistSearchViewModel;
import app.ui.compose4.ComposeUiKt;
import app.settings.ConfigViewModel;
import app.navigation.actions.ContentScreens;
import app.state3.StateViewModel;
import study.CommunityComposables;
import app.terms.TermsViewModel;
import app.ui.screens.ScreenContent;
import transfer.TransferComposables;
import video.VideoPlayer;
import app.vote.model.CertificateType;
import app.vote.model.MenuItem2;
import app.vote.model.VoteRankingItem;
import writepost.CommunityWriteNavigator;

public final class ActionInvoker implements SuspendFunction2 {
    /**
     * Selects the branch taken in invoke and is fixed at construction.
     */
    public final int mode;
    /**
     * The slots are untyped, so a slot that holds the wrong type for the chosen mode only fails,
     * with ClassCastException, when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object fourth;

    /**
     * Fills the slots in the order first, second, third, fourth, fifth. Modes 2, 4, 6 to 8, 10, 15
     * to 18, 20 to 22 and default read them in that order.
     */
    public ActionInvoker(Object obj, Object obj2, Object obj3, Object obj4, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = function1;
    }

    /**
     * Stores its third, fourth and fifth arguments into fifth, third and fourth. Modes 0, 3, 5,
     * 11, 13 and 23 read the slots in that order.
     */
    public ActionInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.fifth = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    /**
     * Stores the first Function1 into fifth and the second into fourth. Modes 9, 12, 14 and 24
     * read fifth before fourth, so they see the callbacks in argument order.
     */
    public ActionInvoker(ModifierCompanion modifierCompanion, ViewModel viewModel, NoArgFunction noArgFunction, Function1 function1, Function1 function12, int i, int i2) {
        this.mode = i2;
        this.first = modifierCompanion;
        this.second = viewModel;
        this.third = noArgFunction;
        this.fifth = function1;
        this.fourth = function12;
    }

    /**
     * Puts the Modifier2 into fourth. Modes 1 and 19 pass fourth first, so their composables get
     * these arguments in constructor order.
     */
    public ActionInvoker(Modifier2 modifier2, Object obj, Object obj2, Object obj3, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.fourth = modifier2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fifth = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch first casts the second argument to Integer and calls getClass on it, which
        // throws if it is null or not an Integer; its value is not used otherwise. Any mode
        // outside 0 to 24 falls to the default branch.
        switch (this.mode) {
            // Mode 0: selection list built from the handler, a set, a callback, the destination
            // and a Modifier2.
            case 0:
                ((Integer) obj2).getClass();
                // Modes 15 to 17 pass 3073 to updateChangedFlags and mode 19 passes 7; every other
                // mode passes 1.
                int iT = ComposeFlags.updateChangedFlags(1);
                ComposeUiKt.showSelectionList((ActionHandler) this.first, (Set) this.second, (Function1) this.fifth, (DestinationInfo) this.third, (Modifier2) this.fourth, (UiComposer) obj, iT);
                return UnitValue.INSTANCE;
            // Mode 1: corporation info section, with the Modifier2 taken from fourth and passed
            // first.
            case 1:
                ((Integer) obj2).getClass();
                int iT2 = ComposeFlags.updateChangedFlags(1);
                ProfileScreensKt.CorporationInfoSection((Modifier2) this.fourth, (CorporationInfo) this.first, (List) this.second, (NoArgFunction) this.third, (Function1) this.fifth, (UiComposer) obj, iT2);
                return UnitValue.INSTANCE;
            // Mode 2: search screen, with the ComposeFunction3 from fourth passed ahead of the
            // Function1 in fifth.
            case 2:
                ((Integer) obj2).getClass();
                int iT3 = ComposeFlags.updateChangedFlags(1);
                ScreenComposablesKt.SearchScreen((ModifierCompanion) this.first, (ArtistSearchViewModel) this.second, (NoArgFunction) this.third, (ComposeFunction3) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT3);
                return UnitValue.INSTANCE;
            // Mode 3: profile item built from three strings held in second, fifth and third.
            case 3:
                ((Integer) obj2).getClass();
                int iT4 = ComposeFlags.updateChangedFlags(1);
                ScreenComposablesKt.ProfileItem((ModifierCompanion) this.first, (String) this.second, (String) this.fifth, (String) this.third, (NoArgFunction) this.fourth, (UiComposer) obj, iT4);
                return UnitValue.INSTANCE;
            // Mode 4: sign-up content, where the NoArgFunction in first comes ahead of the
            // modifier.
            case 4:
                ((Integer) obj2).getClass();
                int iT5 = ComposeFlags.updateChangedFlags(1);
                VoteScreensKt.showSignUpContent((NoArgFunction) this.first, (ModifierCompanion) this.second, (ConfigViewModel) this.third, (SearchArtistViewModel) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT5);
                return UnitValue.INSTANCE;
            // Mode 5: coupon item, with its CouponType held in fifth.
            case 5:
                ((Integer) obj2).getClass();
                int iT6 = ComposeFlags.updateChangedFlags(1);
                ComposeScreensKt.couponItem((ModifierCompanion) this.first, (String) this.second, (CouponType) this.fifth, (SettingMarker) this.third, (NoArgFunction) this.fourth, (UiComposer) obj, iT6);
                return UnitValue.INSTANCE;
            // Mode 6: filter row taking a list, the selected certificate type and a MeasureSource.
            case 6:
                ((Integer) obj2).getClass();
                int iT7 = ComposeFlags.updateChangedFlags(1);
                CommunityComposablesKt.FilterTypeRow((ModifierCompanion) this.first, (List) this.second, (CertificateType) this.third, (MeasureSource) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT7);
                return UnitValue.INSTANCE;
            // Mode 7: transfer screen with two NoArgFunction callbacks.
            case 7:
                ((Integer) obj2).getClass();
                int iT8 = ComposeFlags.updateChangedFlags(1);
                TransferComposables.TransferScreen((ModifierCompanion) this.first, (StateViewModel) this.second, (NoArgFunction) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT8);
                return UnitValue.INSTANCE;
            // Mode 8: terms screen, with the view model in first and no modifier argument.
            case 8:
                ((Integer) obj2).getClass();
                int iT9 = ComposeFlags.updateChangedFlags(1);
                GameComposablesKt.TermsScreen((TermsViewModel) this.first, (SuspendFunction2) this.second, (NoArgFunction) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT9);
                return UnitValue.INSTANCE;
            // Mode 9: invitation content with two Function1 callbacks, read fifth then fourth.
            case 9:
                ((Integer) obj2).getClass();
                int iT10 = ComposeFlags.updateChangedFlags(1);
                CommunityUtils.CommunityInvitationContent((ModifierCompanion) this.first, (InviteViewModel) this.second, (NoArgFunction) this.third, (Function1) this.fifth, (Function1) this.fourth, (UiComposer) obj, iT10);
                return UnitValue.INSTANCE;
            // Mode 10: account screen.
            case 10:
                ((Integer) obj2).getClass();
                int iT11 = ComposeFlags.updateChangedFlags(1);
                AccountComposables.AccountScreen((ModifierCompanion) this.first, (FormViewModel) this.second, (NoArgFunction) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT11);
                return UnitValue.INSTANCE;
            // Mode 11: comment item taking three Function1 callbacks.
            case 11:
                ((Integer) obj2).getClass();
                int iT12 = ComposeFlags.updateChangedFlags(1);
                PostComponents.commentItem((ModifierCompanion) this.first, (MenuItem2) this.second, (Function1) this.fifth, (Function1) this.third, (Function1) this.fourth, (UiComposer) obj, iT12);
                return UnitValue.INSTANCE;
            // Mode 12: coupon screen backed by an InviteUserViewModel.
            case 12:
                ((Integer) obj2).getClass();
                int iT13 = ComposeFlags.updateChangedFlags(1);
                ComposeScreens.CouponScreen((ModifierCompanion) this.first, (InviteUserViewModel) this.second, (NoArgFunction) this.third, (Function1) this.fifth, (Function1) this.fourth, (UiComposer) obj, iT13);
                return UnitValue.INSTANCE;
            // Mode 13: nickname route taking two NoArgFunctions and two view models.
            case 13:
                ((Integer) obj2).getClass();
                int iT14 = ComposeFlags.updateChangedFlags(1);
                ContentScreens.SignUpNicknameRoute((ModifierCompanion) this.first, (NoArgFunction) this.second, (NoArgFunction) this.fifth, (ConfigViewModel) this.third, (SearchViewModel) this.fourth, (UiComposer) obj, iT14);
                return UnitValue.INSTANCE;
            // Mode 14: raffle screen with a VideoPlayer in second.
            case 14:
                ((Integer) obj2).getClass();
                int iT15 = ComposeFlags.updateChangedFlags(1);
                RaffleComposablesKt.RaffleScreen((ModifierCompanion) this.first, (VideoPlayer) this.second, (NoArgFunction) this.third, (Function1) this.fifth, (Function1) this.fourth, (UiComposer) obj, iT15);
                return UnitValue.INSTANCE;
            // Modes 15 to 17 each show a dialog taking a list, the current selection, a
            // NoArgFunction and a Function1.
            case 15:
                ((Integer) obj2).getClass();
                int iT16 = ComposeFlags.updateChangedFlags(3073);
                PunchComposables.QuestionAnswerDialog((ModifierCompanion) this.first, (List) this.second, (Integer) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT16);
                return UnitValue.INSTANCE;
            case 16:
                ((Integer) obj2).getClass();
                int iT17 = ComposeFlags.updateChangedFlags(3073);
                CommunityComposables.studyCategoryDialog((ModifierCompanion) this.first, (List) this.second, (QuizCategory) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT17);
                return UnitValue.INSTANCE;
            case 17:
                ((Integer) obj2).getClass();
                int iT18 = ComposeFlags.updateChangedFlags(3073);
                QuizUiComponents.SelectTypeDialog((ModifierCompanion) this.first, (List) this.second, (QuizTypeInfo) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT18);
                return UnitValue.INSTANCE;
            // Mode 18: quit-community screen.
            case 18:
                ((Integer) obj2).getClass();
                int iT19 = ComposeFlags.updateChangedFlags(1);
                BannerHelper.QuitCommunityScreen((ModifierCompanion) this.first, (QuitCommunityViewModel) this.second, (NoArgFunction) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT19);
                return UnitValue.INSTANCE;
            // Mode 19: vote item, which like mode 1 passes the Modifier2 from fourth first.
            case 19:
                ((Integer) obj2).getClass();
                int iT20 = ComposeFlags.updateChangedFlags(7);
                ScreensKt.VoteItem((Modifier2) this.fourth, (RewardMarker) this.first, (String) this.second, (VoteRankingItem) this.third, (Function1) this.fifth, (UiComposer) obj, iT20);
                return UnitValue.INSTANCE;
            // Mode 20: promotion screen.
            case 20:
                ((Integer) obj2).getClass();
                int iT21 = ComposeFlags.updateChangedFlags(1);
                VoteComposablesKt.PromotionScreen((ModifierCompanion) this.first, (InviteUserViewModel) this.second, (NoArgFunction) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT21);
                return UnitValue.INSTANCE;
            // Mode 21: invite screen, with a SuspendFunction2 in fourth.
            case 21:
                ((Integer) obj2).getClass();
                int iT22 = ComposeFlags.updateChangedFlags(1);
                ComposeUtilsKt.InviteScreen((ModifierCompanion) this.first, (InviteScreenViewModel) this.second, (NoArgFunction) this.third, (SuspendFunction2) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT22);
                return UnitValue.INSTANCE;
            // Mode 22: amount screen.
            case 22:
                ((Integer) obj2).getClass();
                int iT23 = ComposeFlags.updateChangedFlags(1);
                CommunityWriteNavigator.AmountScreen((ModifierCompanion) this.first, (String) this.second, (RalveNoAmount) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT23);
                return UnitValue.INSTANCE;
            // Mode 23: reward item, with the label object in fifth and a list in fourth.
            case 23:
                ((Integer) obj2).getClass();
                int iT24 = ComposeFlags.updateChangedFlags(1);
                PostComponentsKt.ProjectRewardItem((ModifierCompanion) this.first, (String) this.second, (PunchProjectRewardLabels) this.fifth, (CurrencyAmount) this.third, (List) this.fourth, (UiComposer) obj, iT24);
                return UnitValue.INSTANCE;
            // Mode 24: hall-of-fame content.
            case 24:
                ((Integer) obj2).getClass();
                int iT25 = ComposeFlags.updateChangedFlags(1);
                ScreenContents.HallOfFameContent((ModifierCompanion) this.first, (HallOfFameViewModel) this.second, (NoArgFunction) this.third, (Function1) this.fifth, (Function1) this.fourth, (UiComposer) obj, iT25);
                return UnitValue.INSTANCE;
            // Default: artist theme list, reached by any mode not matched above.
            default:
                ((Integer) obj2).getClass();
                int iT26 = ComposeFlags.updateChangedFlags(1);
                ScreenContent.ArtistThemeList((ModifierCompanion) this.first, (List) this.second, (ArtistTheme) this.third, (NoArgFunction) this.fourth, (Function1) this.fifth, (UiComposer) obj, iT26);
                return UnitValue.INSTANCE;
        }
    }
}
