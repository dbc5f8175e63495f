/*
 * Suspension frame for ZoomController.snapZoom, with slots for the zoom, the gesture offset and
 * the animator. invokeSuspend keeps the resume result, sets label's sign bit and calls snapZoom
 * again with 0, nulls and itself.
 */
package app.zoom;

import app.spatial.SpatialOffset;
import app.suspend.ContinuationImpl;

import animation.AnimationSpec;

public final class ZoomSnapContinuation extends ContinuationImpl {
    public float zoom;
    public SpatialOffset gesture;
    public AnimationSpec animator;
    public Object result;
    public int label;
    public final ZoomController owner;

    public ZoomSnapContinuation(ZoomController zoomController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = zoomController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.snapZoom(0.0f, null, null, this);
    }
}
