/*
 * Replays a ComponentsKt.dotIndicatorRow call with ten captured values, among them the ints total
 * and selectedIndex, four floats, two longs and an r0.d_2 style. invoke casts its first argument
 * to d1.n_2 and passes it as the composer, and it ignores the second.
 */
package app.pager;

import app.ui.components.ComponentsKt;
import kotlin.Unit;

public final class IndicatorContentLambda implements kotlin.jvm.functions.Function2 {
    public final long $background;
    public final float $border;
    public final float $fraction;
    public final long $foreground;
    public final p1.s_2 $modifier;
    public final float $radius;
    public final int $selectedIndex;
    public final float $size;
    public final r0.d_2 $style;
    public final int $total;
    public final int $$changed;

    /**
     * No check here ties selectedIndex to total, so whatever pair is captured, including a
     * negative or out-of-range index, reaches dotIndicatorRow unchanged.
     */
    public IndicatorContentLambda(p1.s_2 modifier, int total, int selectedIndex, float size, long foreground, long background, float border, float radius, float fraction, r0.d_2 style, int changed) {
        this.$modifier = modifier;
        this.$total = total;
        this.$selectedIndex = selectedIndex;
        this.$size = size;
        this.$foreground = foreground;
        this.$background = background;
        this.$border = border;
        this.$radius = radius;
        this.$fraction = fraction;
        this.$style = style;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // Only the changed word is adjusted (low bit set, then d1.b_2.t), and there is no defaults
        // word to forward.
        int changed = d1.b_2.t(this.$$changed | 1);
        float fraction = this.$fraction;
        r0.d_2 style = this.$style;
        ComponentsKt.dotIndicatorRow(this.$modifier, this.$total, this.$selectedIndex, this.$size, this.$foreground, this.$background, this.$border, this.$radius, fraction, style, composer, changed);
        return b0_2.a;
    }
}
