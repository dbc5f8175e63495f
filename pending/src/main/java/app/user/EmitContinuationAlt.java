/*
 * Holds the saved state for a suspended FlagState.emit call; when resumed, it records the result
 * and calls emit again with itself as continuation.
 */
package app.user;

import continuations.Continuation3;
import coroutines.Continuation2;

public final class EmitContinuationAlt extends Continuation3 {
    public Object result;

    public final FlagState collector;
    public int label;

    public EmitContinuationAlt(FlagState flagState, Continuation2 completion) {
        super(completion);
        this.collector = flagState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the state number in the lower bits
        // survives the resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
