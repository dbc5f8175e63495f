/*
 * A corner size given as a percentage of the shape's smaller dimension, so the pixel value scales
 * with the shape. resolve takes the smaller dimension of length through GeometryUtil.minDimension
 * and multiplies it by percent / 100: 25 percent with a smallest side of 80 returns 20.
 */
package ui.shape;

import app.density.ShapeStyle;
import geometry.GeometryUtil;
import validation.ValidationLog;

public final class CornerSizePercent implements CornerSize {
    public final float percent;

    public CornerSizePercent(float percent) {
        this.percent = percent;
        // Out-of-range values only log a warning and are still stored, so 150 percent of a
        // smallest side of 80 gives 120, a corner larger than the side.
        if (percent < 0.0f || percent > 100.0f) {
            ValidationLog.warn("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float resolve(long length, ShapeStyle density) {
        float minDimension = GeometryUtil.minDimension(length);
        return this.percent / 100.0f * minDimension;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSizePercent)) {
            return false;
        }
        // Float.compare keeps equality in line with the floatToIntBits hash: NaN equals NaN, and
        // 0.0 differs from -0.0.
        return Float.compare(this.percent, ((CornerSizePercent) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }

}
