/*
 * Stores a Modifier and an enabled flag and replays a composable with them when invoked with a
 * Composer. Variant 0 renders ComposeScreens.ComboStarIcon, and any other variant renders
 * ComposeScreens.TintedLabel. Both branches pass the same values. The second invoke argument is
 * not used, and invoke always returns Unit.
 */
package app.combo.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import punch.webpayment.nav.ComposeScreens;

public final class FlagDispatcher implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier state;

    /**
     * Only the modifier, the enabled flag and the variant are kept. The third parameter is not
     * stored.
     */
    public FlagDispatcher(androidx.compose.ui.Modifier state, boolean enabled, int i, int variant) {
        this.variant = variant;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed flags come from the constant 1 on every call, not from any captured
                // value.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.ComboStarIcon(this.state, this.enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, negative ones included, renders the label.
            default:
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.TintedLabel(this.state, this.enabled, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
