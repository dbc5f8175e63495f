/*
 * Adapts a fixed set of captured values into a two-argument Composable callback. Each invoke draws
 * TabComposablesKt.drawPagedTabContent with the nine values captured at construction, the Composer
 * it is handed, and a fixed changed-flags value. The fields are final, so repeated invokes draw
 * with the same inputs.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.TabComposablesKt;
import e0.l;
import ui.layout.h_2;
import ui.layout.i1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n0.x_2;
import n0.y_2;
import app.modifier.p_2;

public final class ComposeLambda implements Function2 {
    public final y_2 state;
    public final p_2 insets;
    public final x_2 colors;
    public final i1_2 shape;
    public final float elevation;
    public final h_2 textStyle;
    public final l behavior;
    public final boolean enabled;
    public final Function1 onValueChange;

    public ComposeLambda(y_2 state, p_2 insets, x_2 colors, i1_2 shape, float elevation, h_2 textStyle, l behavior, boolean enabled, Function1 onValueChange, int changed) {
        this.state = state;
        this.insets = insets;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.behavior = behavior;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are derived from a constant each time, so every call passes the same value.
        int iT = RecomposeScopeImplKt.updateChangedFlags(1769473);
        y_2 state = this.state;
        i1_2 shape = this.shape;
        h_2 textStyle = this.textStyle;
        boolean enabled = this.enabled;
        Function1 function1 = this.onValueChange;
        TabComposablesKt.drawPagedTabContent(state, this.insets, this.colors, shape, this.elevation, textStyle, this.behavior, enabled, function1, composer, iT);
        return Unit.INSTANCE;
    }
}
