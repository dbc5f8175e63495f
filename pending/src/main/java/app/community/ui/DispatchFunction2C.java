/*
 * Defers one of thirty composable functions until a Composer is supplied, and gives each the same
 * stored Function0. The constructor stores its second int as kind. invoke casts the first argument
 * to Composer, derives changed flags from the constant 1, calls the target that kind selects with
 * producer, and returns Unit.INSTANCE. Cases 0 through 28 each name one target, and every other
 * value, negatives included, falls to the default ForbiddenWordDialog. No field changes after
 * construction, so repeated calls reach the same target.
 */
package app.community.ui;

import screens.ComposeScreens;
import screens.ComposeScreensKt;
import app.profile.ProfileScreensKt;
import app.ui.screens.ScreenContent;
import lorrabex.CommonUiHelpers;
import androidx.datastore.preferences.protobuf.q1_2;
import app.ui.content.ScreenContents;
import ui.popup.PopupComponents;
import app.ui.screens2.ScreensKt;
import app.community.ui5.PostScreensKt;
import routes.ScreenComponents;
import app.inquiry2.InquiryComposables;
import common.ComposeHelpers;
import app.game.ui.GameComposablesKt;
import inquiryresult.SchoolComposeKt;
import appupdate.UiHelpersKt;
import app.account.AccountComposables;
import app.registration2.RegistrationFormKt;
import app.login.LoginComposablesKt;
import app.screen.compose.VoteScreensKt;
import app.screen.compose.UiComponents;
import app.artist.navigation.MainScreenKt;
import app.nav.ralveno.OffsetUtils;
import app.event.ui.EventUiUtils;
import app.community.ui2.CommunityComposables;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import core.Unit;

public final class DispatchFunction2C implements SuspendFunction2 {
    /**
     * Passed unchanged as the only non-Composer argument to whichever target kind selects; the
     * same Function0 serves every branch.
     */
    public final Function0 producer;
    // Selects which dialog invoke() renders.
    public final int kind;

    /**
     * The branch is chosen by the second int, identity, which is what gets stored as kind: new
     * DispatchFunction2C(0, 16, p) calls UiHelpersKt.showAppUpdateDialog at case 16.
     */
    public DispatchFunction2C(int kind, int identity, Function0 producer) {
        this.kind = identity;
        this.producer = producer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read once into a local before the switch; the field is final, so this is the value the
        // constructor stored.
        int identity = this.kind;
        // The cast happens before the switch, so a non-Composer p1 throws a ClassCastException
        // whatever kind is set.
        Composer composer = (Composer) p1;
        switch (identity) {
            case 0: {
                // Every branch passes the same constant 1 to updateChangedFlags; only the target
                // function differs.
                int changed = ComposerKt.updateChangedFlags(1);
                ProfileScreensKt.SoldOutDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposerKt.updateChangedFlags(1);
                ComposeScreens.showAttendanceAlreadyDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = ComposerKt.updateChangedFlags(1);
                // Cases 2 and 25 both call into ScreenContent, so this one class serves two kinds.
                ScreenContent.showOrderConfirmPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = ComposerKt.updateChangedFlags(1);
                ComposeScreensKt.withdrawalCompleteDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = ComposerKt.updateChangedFlags(1);
                CommonUiHelpers.ReportDuplicatedDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = ComposerKt.updateChangedFlags(1);
                q1_2.a(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = ComposerKt.updateChangedFlags(1);
                // Written with its full package because the simple name ComposeScreensKt is
                // imported from the screens package for case 3; case 23 uses this same lightbox
                // class.
                lightbox.ComposeScreensKt.reportReceivedPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = ComposerKt.updateChangedFlags(1);
                // ScreenContents is a different class from the ScreenContent used in cases 2 and
                // 25.
                ScreenContents.showWithdrawalDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = ComposerKt.updateChangedFlags(1);
                PopupComponents.showIntroPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = ComposerKt.updateChangedFlags(1);
                // Cases 9 and 20 call methods of the same name on ScreensKt and VoteScreensKt, so
                // these two kinds are not interchangeable even though the calls look alike.
                ScreensKt.showForbiddenWordsPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = ComposerKt.updateChangedFlags(1);
                PostScreensKt.ForbiddenTagsDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = ComposerKt.updateChangedFlags(1);
                // Cases 11 and 24 both go through ScreenComponents, imported from the routes
                // package.
                ScreenComponents.showProjectEndedDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = ComposerKt.updateChangedFlags(1);
                InquiryComposables.RewardSoldOutDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = ComposerKt.updateChangedFlags(1);
                ComposeHelpers.showPaymentFailPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                int changed = ComposerKt.updateChangedFlags(1);
                // Cases 14 and 15 call ReserveFailDialog on two different classes,
                // GameComposablesKt and SchoolComposeKt.
                GameComposablesKt.ReserveFailDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                int changed = ComposerKt.updateChangedFlags(1);
                SchoolComposeKt.ReserveFailDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                int changed = ComposerKt.updateChangedFlags(1);
                UiHelpersKt.showAppUpdateDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                int changed = ComposerKt.updateChangedFlags(1);
                // PopupBlockedDialog also exists on UiComponents, which case 21 reaches; case 17
                // uses the one on AccountComposables.
                AccountComposables.PopupBlockedDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                int changed = ComposerKt.updateChangedFlags(1);
                RegistrationFormKt.ResetArtistDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                int changed = ComposerKt.updateChangedFlags(1);
                LoginComposablesKt.PopupFailDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                int changed = ComposerKt.updateChangedFlags(1);
                VoteScreensKt.showForbiddenWordsPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                int changed = ComposerKt.updateChangedFlags(1);
                UiComponents.PopupBlockedDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                int changed = ComposerKt.updateChangedFlags(1);
                MainScreenKt.showPushDeletedDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                int changed = ComposerKt.updateChangedFlags(1);
                lightbox.ComposeScreensKt.deletedCommentPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                int changed = ComposerKt.updateChangedFlags(1);
                ScreenComponents.showReportReceivedDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                int changed = ComposerKt.updateChangedFlags(1);
                ScreenContent.showTemporaryErrorPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                int changed = ComposerKt.updateChangedFlags(1);
                EventUiUtils.showUnableToWithdrawDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                int changed = ComposerKt.updateChangedFlags(1);
                OffsetUtils.showCurrencyDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                int changed = ComposerKt.updateChangedFlags(1);
                // Spelled out with its package because the simple name ComposeScreens already
                // refers to the class imported from screens, which case 1 uses.
                moderation.ComposeScreens.forbiddenWordPopup(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
            // Catches kind 29 and every unmatched value, negatives included, so any int passed as
            // identity renders some target.
            default: {
                int changed = ComposerKt.updateChangedFlags(1);
                CommunityComposables.ForbiddenWordDialog(this.producer, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
