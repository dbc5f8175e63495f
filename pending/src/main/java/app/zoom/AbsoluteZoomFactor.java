/*
 * Value type for a zoom built from a packed base scale factor and a float user multiplier; getZoom
 * multiplies the base by the user factor to give the effective scale. equals compares the base
 * through ScaleFactors and the user factor with Float.compare, so NaN equals NaN while 0.0f and
 * -0.0f differ.
 */
package app.zoom;

import app.compose.ui.ScaleFactors;
import app.text.Texts;

import com.moloco.sdk.a2_2;

public final class AbsoluteZoomFactor {
    public final long baseZoom;
    public final float userZoom;

    public AbsoluteZoomFactor(long j, float f) {
        this.baseZoom = j;
        this.userZoom = f;
    }

    public final long getZoom() {
        return ScaleFactors.times(this.baseZoom, this.userZoom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteZoomFactor)) {
            return false;
        }
        AbsoluteZoomFactor absoluteZoomFactor = (AbsoluteZoomFactor) obj;
        if (ScaleFactors.areEqual(this.baseZoom, absoluteZoomFactor.baseZoom)) {
            return Float.compare(this.userZoom, absoluteZoomFactor.userZoom) == 0;
        }
        return false;
    }

    public final int hashCode() {
        int i = ScaleFactors.stable;
        long j = this.baseZoom;
        // Folds baseZoom's 64 bits into an int the way Long.hashCode does, then adds the float
        // bits of userZoom.
        return Float.floatToIntBits(this.userZoom) + (((int) (j ^ (j >>> 32))) * 31);
    }

    public final String toString() {
        return Texts.concat("AbsoluteZoomFactor(baseZoom=", a2_2.c("BaseZoomFactor(value=", ScaleFactors.format(this.baseZoom), ")"), ", userZoom=",
                "UserZoomFactor(value=" + this.userZoom + ")", ")");
    }
}
