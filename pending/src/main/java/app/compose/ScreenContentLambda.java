/*
 * Restart callback for twelve composable calls that share one set of generic slots: a
 * composer-named slot, a value, a callback, a modifier-named slot, a boolean and an int. Each
 * constructor fills the slots and sets caseIndex. invoke switches on caseIndex, casts the slots to
 * the types the chosen composable expects and calls it with the Composer passed as the first
 * argument. Slot names do not describe their contents: what each slot holds depends on the case,
 * and the constructor used must match the casts in that branch.
 */
package app.compose;

import app.account.AccountComposables;
import app.ui7.BasicActionButtonColors;
import app.button.ButtonStyle;
import lorrabex.CommonUiHelpers;
import app.core.ClickHandler;
import kotlin.Unit;
import app.punch2.PunchProjectEventInfo;
import exam.result.ExamResultUi;
import app.farm.ui.FarmViews;
import app.functions.ComposeFunction3;
import kotlin.jvm.functions.Function0;
import app.functions.SuspendFunction2;
import app.game.ui.GameComposablesKt;
import app.serialization.holders.HomeScreenComposables;
import app.school.LessonReport;
import ui.popup.PopupComponents;
import app.post.CommunityPostScreensKt;
import app.punch.orderdetail.ScreenComponents;
import app.reward.ui2.RewardScreensKt;
import text.ranges.AnnotatedText;
import app.time.DateTime;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.model.RalveNoAmount;

import app.model3.UnlockState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

public final class ScreenContentLambda implements SuspendFunction2 {

    /**
     * Selects the branch in invoke. Six constructors fix it to 5, 6, 8, 9, 10 or 11, two take it
     * from the caller, and any value outside 0 to 10 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Usually the modifier passed first to the target. In case 9 it holds the second String given
     * to ConfirmBottomSheet, and in the default case a Function0 passed fourth.
     */
    public final Object composer;
    public final boolean enabled;
    /**
     * Argument whose type varies by case: a String, List, LessonReport, PunchProjectEventInfo,
     * AnnotatedText or UnlockState.
     */
    public final Object value;
    /**
     * A Function0 in every case except case 1, where it is a second List passed to ProductPanel.
     */
    public final Object callback;
    /**
     * Holds, by case, a ComposeFunction3, Function1, Function0, DateTime, BasicActionButtonColors,
     * ButtonStyle, RalveNoAmount or ComposableLambda.
     */
    public final Object modifier;
    /**
     * Normally the caller's changed flags, ORed with 1 before re-invocation. In cases 8 and 10 it
     * is an ordinary int argument of the target instead, and the flags passed are built from a
     * constant 1.
     */
    public final int changed;

    /**
     * Fixes case 5 for showPaymentInfo. The modifier-named slot receives the second Function0,
     * which invoke passes after the callback.
     */
    public ScreenContentLambda(ModifierCompanion composer, PunchProjectEventInfo info, boolean enabled, Function0 callback, Function0 modifier, int changed) {
        this.caseIndex = 5;
        this.composer = composer;
        this.value = info;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Caller-chosen case. Arguments land in slots by name, so the caller must pass the combination
     * that the chosen branch casts to.
     */
    public ScreenContentLambda(Modifier2 composer, Object value, Comparable<?> modifier, boolean enabled, Function0 callback, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.composer = composer;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Also caller-chosen, with a different parameter order: the composer comes sixth and enabled
     * last.
     */
    public ScreenContentLambda(int changed, int caseIndex, Object value, Object callback, ClickHandler modifier, Modifier2 composer, boolean enabled) {
        this.caseIndex = caseIndex;
        this.composer = composer;
        this.enabled = enabled;
        this.value = value;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes case 6 for ButtonContent, with the button colors kept in the modifier slot.
     */
    public ScreenContentLambda(Modifier2 composer, AnnotatedText value, Function0 callback, BasicActionButtonColors modifier, boolean enabled, int changed) {
        this.caseIndex = 6;
        this.composer = composer;
        this.value = value;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Fixes case 8. Here changed is a data argument forwarded to MissionItem in its own position,
     * not change flags.
     */
    public ScreenContentLambda(Modifier2 composer, boolean enabled, UnlockState value, int changed, RalveNoAmount modifier, Function0 callback, int flags) {
        this.caseIndex = 8;
        this.composer = composer;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * Fixes case 9. Both Strings go to ConfirmBottomSheet, and the one stored in the composer slot
     * becomes its third argument.
     */
    public ScreenContentLambda(boolean enabled, String value, String composer, Function0 callback, Function0 modifier, int changed) {
        this.caseIndex = 9;
        this.enabled = enabled;
        this.value = value;
        this.composer = composer;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes case 10. As in case 8, changed is forwarded as a data argument.
     */
    public ScreenContentLambda(Modifier2 composer, int changed, String value, boolean enabled, Function0 callback, Function0 modifier, int flags) {
        this.caseIndex = 10;
        this.composer = composer;
        this.changed = changed;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * Fixes case 11, served by the default branch. The composer slot carries a Function0 and the
     * modifier slot a ComposableLambda.
     */
    public ScreenContentLambda(boolean enabled, String value, Function0 callback, Function0 composer, ComposableLambda modifier, int changed) {
        this.caseIndex = 11;
        this.enabled = enabled;
        this.value = value;
        this.callback = callback;
        this.composer = composer;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Casts the slots for the selected case, calls that case's composable with the incoming
     * Composer and freshly computed flags, then returns Unit. For example, changed of 6 stored for
     * case 0 reaches LogoHeader as updateChangedFlags(7).
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                AccountComposables.LogoHeader((Modifier2) this.composer, this.enabled, (String) this.value, (Function0) this.callback, (ComposeFunction3) this.modifier, composer, updatedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                ScreenComponents.ProductPanel((Modifier2) this.composer, this.enabled, (List) this.value, (List) this.callback, (Function1) this.modifier, composer, updatedFlags);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                RewardScreensKt.PeriodCompleteScreen((Modifier2) this.composer, this.enabled, (LessonReport) this.value, (Function0) this.callback, (Function0) this.modifier, composer, updatedFlags);
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                RewardScreensKt.PeriodCompleteContent((ModifierCompanion) this.composer, this.enabled, (LessonReport) this.value, (Function0) this.callback, (Function0) this.modifier, composer, updatedFlags);
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                HomeScreenComposables.PurchaseConfirmation((Modifier2) this.composer, (List) this.value, (DateTime) this.modifier, this.enabled, (Function0) this.callback, composer, updatedFlags);
                break;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                PopupComponents.showPaymentInfo((ModifierCompanion) this.composer, (PunchProjectEventInfo) this.value, this.enabled, (Function0) this.callback, (Function0) this.modifier, composer, updatedFlags);
                break;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                GameComposablesKt.ButtonContent((Modifier2) this.composer, (AnnotatedText) this.value, (Function0) this.callback, (BasicActionButtonColors) this.modifier, this.enabled, composer, updatedFlags);
                break;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                ExamResultUi.StyledButton((ModifierCompanion) this.composer, (String) this.value, (ButtonStyle) this.modifier, this.enabled, (Function0) this.callback, composer, updatedFlags);
                break;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                // Uses a constant 1 rather than changed | 1, because changed is consumed as
                // MissionItem's fourth argument here.
                int updatedFlags = ComposerKt.updateChangedFlags(1);
                FarmViews.MissionItem((Modifier2) this.composer, this.enabled, (UnlockState) this.value, this.changed, (RalveNoAmount) this.modifier, (Function0) this.callback, composer, updatedFlags);
                break;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                CommunityPostScreensKt.ConfirmBottomSheet(this.enabled, (String) this.value, (String) this.composer, (Function0) this.callback, (Function0) this.modifier, composer, updatedFlags);
                break;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(1);
                // Constant flags again; changed goes in as the second argument of c_2.h.
                com.bumptech.glide.c_2.h((Modifier2) this.composer, this.changed, (String) this.value, this.enabled, (Function0) this.callback, (Function0) this.modifier, composer, updatedFlags);
                break;
            }
            // Reached for case 11 and for any caseIndex outside 0 to 10.
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                CommonUiHelpers.ExamWrongContent(this.enabled, (String) this.value, (Function0) this.callback, (Function0) this.composer, (ComposableLambda) this.modifier, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
