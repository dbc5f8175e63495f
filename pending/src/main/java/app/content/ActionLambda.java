/*
 * One class stands in for thirteen composable callbacks that each take a single Function0. The
 * classId given at construction picks which dialog or button function invoke calls. The captured
 * action and changed flags are passed on, with the flags ORed with 1 and run through
 * ComposerKt.updateChangedFlags. The three fields are final, so invoke can run any number of times
 * with a fresh Composer and make the same call each time. The Integer argument is not forwarded;
 * it is only unboxed or null-checked.
 */
package app.content;

import app.serialization.extra.PhotoPostsScreens;

import app.navigation.route.ComposeDialogs;

import app.vote.ui.VoteComposables;

import app.screen.compose.GalnenorUiKt;

import app.community.navigation.JellyScreens;

import alrolio.navigation.OrderScreenComponents;

import app.inquiry2.InquiryComposables;

import app.community.ui6.CommunityComposablesKt;

import app.community.screen.CommunityComposables;

import community.info.navigation.SharedComposablesKt;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import solroro.ui.screens.ComposeScreensKt;

import f10.ComposeUtils;

import functions.Function0;

import functions.SuspendFunction2;

import base.Unit;

public final class ActionLambda implements SuspendFunction2<Composer, Integer, Unit> {
    /**
     * Callback handed to whichever composable the classId selects; invoke passes it on and never
     * calls it.
     */
    public final Function0 $action;
    /**
     * Selects the branch in invoke: 0 to 11 map to fixed targets, and any other value, negative
     * ones included, falls to SharedComposablesKt.ShowDismissDialog.
     */
    public final int $r8$classId;
    /**
     * Changed flags from the original call; invoke ORs in 1 before updateChangedFlags, so 4
     * becomes 5 while 5 stays 5.
     */
    public final int $$changed;

    public ActionLambda(int changed, int classId, Function0 action) {
        this.$r8$classId = classId;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Example: classId 3 with changed 0 calls GalnenorUiKt.dismissButton(action, composer,
        // updateChangedFlags(1)). VoteComposables backs two cases, 2 for InfoDialog and 8 for
        // AddButton, so a caller passing the wrong one of these two gets the other widget.
        switch (this.$r8$classId) {
            case 0:
                // intValue here and getClass in other cases both only throw on a null Integer; the
                // value itself is dropped.
                num.intValue();
                PhotoPostsScreens.ExpiredOrderDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                ComposeDialogs.showPassResetDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                VoteComposables.InfoDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                GalnenorUiKt.dismissButton(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                JellyScreens.ShowDismissDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                OrderScreenComponents.showCountingPopup(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                ComposeUtils.DismissableDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                num.getClass();
                InquiryComposables.ScreenDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                VoteComposables.AddButton(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                CommunityComposablesKt.TemporaryErrorPopup(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                num.getClass();
                ComposeScreensKt.DismissibleDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                num.getClass();
                CommunityComposables.DismissDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                SharedComposablesKt.ShowDismissDialog(this.$action, composer2, ComposerKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
