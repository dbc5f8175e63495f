/*
 * Draw modifier that renders its content in grayscale. draw builds a 4x5 color matrix whose red,
 * green and blue rows all hold the same luminance weights, wraps it in a color-filtered paint, and
 * draws the content into an offscreen layer using that paint, so the filter applies on restore.
 * The remaining methods give the single-element behaviour expected of a modifier chain node.
 */
package app.navigation;

import android.graphics.ColorMatrixColorFilter;

import app.layout.measure.LayoutMeasureHelpers;

import app.layout.measure2.ContentDrawScope;

import app.modifier.Modifier2;

import app.navigation2.Paint2;

import app.painter.DrawModifierNode;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import geometry.Offset;

import graphics.ColorFactory;
import graphics.Canvas2;
import graphics.ColorMatrixFilter;

import drawing.DrawContext;

public final class GrayscaleEffect implements DrawModifierNode {

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        // Starts from the identity 4x5 color matrix: rows for R, G, B, A with a fifth offset
        // column, ones on the diagonal.
        float[] fArr = new float[20];
        fArr[0] = 1.0F;
        fArr[1] = 0.0F;
        fArr[2] = 0.0F;
        fArr[3] = 0.0F;
        fArr[4] = 0.0F;
        fArr[5] = 0.0F;
        fArr[6] = 1.0F;
        fArr[7] = 0.0F;
        fArr[8] = 0.0F;
        fArr[9] = 0.0F;
        fArr[10] = 0.0F;
        fArr[11] = 0.0F;
        fArr[12] = 1.0F;
        fArr[13] = 0.0F;
        fArr[14] = 0.0F;
        fArr[15] = 0.0F;
        fArr[16] = 0.0F;
        fArr[17] = 0.0F;
        fArr[18] = 1.0F;
        fArr[19] = 0.0F;
        // Saturation matrix with saturation 0, i.e. grayscale
        float f = 0.0F;
        // With f at 0, f2 is 1, so each of the three color rows becomes 0.213, 0.715, 0.072; every
        // output channel then equals the same weighted luminance, e.g. pure red gives 0.213 in all
        // three channels. The alpha row stays identity.
        float f2 = 1 - f;
        float f3 = 0.213F * f2;
        float f4 = 0.715F * f2;
        float f5 = f2 * 0.072F;
        fArr[0] = f3 + f;
        fArr[1] = f4 + 0.0F;
        fArr[2] = f5 + 0.0F;
        fArr[5] = f3 + 0.0F;
        fArr[6] = f4 + f;
        fArr[7] = f5 + 0.0F;
        fArr[10] = f3 + 0.0F;
        fArr[11] = f4 + 0.0F;
        fArr[12] = f5 + f;
        ColorMatrixFilter colorFilter = new ColorMatrixFilter(new ColorMatrixColorFilter(fArr));
        // Keeps the raw array on the filter wrapper alongside the platform filter built from it.
        colorFilter.matrix = fArr;
        Paint2 paint = ColorFactory.createPaint();
        paint.setColorFilter(colorFilter);
        DrawContext context = contentDrawScope.drawContext;
        Canvas2 canvas = context.target.getCanvas();
        // The size is packed into one long: the upper 32 bits hold the width's float bits and the
        // lower 32 the height's. The layer spans the whole target, and its paint's color filter is
        // applied to everything drawn into it when restore composites it.
        canvas.saveLayer(new Offset(0.0F, 0.0F, (Float.intBitsToFloat((int) (context.target.getSize() >> 32))), (Float.intBitsToFloat((int) (context.target.getSize() & 4294967295L)))), paint);
        contentDrawScope.drawContent();
        // Must pair with saveLayer above; without it the layer is never composited and later
        // drawing stays inside it.
        canvas.restore();
    }

    @Override
    public final Modifier2 resolve(Modifier2 other) {
        return LayoutMeasureHelpers.thenModifier(this, other);
    }

    @Override
    public final boolean any(Function1 predicate) {
        // A single node matches exactly when the predicate holds for itself.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object initial, SuspendFunction2 operation) {
        // Folding over a single node is one application of the operation.
        return operation.invoke(initial, this);
    }
}
