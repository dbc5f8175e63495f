/*
 * Replays ComponentsKt.pageCounterForState with a captured p1.s_2, an o0.d_2 shape and three long
 * values. The constructor fills final fields, and invoke repeats the call with the composer object
 * it is given.
 */
package app.pager;

import app.ui.components.ComponentsKt;
import kotlin.Unit;

public final class HeaderContentLambda implements kotlin.jvm.functions.Function2 {
    public final long $background;
    public final long $border;
    public final long $foreground;
    public final p1.s_2 $modifier;
    public final o0.d_2 $shape;
    public final int $$changed;

    public HeaderContentLambda(p1.s_2 modifier, o0.d_2 shape, long foreground, long background, long border, int changed) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$foreground = foreground;
        this.$background = background;
        this.$border = border;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // This class keeps no defaults word, so pageCounterForState receives only the adjusted
        // changed word, which is built by ORing 1 into the stored value and passing it through
        // d1.b_2.t.
        int changed = d1.b_2.t(this.$$changed | 1);
        o0.d_2 shape = this.$shape;
        long background = this.$background;
        long border = this.$border;
        ComponentsKt.pageCounterForState(this.$modifier, shape, this.$foreground, background, border, composer, changed);
        return b0_2.a;
    }
}
