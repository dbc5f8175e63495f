/*
 * Stores the arguments for one of three composable calls and replays that call when invoked with a
 * Composer. Variant 0 renders ComposeScreensKt.SelectableImageItem, variant 1 renders
 * BaseScreenEncoder.showActionButton, and any other variant renders
 * SystemBarController.SelectableOptionItem. Each branch passes the same values in the same order:
 * flags, callback, composer, label, modifier and enabled flag. The second invoke argument is not
 * used.
 */
package app.combo.ui;

import app.modifier.Modifier2;
import app.community.auth.SystemBarController;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import co.Function0;
import co.SuspendFunction2;
import kotlin.Unit;
import solroro.ui.screens.ComposeScreensKt;
import screen.BaseScreenEncoder;

public final class ScopedAction implements SuspendFunction2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final Function0 action;
    public final boolean enabled;
    public final String label;
    public final Modifier2 state;

    /**
     * The variant comes from the last parameter. The fifth parameter is not kept in any field.
     */
    public ScopedAction(Modifier2 modifier2, boolean z, String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.state = modifier2;
        this.enabled = z;
        this.label = str;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function0 function0 = this.action;
        String str = this.label;
        boolean z = this.enabled;
        Modifier2 modifier2 = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed flags are computed from the constant 1 on every call rather than
                // from any stored value.
                int iUpdateChangedFlags = ComposerKt.adjustFlags(1);
                // The parameter order here puts flags first and the composer between the callback
                // and the label.
                ComposeScreensKt.SelectableImageItem(iUpdateChangedFlags, function0, composer, str, modifier2, z);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                BaseScreenEncoder.showActionButton(ComposerKt.adjustFlags(1), function0, composer2, str, modifier2, z);
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 lands here, negative ones included.
            default:
                Composer composer3 = (Composer) obj;
                int iUpdateChangedFlags2 = ComposerKt.adjustFlags(1);
                SystemBarController.SelectableOptionItem(iUpdateChangedFlags2, function0, composer3, str, modifier2, z);
                return Unit.INSTANCE;
        }
    }
}
