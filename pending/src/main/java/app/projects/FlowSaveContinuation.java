package app.projects;

import app.continuations.Continuation2;

import app.flow3.SwitchingFlowMapper;

import app.flow6.FlowCollector;

import suspending.Continuation3;

/**
 * Continuation that keeps the state of {@link SwitchingFlowMapper#emit} between suspensions.
 */
public final class FlowSaveContinuation extends Continuation3 {

    /**
     * The result from resuming the coroutine.
     */
    public Object result;

    /**
     * Label of the suspension point in {@link SwitchingFlowMapper#emit}.
     */
    public int labelState;

    /**
     * String kept across a suspension.
     */
    public String savedText;

    /**
     * Collector kept across a suspension.
     */
    public FlowCollector savedCollector;

    /**
     * The collector whose emit call is resumed.
     */
    public final SwitchingFlowMapper collector;

    /**
     * Creates a new continuation for the collector.
     *
     * @param collector  The collector.
     * @param completion The completion continuation.
     */
    public FlowSaveContinuation(
            SwitchingFlowMapper collector,
            Continuation2 completion) {
        // completion is the continuation of the caller of emit. savedText and savedCollector start
        // out null.
        super(completion);
        // The collector is final, so every resume re-enters the same SwitchingFlowMapper.
        this.collector = collector;
    }

    /**
     * Re-enters emit(...) with the saved state.
     *
     * @param result The result object supplied by the prior coroutine suspension.
     * @return The result of the collector's emit(...) call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Assign the returned result to our variable 'result'.
        this.result = result;

        // Set the highest bit to indicate we are back in invokeSuspend.
        this.labelState |= Integer.MIN_VALUE;

        // Continue with 'null' for value and 'this' as the continuation.
        return collector.emit(null, this);
    }
}
