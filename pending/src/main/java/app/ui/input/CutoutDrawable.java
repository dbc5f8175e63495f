/*
 * Draws a shaped drawable with an optional rectangle cut out of it. setCutoutBounds stores the
 * rectangle, and drawWithCutout clips it away before the superclass draws. A null shape model is
 * replaced by a default one.
 */
package app.ui.input;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import compat.CanvasCompat;

import shape.ShapeModel;
import shape.ShapedDrawable;

public final class CutoutDrawable extends ShapedDrawable {
    public final RectF bounds = new RectF();

    public CutoutDrawable(ShapeModel shapeModel) {
        super(shapeModel == null ? new ShapeModel() : shapeModel);
    }

    @Override
    public final void drawWithCutout(Canvas canvas) {
        RectF rectF = this.bounds;
        // Empty bounds (zero width or height) mean no cutout, so drawing skips the save, clip and
        // restore.
        if (rectF.isEmpty()) {
            super.drawWithCutout(canvas);
            return;
        }
        // save here and restore below keep the clip from affecting anything drawn on this canvas
        // afterwards.
        canvas.save();
        // Exclude the cutout area from drawing
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasCompat.clipOutRect(canvas, rectF);
        } else {
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
        }
        super.drawWithCutout(canvas);
        canvas.restore();
    }

    public final void setCutoutBounds(float f, float f10, float f11, float f12) {
        RectF rectF = this.bounds;
        // Invalidates only on a real change, so setting the same bounds again triggers no redraw.
        if (f != rectF.left || f10 != rectF.top || f11 != rectF.right || f12 != rectF.bottom) {
            rectF.set(f, f10, f11, f12);
            invalidateSelf();
        }
    }
}
