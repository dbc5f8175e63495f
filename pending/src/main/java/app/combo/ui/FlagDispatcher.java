package app.combo.ui;

import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import co.SuspendFunction2;
import kotlin.Unit;
import punch.webpayment.nav.ComposeScreens;

/**
 * Composable body: the first invoke argument is the Composer, and the second is never read.
 */
public final class FlagDispatcher implements SuspendFunction2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final boolean enabled;
    public final Modifier2 state;

    public FlagDispatcher(Modifier2 modifier2, boolean z, int i, int i2) {
        this.variant = i2;
        this.state = modifier2;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws ComboStarIcon and any other value draws TintedLabel, both from state and
        // enabled.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iUpdateChangedFlags = ComposerKt.adjustFlags(1);
                ComposeScreens.ComboStarIcon(this.state, this.enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = ComposerKt.adjustFlags(1);
                ComposeScreens.TintedLabel(this.state, this.enabled, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
