/*
 * Replays a PagerScreens.HorizontalPager call from captured arguments. The constructor stores
 * them, including the loading flag and the durationMillis and delayMillis longs, and invoke
 * repeats the call with the composer object it receives while ignoring its second argument. It
 * follows CardContentLambda but uses a p1.i_2 alignment, has no selected flag and carries a second
 * changed word.
 */
package app.pager;

import app.ui.components.PagerScreens;
import ui.layout.i1_2;
import kotlin.Unit;

public final class ToolbarContentLambda implements kotlin.jvm.functions.Function2 {
    public final p1.i_2 $alignment;
    public final o0.a_2 $border;
    public final i1_2 $colors;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final f0.m_2 $contentColor;
    public final long $delayMillis;
    public final long $durationMillis;
    public final float $elevation;
    public final boolean $enabled;
    public final f0.h_2 $interactionSource;
    public final boolean $loading;
    public final p1.s_2 $modifier;
    public final o0.j_2 $shape;
    public final PagerLayoutState $textStyle;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * There are seventeen parameters: fourteen forwarded values, then changed, changed1 and
     * defaults, in the order HorizontalPager takes them.
     */
    public ToolbarContentLambda(PagerLayoutState textStyle, p1.s_2 modifier, i1_2 colors, o0.j_2 shape, float elevation, p1.i_2 alignment, f0.h_2 interactionSource, boolean enabled, o0.a_2 border, f0.m_2 contentColor, boolean loading, long durationMillis, long delayMillis, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1, int defaults) {
        this.$textStyle = textStyle;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$alignment = alignment;
        this.$interactionSource = interactionSource;
        this.$enabled = enabled;
        this.$border = border;
        this.$contentColor = contentColor;
        this.$loading = loading;
        this.$durationMillis = durationMillis;
        this.$delayMillis = delayMillis;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // Only the first changed word gets its low bit forced before d1.b_2.t. changed1 passes
        // through d1.b_2.t as stored, and $$default is passed on with no adjustment.
        int changed = d1.b_2.t(this.$$changed | 1);
        int changed1 = d1.b_2.t(this.$$changed1);
        androidx.compose.runtime.internal.ComposableLambda content = this.$content;
        PagerScreens.HorizontalPager(this.$textStyle, this.$modifier, this.$colors, this.$shape, this.$elevation, this.$alignment, this.$interactionSource, this.$enabled, this.$border, this.$contentColor, this.$loading, this.$durationMillis, this.$delayMillis, content, composer, changed, changed1, this.$$default);
        return b0_2.a;
    }
}
