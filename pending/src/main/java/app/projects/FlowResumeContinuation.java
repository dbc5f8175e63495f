package app.projects;

import app.continuations.Continuation2;

import app.flow3.SwitchingFlowMapper;

import suspending.Continuation3;

/**
 * Continuation that keeps the state of {@link SwitchingFlowMapper#emit} between suspensions.
 */
public final class FlowResumeContinuation extends Continuation3 {
    /**
     * The result from resuming the coroutine.
     */
    public Object result;

    /**
     * Label of the suspension point in {@link SwitchingFlowMapper#emit}.
     */
    public int labelState;

    /**
     * The collector whose emit call is resumed.
     */
    public final SwitchingFlowMapper collector;

    /**
     * Creates a new continuation for the collector.
     *
     * @param collector The collector.
     * @param completion The completion continuation.
     */
    public FlowResumeContinuation(SwitchingFlowMapper collector, Continuation2 completion) {
        // completion is the continuation of the caller of emit. The collector is fixed for the
        // life of this object.
        super(completion);
        this.collector = collector;
    }

    /**
     * Re-enters emit(...) with the saved state.
     *
     * @param result The provided result object from the previous step.
     * @return The result of the collector's emit(...) call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result from the resume call.
        this.result = result;

        // Set the sign bit of the label to mark a resumed call.
        this.labelState |= Integer.MIN_VALUE;

        // The value argument is always null on this path. Only the saved label and result go back
        // into emit.
        return this.collector.emit(null, this);
    }
}
