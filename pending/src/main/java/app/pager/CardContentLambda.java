/*
 * Captures every argument of a PagerScreens.VerticalPager call so that the call can be replayed.
 * The constructor stores the values in final fields, and invoke repeats the call with those same
 * values and the composer object it receives as its first argument. The second argument of invoke
 * is never read, so between replays only the composer can differ.
 */
package app.pager;

import app.ui.components.PagerScreens;
import ui.layout.i1_2;
import kotlin.Unit;

public final class CardContentLambda implements kotlin.jvm.functions.Function2 {
    public final p1.h_2 $alignment;
    public final o0.a_2 $border;
    public final i1_2 $colors;
    public final f0.m_2 $contentColor;
    public final androidx.compose.runtime.internal.ComposableLambda $contentPadding;
    public final long $delayMillis;
    public final long $durationMillis;
    public final float $elevation;
    public final boolean $enabled;
    public final f0.h_2 $interactionSource;
    public final boolean $loading;
    public final p1.s_2 $modifier;
    public final o0.j_2 $shape;
    public final boolean $selected;
    public final PagerLayoutState $textStyle;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters arrive in the order VerticalPager takes them, followed by the two int flag words.
     * changed and defaults are stored as given and are adjusted only in invoke.
     */
    public CardContentLambda(PagerLayoutState textStyle, p1.s_2 modifier, i1_2 colors, o0.j_2 shape, float elevation, p1.h_2 alignment, f0.h_2 interactionSource, boolean enabled, boolean selected, o0.a_2 border, f0.m_2 contentColor, boolean loading, long durationMillis, long delayMillis, androidx.compose.runtime.internal.ComposableLambda contentPadding, int changed, int defaults) {
        this.$textStyle = textStyle;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$alignment = alignment;
        this.$interactionSource = interactionSource;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$border = border;
        this.$contentColor = contentColor;
        this.$loading = loading;
        this.$durationMillis = durationMillis;
        this.$delayMillis = delayMillis;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // Only the changed word is altered before forwarding: its low bit is set and the result
        // goes through d1.b_2.t, while $$default reaches VerticalPager as stored. Example: a
        // stored changed of 6 becomes 7 before that call.
        int changed = d1.b_2.t(this.$$changed | 1);
        androidx.compose.runtime.internal.ComposableLambda contentPadding = this.$contentPadding;
        PagerScreens.VerticalPager(this.$textStyle, this.$modifier, this.$colors, this.$shape, this.$elevation, this.$alignment, this.$interactionSource, this.$enabled, this.$selected, this.$border, this.$contentColor, this.$loading, this.$durationMillis, this.$delayMillis, contentPadding, composer, changed, this.$$default);
        return b0_2.a;
    }
}
