/*
 * Continuation frame for MainViewModel.loadData. On resume it stores the result, flags the label
 * and re-enters loadData with itself as the continuation.
 */
package app.compose.start;

import continuations.ContinuationBase;

import core.ResultValue;

import intrinsics.SuspendMarker;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MainViewModel owner;

    public ResumeContinuation(MainViewModel owner, ContinuationBase p) {
        super(p);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while keeping the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object objLoadData = MainViewModel.loadData(this.owner, this);
        // A suspend marker is passed up unchanged, and any completed value is wrapped in
        // ResultValue.
        return objLoadData == SuspendMarker.COROUTINE_SUSPENDED ? objLoadData : new ResultValue(objLoadData);
    }
}
