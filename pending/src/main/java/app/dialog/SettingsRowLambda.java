/*
 * Replays a confirm dialog with arguments captured at construction. Each invoke passes all eleven
 * values, in the order they were given, to AppScreens.ConfirmDialog, together with the stored
 * changed and defaults flags.
 */
package app.dialog;

import app.model.meta.AppScreens;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import lang.Unit;

public final class SettingsRowLambda implements SuspendFunction2 {
    public final boolean cancelable;
    public final Integer code;
    public final boolean enabled;
    public final DialogInfo info;
    public final String message;
    public final String negativeLabel;
    public final Function0 onNegative;
    public final Function0 onDismiss;
    public final Function0 onPositive;
    public final String title;
    public final String positiveLabel;

    public SettingsRowLambda(String title, String message, DialogInfo info, Integer code, String positiveLabel, String negativeLabel,
            Function0 onPositive, Function0 onNegative, Function0 onDismiss, boolean cancelable, boolean enabled,
            int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.info = info;
        this.code = code;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.onDismiss = onDismiss;
        this.cancelable = cancelable;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ComposerKt.updateChangedFlags(this.changed | 1);
        AppScreens.ConfirmDialog(this.title, this.message, this.info, this.code, this.positiveLabel, this.negativeLabel, this.onPositive, this.onNegative, this.onDismiss, this.cancelable, this.enabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed and defaults are declared after invoke but are still final fields that the
     * constructor assigns.
     */
    public final int changed;
    public final int defaults;
}
