/*
 * Captures the arguments of ComposeSupport.VerticalStatePanel, including the enabled and selected
 * booleans and a content ComposableLambda. It repeats the call when invoke receives a composer
 * object and ignores the second invoke argument. Two changed words and one defaults word travel
 * with the captured values.
 */
package app.pager;

import app.model4.ComposeSupport;
import ui.layout.i1_2;
import kotlin.Unit;
import o0.h0_2;

public final class SettingsContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final p1.h_2 $alignment;
    public final o0.a_2 $border;
    public final i1_2 $colors;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final f0.m_2 $contentColor;
    public final float $elevation;
    public final f0.h_2 $interactionSource;
    public final p1.s_2 $modifier;
    public final o0.j_2 $shape;
    public final boolean $selected;
    public final h0_2 $textStyle;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The parameters come in VerticalStatePanel's argument order, because invoke forwards them in
     * this same order; reordering one side requires matching the other.
     */
    public SettingsContentLambda(h0_2 textStyle, p1.s_2 modifier, i1_2 colors, o0.j_2 shape, float elevation, p1.h_2 alignment, f0.h_2 interactionSource, boolean enabled, boolean selected, o0.a_2 border, f0.m_2 contentColor, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1, int defaults) {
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
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // The first changed word gets bit 0 set before d1.b_2.t, the second passes through
        // d1.b_2.t untouched, and $$default is forwarded as stored.
        int changed = d1.b_2.t(this.$$changed | 1);
        int changed1 = d1.b_2.t(this.$$changed1);
        androidx.compose.runtime.internal.ComposableLambda content = this.$content;
        ComposeSupport.VerticalStatePanel(this.$textStyle, this.$modifier, this.$colors, this.$shape, this.$elevation, this.$alignment, this.$interactionSource, this.$enabled, this.$selected, this.$border, this.$contentColor, content, composer, changed, changed1, this.$$default);
        return b0_2.a;
    }
}
