/*
 * Stands in for nine two-callback dialog composables. classId picks the target, and invoke passes
 * the captured action and listener, the Composer and updateChangedFlags(1). Values 0 to 7 map to
 * fixed targets; any other value goes to ComposeSupport.DeletePostPopup. The flags passed on are
 * the constant 1 whatever the call site.
 */
package app.content;

import app.community.navigation.JellyScreens;

import app.community.navigation3.CommunityComposables;

import app.community.searchpost.SearchPostComponents;

import app.invite.ui.InviteComposablesKt;

import app.model4.ComposeSupport;

import app.screen.compose.PostComponentsKt;

import app.screen.compose.ScreensKt;

import app.ui.util.ComposeHelpers;

import functions.Function0;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import base.Unit;

public final class DispatchLambda implements SuspendFunction2<Composer, Integer, Unit> {
    /**
     * Branch selector; for example, 4 goes to PostComponentsKt.DeleteCommentPopup, and 9 or -1 go
     * to ComposeSupport.DeletePostPopup.
     */
    public final int $r8$classId;
    /**
     * Passed to the target as its first Function0 argument, ahead of $listener. The two share a
     * type, so swapping them compiles but swaps the dialog's callbacks.
     */
    public final Function0 $action;
    public final Function0 $listener;

    public DispatchLambda(Function0 action, Function0 listener, int i, int classId) {
        this.$r8$classId = classId;
        this.$action = action;
        this.$listener = listener;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Unboxed before the switch, so a null Integer throws whatever the classId.
        num.intValue();
        switch (this.$r8$classId) {
            case 0:
                JellyScreens.CancelOrderDialog(this.$action, this.$listener, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                SearchPostComponents.showPaymentCancelDialog(this.$action, this.$listener, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                CommunityComposables.paymentInProgressDialog(this.$action, this.$listener, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ComposeHelpers.drawLogoutDialog(this.$action, this.$listener, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                PostComponentsKt.DeleteCommentPopup(this.$action, this.$listener, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ScreensKt.DeleteReplyDialog(this.$action, this.$listener, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                InviteComposablesKt.showInviteLinkPopup(this.$action, this.$listener, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposeSupport.DeletePostPopup(this.$action, this.$listener, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
