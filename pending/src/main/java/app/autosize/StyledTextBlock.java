/*
 * Re-runs ComposeScreensKt.StyledTextBlock with values captured at construction and the composer
 * it is invoked with. Seventeen captured fields are forwarded unchanged. The fields named width
 * and height are never used as sizes: each passes through d1.b_2.t to become one of the two
 * trailing int arguments. The changed argument is only checked for null, and the call's result is
 * discarded in favour of b0_2.a.
 */
package app.autosize;

import functions.SuspendFunction2;

import compose.runtime.internal.n_2;

import app.ui.screens3.ComposeScreensKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ui5.v_2;

import app.modifier.BoxAlignment;
import app.modifier.Modifier2;

import text.ranges.MeasureConfig;

/**
 * All nineteen fields are final and set once, so every invocation replays the same arguments.
 */
public final class StyledTextBlock implements SuspendFunction2 {
    public final String text;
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
    public final Function1 onTextLayout;
    public final MeasureConfig selectionStyle;
    public final float density;
    public final int width;
    public final int height;

    public StyledTextBlock(String text, Modifier2 style, long fontSize, v_2 fontFamily, ScreenCallback textAlign, long letterSpacing, long lineHeight, long textIndent, long shadow, BoxAlignment decoration, int maxLines, boolean softWrap, int overflow, int minLines, Function1 onTextLayout, MeasureConfig selectionStyle, float density, int width, int height) {
        this.text = text;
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
        this.onTextLayout = onTextLayout;
        this.selectionStyle = selectionStyle;
        this.density = density;
        this.width = width;
        this.height = height;
    }

    // Restart lambda: recomposes the text with the stored arguments and updated changed flags.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the composer argument is not an n_2.
        n_2 composer2 = (n_2) composer;
        ((Integer) changed).getClass();
        // width | 1 always sets the lowest bit before d1.b_2.t sees it: a stored 6 becomes 7, and
        // a stored 7 stays 7.
        int width = this.width;
        int changedFlags = d1.b_2.t(width | 1);
        // height goes to d1.b_2.t as stored, with no extra bit.
        int changedFlags2 = d1.b_2.t(height);
        MeasureConfig measureConfig = selectionStyle;
        float density = this.density;
        // The argument order must match ComposeScreensKt.StyledTextBlock. selectionStyle and
        // density follow onTextLayout, then come the composer and the two derived ints.
        ComposeScreensKt.StyledTextBlock(text, style, this.fontSize, fontFamily, textAlign, letterSpacing, lineHeight, textIndent, shadow, decoration, maxLines, softWrap, overflow, minLines, onTextLayout, measureConfig, density, composer2, changedFlags, changedFlags2);
        return b0_2.a;
    }
}
