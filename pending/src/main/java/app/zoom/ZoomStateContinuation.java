/*
 * Resume frame for ZoomController.animateGesture, with slots for a gesture offset and an animator.
 * On resume it saves the result, ORs Integer.MIN_VALUE into label and re-enters animateGesture
 * with null arguments and itself.
 */
package app.zoom;

import app.spatial.SpatialOffset;
import app.suspend.ContinuationImpl;

import animation.AnimationSpec;

public final class ZoomStateContinuation extends ContinuationImpl {
    public SpatialOffset gesture;
    public AnimationSpec animator;
    public Object result;
    public int label;
    public final ZoomController owner;

    public ZoomStateContinuation(ZoomController zoomController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = zoomController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateGesture(null, null, this);
    }
}
