/*
 * Re-runs ComposeScreensKt.StyledTextLayout with values captured at construction and the composer
 * it is invoked with. The field named colorProvider holds the AnnotatedText passed as the first
 * argument, and placeholders holds a w_2 value passed after minLines. Eighteen captured fields are
 * forwarded unchanged. The fields width, height and flags each pass through d1.b_2.t to become the
 * three trailing int arguments, so they are never used as sizes. The changed argument is only
 * null-checked, and b0_2.a is returned regardless of the call's outcome.
 */
package app.autosize;

import functions.SuspendFunction2;

import compose.runtime.internal.n_2;

import app.ui.screens3.ComposeScreensKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ui5.v_2;
import app.ui5.w_2;

import app.modifier.BoxAlignment;
import app.modifier.Modifier2;

import text.ranges.AnnotatedText;
import text.ranges.MeasureConfig;

/**
 * All twenty-one fields are final and set once, so repeated invocations replay identical
 * arguments.
 */
public final class StyledTextBlockWithColor implements SuspendFunction2 {
    /**
     * Despite its name, this is the AnnotatedText text content that becomes the first argument of
     * StyledTextLayout.
     */
    public final AnnotatedText colorProvider;
    public final Modifier2 style;
    public final long fontSize;
    public final v_2 fontFamily;
    public final ScreenCallback textAlign;
    public final long letterSpacing;
    public final long lineHeight;
    public final long textIndent;
    public final long shadow;
    public final BoxAlignment decoration;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final w_2 placeholders;
    public final Function1 onTextLayout;
    public final MeasureConfig selectionStyle;
    public final float density;
    public final int width;
    public final int height;
    public final int flags;

    public StyledTextBlockWithColor(AnnotatedText colorProvider, Modifier2 style, long fontSize, v_2 fontFamily, ScreenCallback textAlign, long letterSpacing, long lineHeight, long textIndent, long shadow, BoxAlignment decoration, int maxLines, boolean softWrap, int overflow, int minLines, w_2 placeholders, Function1 onTextLayout, MeasureConfig selectionStyle, float density, int width, int height, int flags) {
        this.colorProvider = colorProvider;
        this.style = style;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.shadow = shadow;
        this.decoration = decoration;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onTextLayout = onTextLayout;
        this.selectionStyle = selectionStyle;
        this.density = density;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    // Restart lambda: recomposes the annotated text with the stored arguments and updated changed flags.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the composer argument is not an n_2.
        n_2 composer2 = (n_2) composer;
        ((Integer) changed).getClass();
        int width = this.width;
        // Only width gets its lowest bit forced on: a stored 4 becomes 5 before d1.b_2.t is
        // applied, while height and flags go in as stored.
        int changedFlags = d1.b_2.t(width | 1);
        int changedFlags2 = d1.b_2.t(height);
        int changedFlags3 = d1.b_2.t(flags);
        AnnotatedText annotatedText = colorProvider;
        MeasureConfig measureConfig = selectionStyle;
        float density = this.density;
        // placeholders sits between minLines and onTextLayout. It is the one argument this call
        // has beyond the plain-text variant's list, apart from the third derived int.
        ComposeScreensKt.StyledTextLayout(annotatedText, style, this.fontSize, fontFamily, textAlign, letterSpacing, lineHeight, textIndent, shadow, decoration, maxLines, softWrap, overflow, minLines, placeholders, onTextLayout, measureConfig, density, composer2, changedFlags, changedFlags2, changedFlags3);
        return b0_2.a;
    }
}
