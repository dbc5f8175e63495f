package app.combo.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import punch.webpayment.nav.ComposeScreens;

/**
 * Composable body that renders StepProgressRow from state, scale and enabled. The second invoke
 * argument is never read.
 */
public final class FloatFlagAction implements Function2 {
    public final boolean enabled;
    public final float scale;
    public final androidx.compose.ui.Modifier state;

    public FloatFlagAction(androidx.compose.ui.Modifier modifier2, float f, boolean z, int i) {
        this.state = modifier2;
        this.scale = f;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        float f = this.scale;
        boolean z = this.enabled;
        ComposeScreens.StepProgressRow(this.state, f, z, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
