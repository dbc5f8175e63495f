/*
 * Holds the saved state for a suspended FlagState.emit call; when resumed, it records the result
 * and calls emit again with itself as continuation.
 */
package app.user;

import continuations.Continuation3;
import coroutines.Continuation2;

public final class NetworkQuizRetryInfo extends Continuation3 {
    public Object result;

    public final FlagState collector;
    public int label;

    public NetworkQuizRetryInfo(FlagState flagState, Continuation2 completion) {
        super(completion);
        this.collector = flagState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and this object as the continuation, so emit reads the stored
        // result and label from here.
        return this.collector.emit(null, this);
    }
}
