package app.projects;

import app.continuations.Continuation2;

import app.dispatch.SwitchCollector;

import suspending.Continuation3;

/**
 * Continuation that keeps the state of {@link SwitchCollector#emit} between suspensions.
 */
public final class FlowAttachContinuation extends Continuation3 {
    /**
     * The result from resuming the coroutine.
     */
    public Object result;

    /**
     * Label of the suspension point in {@link SwitchCollector#emit}.
     */
    public int labelState;

    /**
     * The collector whose emit call is resumed.
     */
    public final SwitchCollector collector;

    /**
     * Creates a new continuation for the collector.
     *
     * @param owner The collector.
     * @param completion The completion continuation.
     */
    public FlowAttachContinuation(SwitchCollector owner, Continuation2 completion) {
        // completion is the continuation of the caller of emit.
        super(completion);
        collector = owner;
    }

    /**
     * Re-enters emit(...) with the saved state.
     *
     * @param result The result object.
     * @return The result of the collector's emit(...) call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the resumed result in this continuation.
        this.result = result;

        // Set the sign bit of the label to mark a resumed call.
        this.labelState |= Integer.MIN_VALUE;

        // The value argument is always null here. Only this continuation, with its label and
        // result, carries state into the call.
        return collector.emit(null, this);
    }
}
