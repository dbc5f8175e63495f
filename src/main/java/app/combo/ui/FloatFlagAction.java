/*
 * Stores a Modifier, a float scale and an enabled flag, and renders ComposeScreens.StepProgressRow
 * with them whenever it is invoked with a Composer. Only the first invoke argument is used, and
 * the fourth constructor parameter is not stored.
 */
package app.combo.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import punch.webpayment.nav.ComposeScreens;

public final class FloatFlagAction implements Function2 {
    public final boolean enabled;
    public final float scale;
    public final androidx.compose.ui.Modifier state;

    public FloatFlagAction(androidx.compose.ui.Modifier state, float scale, boolean enabled, int i) {
        this.state = state;
        this.scale = scale;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are computed from the constant 1 on each call, so every replay passes the same
        // flag value.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        float scale = this.scale;
        boolean enabled = this.enabled;
        ComposeScreens.StepProgressRow(this.state, scale, enabled, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
