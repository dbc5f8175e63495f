/*
 * Snapshot of a gesture step: the user offset and user zoom applied on top of base values, plus
 * the centroid of the last step. The constructor takes (offset, centroid, zoom), which is not the
 * field order; ZoomGestureCalculator passes startCentroid as the second argument. equals compares
 * the zoom with Float.compare and both offsets through PackedOffset.
 */
package app.zoom;

import app.geometry.PackedOffset;
import app.strings.StringBuilderUtils;

import com.moloco.sdk.a2_2;

public final class GestureState {
    public final long lastCentroid;
    public final long userOffset;
    public final float userZoom;

    public GestureState(long j, long j2, float f) {
        this.userOffset = j;
        this.userZoom = f;
        this.lastCentroid = j2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GestureState)) {
                return false;
            }
            GestureState gestureState = (GestureState) obj;
            if (PackedOffset.areEqual(this.userOffset, gestureState.userOffset) && Float.compare(this.userZoom, gestureState.userZoom) == 0 && PackedOffset.areEqual(this.lastCentroid, gestureState.lastCentroid)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains 31-multiplier hashing in the order userOffset, userZoom, lastCentroid, the fields
        // equals compares.
        int f = StringBuilderUtils.hash(this.userZoom, PackedOffset.hash(this.userOffset) * 31, 31);
        return PackedOffset.hash(this.lastCentroid) + f;
    }

    public final String toString() {
        String s = a2_2.c("UserOffset(value=", PackedOffset.format(this.userOffset), ")");
        String s1 = "UserZoomFactor(value=" + this.userZoom + ")";
        String s2 = PackedOffset.format(this.lastCentroid);
        return a2_2.g(a2_2.j("GestureState(userOffset=", s, ", userZoom=", s1, ", lastCentroid="), s2, ")");
    }
}
