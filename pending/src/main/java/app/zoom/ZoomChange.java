/*
 * Value object for one zoom request: a direction, a multiplicative zoom factor and the packed
 * centroid to zoom around. It implements ZoomConfig, which declares no methods and only exposes
 * the defaults constant. equals compares the direction by reference, the factor with Float.compare
 * and the centroid through PackedOffset; toString prints the object as Zoom(...).
 */
package app.zoom;

import app.geometry.PackedOffset;
import app.strings.StringBuilderUtils;

public final class ZoomChange implements ZoomConfig {
    public final ZoomDirection direction;
    public final float zoomFactor;
    public final long centroid;

    public ZoomChange(ZoomDirection zoomDirection, float f, long j) {
        this.direction = zoomDirection;
        this.zoomFactor = f;
        this.centroid = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ZoomChange) {
                ZoomChange zoomChange = (ZoomChange) obj;
                if (this.direction == zoomChange.direction && Float.compare(this.zoomFactor, zoomChange.zoomFactor) == 0 && PackedOffset.areEqual(this.centroid, zoomChange.centroid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Same order as equals: the direction's hash and zoomFactor are chained with 31, and the
        // centroid hash is added last.
        return PackedOffset.hash(this.centroid) + StringBuilderUtils.hash(this.zoomFactor, this.direction.hashCode() * 31, 31);
    }

    public final String toString() {
        String k = PackedOffset.format(this.centroid);
        StringBuilder sb = new StringBuilder("Zoom(direction=");
        sb.append(this.direction);
        sb.append(", zoomFactor=");
        sb.append(this.zoomFactor);
        sb.append(", centroid=");
        sb.append(k);
        sb.append(')');
        return sb.toString();
    }
}
