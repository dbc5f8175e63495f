/*
 * Produces a built text result for one candidate text size. Each invocation scales the incoming
 * size by the captured density and puts both the original and the scaled size into a MeasureConfig
 * derived from the captured one. It then hands that config, the captured text, width limit,
 * soft-wrap flag, direction, style and callback to LayoutDirectionValue.create, and returns the
 * built value. Everything except the size is fixed at construction, so one instance can be invoked
 * with many sizes.
 */
package app.autosize;

import kotlin.jvm.functions.Function1;

import app.async.AsyncCallback;

import app.density.ShapeStyle;
import app.density.TextUnitValue;

import app.punch.coupon.ComposeScreens;

import app.density.m_2;

import text.ranges.AnnotatedText;
import text.ranges.LayoutDirectionValue;
import text.ranges.MeasureConfig;

/**
 * Every field is final and set once in the constructor; only the argument to invoke varies between
 * calls.
 */
public final class MeasureSizeLambda implements Function1 {
    public final androidx.compose.foundation.layout.c_2 modifier;
    public final AnnotatedText textStyle;
    public final MeasureConfig constraints;
    /**
     * Multiplies the incoming size value: a density of 1 leaves the number unchanged, and a
     * density of 2 doubles it.
     */
    public final float density;
    public final int maxWidth;
    public final m_2 layoutDirection;
    public final boolean softWrap;
    public final ShapeStyle resolver;
    public final AsyncCallback onMeasured;
    public final LayoutDirectionValue placeholder;

    public MeasureSizeLambda(androidx.compose.foundation.layout.c_2 modifier, AnnotatedText annotatedText, MeasureConfig measureConfig, float density, int maxWidth, m_2 layoutDirection, boolean softWrap, ShapeStyle shapeStyle, AsyncCallback asyncCallback, LayoutDirectionValue layoutDirectionValue) {
        this.modifier = modifier;
        this.textStyle = annotatedText;
        this.constraints = measureConfig;
        this.density = density;
        this.maxWidth = maxWidth;
        this.layoutDirection = layoutDirection;
        this.softWrap = softWrap;
        this.resolver = shapeStyle;
        this.onMeasured = asyncCallback;
        this.placeholder = layoutDirectionValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a TextUnitValue; any other type makes the cast throw
        // ClassCastException.
        long textUnit = ((TextUnitValue) obj).packedValue;
        // Runs on the unscaled packed value, before packTextUnit reads its parts.
        ComposeScreens.checkSpecified(textUnit);
        // Keeps the unit type bits and scales the value by the density factor.
        long scaledSize = ComposeScreens.packTextUnit(textUnit & 1095216660480L, TextUnitValue.getValue(textUnit) * density);
        // Worked example: with density 2 and an incoming size of 14, scaledSize holds 28 in the
        // same unit. The call receives the untouched textUnit and scaledSize in two separate
        // positions.
        MeasureConfig measureConfigCopy = MeasureConfig.copy(constraints, 0L, textUnit, null, null, null, 0L, null, null, null, 0, scaledSize, null, null, 16646141);
        long packedConstraints = modifier.b;
        AnnotatedText annotatedText = textStyle;
        ShapeStyle shapeStyle = resolver;
        AsyncCallback asyncCallback = onMeasured;
        // The order differs from the constructor's: placeholder comes first, and softWrap is
        // passed before maxWidth even though the constructor takes maxWidth first.
        return LayoutDirectionValue.create(placeholder, annotatedText, measureConfigCopy, softWrap, maxWidth, packedConstraints, layoutDirection, shapeStyle, asyncCallback, 1056).build();
    }
}
