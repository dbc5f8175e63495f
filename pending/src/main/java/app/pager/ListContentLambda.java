/*
 * Captures the arguments of ComposeSupport.HorizontalStatePanel and repeats that call from invoke
 * with the composer object passed in; the second invoke argument is not used. The call takes two
 * changed words and one defaults word, which match the three trailing int constructor parameters.
 */
package app.pager;

import app.model4.ComposeSupport;
import ui.layout.i1_2;
import kotlin.Unit;
import o0.h0_2;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final p1.i_2 $alignment;
    public final o0.a_2 $border;
    public final i1_2 $colors;
    public final f0.m_2 $contentColor;
    public final androidx.compose.runtime.internal.ComposableLambda $contentPadding;
    public final boolean $enabled;
    public final float $elevation;
    public final f0.h_2 $interactionSource;
    /**
     * $loading is an int here, and it goes to HorizontalStatePanel in fifth position, right after
     * the shape.
     */
    public final int $loading;
    public final p1.s_2 $modifier;
    public final o0.l $shape;
    public final h0_2 $textStyle;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ListContentLambda(h0_2 textStyle, p1.s_2 modifier, i1_2 colors, o0.l shape, int loading, float elevation, p1.i_2 alignment, f0.h_2 interactionSource, boolean enabled, o0.a_2 border, f0.m_2 contentColor, androidx.compose.runtime.internal.ComposableLambda contentPadding, int changed, int changed1, int defaults) {
        this.$textStyle = textStyle;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$shape = shape;
        this.$loading = loading;
        this.$elevation = elevation;
        this.$alignment = alignment;
        this.$interactionSource = interactionSource;
        this.$enabled = enabled;
        this.$border = border;
        this.$contentColor = contentColor;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // Both changed words pass through d1.b_2.t, but only the first gets its low bit set, while
        // the second is used as stored. Example: stored words 4 and 4 become t(5) and t(4).
        // $$default is forwarded untouched.
        int changed = d1.b_2.t(this.$$changed | 1);
        int changed1 = d1.b_2.t(this.$$changed1);
        androidx.compose.runtime.internal.ComposableLambda contentPadding = this.$contentPadding;
        ComposeSupport.HorizontalStatePanel(this.$textStyle, this.$modifier, this.$colors, this.$shape, this.$loading, this.$elevation, this.$alignment, this.$interactionSource, this.$enabled, this.$border, this.$contentColor, contentPadding, composer, changed, changed1, this.$$default);
        return b0_2.a;
    }
}
