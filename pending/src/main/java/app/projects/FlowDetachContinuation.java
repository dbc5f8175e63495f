package app.projects;

import app.continuations.Continuation2;

import app.flow3.SwitchingFlowMapper;

import suspending.Continuation3;

/**
 * Continuation that keeps the state of {@link SwitchingFlowMapper#emit} between suspensions.
 */
public final class FlowDetachContinuation extends Continuation3 {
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
     * @param owner The collector.
     * @param completion The completion continuation.
     */
    public FlowDetachContinuation(SwitchingFlowMapper owner, Continuation2 completion) {
        // completion is the continuation of the caller of emit. This object adds only the label,
        // the result and the collector.
        super(completion);
        collector = owner;
    }

    /**
     * Re-enters emit(...) with the saved state.
     *
     * @param result The result object supplied by the prior coroutine suspension.
     * @return The result of the collector's emit(...) call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the resumed result in this continuation.
        this.result = result;

        // Set the sign bit of the label to mark a resumed call.
        this.labelState |= Integer.MIN_VALUE;

        // The value argument is always null on this path. The label keeps its low bits, so 1
        // becomes 0x80000001.
        return this.collector.emit(null, this);
    }
}
