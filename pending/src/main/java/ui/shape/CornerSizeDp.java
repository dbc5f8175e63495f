/*
 * A corner size fixed in dp: resolve ignores the shape size and converts through ShapeStyle.toPx,
 * so every shape gets the same corner. Equality goes through Dp.isEqual, while hashCode uses the
 * raw float bits.
 */
package ui.shape;

import app.density.Dp;
import app.density.ShapeStyle;

public final class CornerSizeDp implements CornerSize {
    public final float size;

    public CornerSizeDp(float size) {
        this.size = size;
    }

    @Override
    public final float resolve(long length, ShapeStyle density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSizeDp)) {
            return false;
        }
        return Dp.isEqual(this.size, ((CornerSizeDp) obj).size);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.size);
    }

    @Override
    public final String toString() {
        // Prints the raw value with a .dp suffix, so 4.0 gives CornerSize(size = 4.0.dp).
        return "CornerSize(size = " + this.size + ".dp)";
    }

}
