/*
 * Computes the next GestureState for one pinch step. It multiplies the previous user zoom by
 * newZoomFactor, adjusts that step at the zoom limits according to the configured OverzoomEffect,
 * and clamps the result when the old zoom sat at a limited bound. It then moves the offset through
 * the owning ZoomController between startCentroid and endCentroid for the old and new zoom, and
 * clamps it. If the old zoom is non-finite, or the new one is non-finite or not positive, it
 * throws IllegalStateException with the controller's description.
 */
package app.zoom;

import app.base.Pair;
import app.compose.ui.ScaleFactors;
import app.saveable.StateSaver;
import app.scale.ScaleMath;
import solroro.ui.screens.ComposeScreensKt;
import app.strings.StringBuilderUtils;

public final class ZoomGestureCalculator implements GestureCalculator {
    public final GestureState oldGesture;
    public final float newZoomFactor;
    public final ZoomController owner;
    public final long startCentroid;
    public final long endCentroid;

    public ZoomGestureCalculator(GestureState gestureState, float f, ZoomController zoomController, long j, long j2) {
        this.oldGesture = gestureState;
        this.newZoomFactor = f;
        this.owner = zoomController;
        this.startCentroid = j;
        this.endCentroid = j2;
    }

    @Override
    public final GestureState calculateGesture(GestureInput gestureInput) {
        GestureState gestureState = this.oldGesture;
        long j = gestureInput.baseZoom;
        float userZoom = gestureState.userZoom;
        AbsoluteZoomFactor absoluteZoomFactor3 = new AbsoluteZoomFactor(j, userZoom);
        // The old zoom is the input's base zoom times the stored user zoom; everything below
        // compares against it.
        boolean p = ScaleMath.isFinite(absoluteZoomFactor3.getZoom());
        ZoomController zoomController = this.owner;
        if (!p) {
            Pair[] pairArr = new Pair[0];
            StateSaver saver = ZoomController.saver;
            String message = StringBuilderUtils.append("Old zoom is invalid/infinite. ", zoomController.describe(pairArr)).toString();
            throw new IllegalStateException(message);
        }
        float f = this.newZoomFactor;
        // Direction flags: i2 is set for a zoom-out step (factor below 1) and i for a zoom-in
        // step. A factor of exactly 1.0 sets neither, so no overzoom handling runs.
        int i2 = f < 1.0f ? 1 : 0;
        int i = f > 1.0f ? 1 : 0;
        // The upper bound is base times max(maxRatio, minZoomFor)/scalar, so it never falls below
        // the minimum. Example: scalar 2, min ratio 1 (min zoom 2) and max ratio 8 give max(8,
        // 2)/2 = 4, an upper scalar of 8. Within 0.001 of it counts as at the max.
        ZoomRange zoomRange = zoomController.getConfig().range;
        boolean z2;
        // Already at (or past) the maximum zoom
        if (ScaleMath.scalar(ScaleFactors.times(j, Math.max(zoomRange.maxZoomAsRatioOfSize, zoomRange.minZoomFor(j)) / ScaleMath.scalar(j))) - ScaleMath.scalar(absoluteZoomFactor3.getZoom()) < 0.001f) {
            z2 = true;
        } else {
            z2 = false;
        }
        ZoomRange zoomRange2 = zoomController.getConfig().range;
        boolean z;
        // Already at (or below) the minimum zoom
        if (ScaleMath.scalar(absoluteZoomFactor3.getZoom()) - ScaleMath.scalar(ScaleFactors.times(j, zoomRange2.minZoomFor(j) / ScaleMath.scalar(j))) < 0.001f) {
            z = true;
        } else {
            z = false;
        }
        OverzoomEffect noLimits = OverzoomEffect.noLimits;
        // The step is altered only when it pushes further past a limit already reached; zooming in
        // from the minimum or out from the maximum keeps f unchanged.
        if (i != 0 && z2 || i2 != 0 && z) {
            OverzoomEffect overzoomEffect = i != 0 && z2 ? zoomController.getConfig().maximum.overzoomEffect : zoomController.getConfig().minimum.overzoomEffect;
            int i4 = f > 1.0f ? 1 : 0;
            // Rubber banding shrinks the step: 1.5 becomes 1.5/250 + 1 = 1.006. The zoom-out
            // branch computes 1 - f/250, so 0.8 becomes 0.9968.
            if (overzoomEffect.equals(OverzoomEffect.rubberBanding)) {
                if (i4 != 0) {
                    f = f / 250.0f + 1.0f;
                } else {
                    f = 1.0f - f / 250;
                }
            } else if (overzoomEffect.equals(OverzoomEffect.disabled)) {
                // Disabled turns the step into 1, so the zoom stays where it is.
                f = 1.0f;
            } else if (!overzoomEffect.equals(noLimits)) {
                throw new IllegalStateException(("unknown overzoom effect = " + overzoomEffect).toString());
            }
        }
        AbsoluteZoomFactor absoluteZoomFactor2 = new AbsoluteZoomFactor(j, userZoom * f);
        // Clamping runs whenever the old zoom was at a limit whose effect isn't noLimits, whatever
        // the step direction.
        if (z2 && !zoomController.getConfig().maximum.overzoomEffect.equals(noLimits) || z && !zoomController.getConfig().minimum.overzoomEffect.equals(noLimits)) {
            ZoomRange zoomRange4 = zoomController.getConfig().range;
            long j2 = absoluteZoomFactor2.baseZoom;
            float n2 = zoomRange4.minZoomFor(j2) / ScaleMath.scalar(j2);
            float n3 = Math.max(zoomRange4.maxZoomAsRatioOfSize, zoomRange4.minZoomFor(j2)) / ScaleMath.scalar(j2);
            float one = 1;
            // User zoom is kept between 0.9 times the min ratio and 1.4 times the max ratio, which
            // bounds the overshoot. Example: ratios 1 and 4 give the range [0.9, 5.6].
            float coerceIn = ComposeScreensKt.coerceIn(absoluteZoomFactor2.userZoom, (one - 0.1f) * n2, (one + 0.4f) * n3);
            absoluteZoomFactor2 = new AbsoluteZoomFactor(j2, coerceIn);
        }
        long zoom2 = absoluteZoomFactor2.getZoom();
        // Besides the isFinite check, the smaller of the two packed float components must be above
        // 0, so a zero or negative scale on either axis is rejected.
        if (!ScaleMath.isFinite(zoom2) || !(Math.min(Float.intBitsToFloat((int) (zoom2 >> 32)),
                Float.intBitsToFloat((int) (zoom2 & 0xffffffffL))) > 0.0f)) {
            // The reported zoomDelta is the step after overzoom adjustment, which may differ from
            // newZoomFactor.
            Float f5 = f;
            String details = zoomController.describe(new Pair("zoomDelta", f5));
            throw new IllegalStateException(("New zoom is invalid/infinite = " + absoluteZoomFactor2 + ". " + details).toString());
        }
        // The old absolute offset is the input's base offset plus the previous user offset.
        AbsoluteOffset absoluteOffset = new AbsoluteOffset(gestureInput.baseOffset, gestureState.userOffset);
        long endCentroid = this.endCentroid;
        long startCentroid = this.startCentroid;
        AbsoluteOffset newOffset = zoomController.clampOffset(zoomController.transformOffset(absoluteOffset, startCentroid, endCentroid, absoluteZoomFactor3, absoluteZoomFactor2), absoluteZoomFactor2, gestureInput);
        // Only the user parts are stored, and lastCentroid becomes startCentroid, not endCentroid.
        return new GestureState(newOffset.userOffset, startCentroid, absoluteZoomFactor2.userZoom);
    }
}
