/*
 * Restart body that shows one of two amount dialogs for a captured RalveNoAmount and confirm
 * callback; kind decides which one. Both dialogs receive the same arguments in the same order.
 */
package app.currency.exchange;

import app.model.RalveNoAmount;
import app.screen.compose.CommunityComposeKt;
import app.screen.popup.PopupScreensKt;
import co.Function0;
import co.Function2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import mn.Unit;

/**
 * Recomposition body that shows one of the two currency amount dialogs.
 */
public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final RalveNoAmount ralveNoAmount;
    public final Function0 onConfirm;
    public final int flags;

    /**
     * Argument order differs from field order: the third argument becomes flags and the fourth
     * becomes kind.
     */
    public ScreenContentLambda(RalveNoAmount ralveNoAmount, Function0 function0, int id, int i3) {
        this.kind = i3;
        this.ralveNoAmount = ralveNoAmount;
        this.onConfirm = function0;
        this.flags = id;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        // Kind 0 shows showAmountCheckDialog, and any other kind shows showRalveNoAmountDialog.
        // Both pass flags, with its lowest bit set, through updateChangedFlags; for example, 2
        // becomes updateChangedFlags(3).
        switch (kind) {
            case 0:
                {
                    int iT = ComposerKt.updateChangedFlags(flags | 1);
                    PopupScreensKt.showAmountCheckDialog(ralveNoAmount, this.onConfirm, composer, iT);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int iT = ComposerKt.updateChangedFlags(flags | 1);
                    CommunityComposeKt.showRalveNoAmountDialog(ralveNoAmount, this.onConfirm, composer, iT);
                    return Unit.INSTANCE;
                }
        }
    }
}
