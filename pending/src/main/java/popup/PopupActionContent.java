/*
 * Composes one of two dialogs from a fixed title, message, style and two callbacks, shaped as a
 * (Composer, changed) lambda. Kind 0 shows the user profile dialog, and any other kind shows the
 * report dialog.
 */
package popup;

import app.ui.content.ScreenContents;
import functions.Function0;
import functions.SuspendFunction2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import lang.Unit;

public final class PopupActionContent implements SuspendFunction2 {
    public final int kind;
    public final String title;
    public final String message;
    public final NetworkQuizRetryInfo style;
    public final Function0 onConfirm;
    public final SuspendFunction2 onDismiss;
    public PopupActionContent(String title, String message, NetworkQuizRetryInfo style, Function0 onConfirm, SuspendFunction2 onDismiss, int composeDefaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.style = style;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
            {
                // The changed argument is cast to Integer only as a check: a null or non-Integer
                // value throws here, and its value is then discarded.
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The changed flags passed on come from ComposerKt.updateChangedFlags(385), not
                // from the caller's value.
                ScreenContents.showUserProfileDialog(title, message, style, onConfirm, onDismiss, composer, ComposerKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The report branch passes updateChangedFlags(1) instead.
                ScreenContents.showReportDialogContent(title, message, style, onConfirm, onDismiss, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
