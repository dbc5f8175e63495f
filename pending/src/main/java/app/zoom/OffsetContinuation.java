/*
 * Suspension frame for ZoomController.animateOffset, with a slot for the animator. On resume it
 * records the result, sets label's sign bit and calls animateOffset again with a null argument and
 * itself.
 */
package app.zoom;

import app.suspend.ContinuationImpl;

import animation.AnimationSpec;

public final class OffsetContinuation extends ContinuationImpl {
    public AnimationSpec animator;
    public Object result;
    public int label;
    public final ZoomController owner;

    public OffsetContinuation(ZoomController zoomController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = zoomController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateOffset(null, this);
    }
}
