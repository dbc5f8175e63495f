/*
 * Holds the arguments of ComposeScreens.ChoiceButtonsWithText (two g_2 texts, enabled and loading
 * flags, a style, a callback and two Function0 actions) and replays them as a two-argument
 * Composable callback.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.serialization.routes.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import text.ranges.g_2;

public final class PairedActionDispatcher implements Function2 {
    public final g_2 title;
    public final g_2 subtitle;
    public final boolean enabled;
    public final boolean loading;
    public final AnimationData style;
    public final ScreenCallback callback;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Passed with bit 0 set through updateChangedFlags on every invoke; this class keeps no
     * separate defaultFlags value.
     */
    public final int changed;

    public PairedActionDispatcher(g_2 title, g_2 subtitle, boolean z, boolean z2, AnimationData style, ScreenCallback callback, Function0 function0, Function0 function02, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = z;
        this.loading = z2;
        this.style = style;
        this.callback = callback;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException unless the first argument is a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iT = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        g_2 title = this.title;
        g_2 subtitle = this.subtitle;
        Function0 function0 = this.onConfirm;
        Function0 function02 = this.onDismiss;
        // Arguments keep constructor order, with the Composer and flags last.
        ComposeScreens.ChoiceButtonsWithText(title, subtitle, this.enabled, this.loading, this.style, this.callback, function0, function02, composer, iT);
        return Unit.INSTANCE;
    }
}
