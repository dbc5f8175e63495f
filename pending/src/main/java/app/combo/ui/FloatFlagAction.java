package app.combo.ui;

import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import co.SuspendFunction2;
import kotlin.Unit;
import punch.webpayment.nav.ComposeScreens;

/**
 * Composable body that renders StepProgressRow from state, scale and enabled. The second invoke
 * argument is never read.
 */
public final class FloatFlagAction implements SuspendFunction2 {
    public final boolean enabled;
    public final float scale;
    public final Modifier2 state;

    public FloatFlagAction(Modifier2 modifier2, float f, boolean z, int i) {
        this.state = modifier2;
        this.scale = f;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iUpdateChangedFlags = ComposerKt.adjustFlags(1);
        float f = this.scale;
        boolean z = this.enabled;
        ComposeScreens.StepProgressRow(this.state, f, z, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
