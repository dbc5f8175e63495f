/*
 * Zoom limits for a content size: the minimum as a ratio of the base zoom, the maximum as a ratio
 * of size. ZoomGestureCalculator uses both to tell when a zoom sits at a limit. equals compares
 * both floats with Float.compare, and hashCode uses Float.hashCode.
 */
package app.zoom;

import app.scale.ScaleMath;

public final class ZoomRange {
    public final float minZoomAsRatioOfBaseZoom;
    public final float maxZoomAsRatioOfSize;

    public ZoomRange(float f, float f2) {
        this.minZoomAsRatioOfBaseZoom = f;
        this.maxZoomAsRatioOfSize = f2;
    }

    /**
     * Example: a base zoom with scalar 2 and a min ratio of 0.5 give a minimum of 1.
     */
    public final float minZoomFor(long j) {
        return ScaleMath.scalar(j) * this.minZoomAsRatioOfBaseZoom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomRange)) {
            return false;
        }
        ZoomRange zoomRange = (ZoomRange) obj;
        if (Float.compare(this.minZoomAsRatioOfBaseZoom, zoomRange.minZoomAsRatioOfBaseZoom) == 0 && Float.compare(this.maxZoomAsRatioOfSize, zoomRange.maxZoomAsRatioOfSize) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.maxZoomAsRatioOfSize) + (Float.hashCode(this.minZoomAsRatioOfBaseZoom) * 31);
    }

    public final String toString() {
        return "ZoomRange(minZoomAsRatioOfBaseZoom=" + this.minZoomAsRatioOfBaseZoom + ", maxZoomAsRatioOfSize=" + this.maxZoomAsRatioOfSize + ')';
    }
}
