/*
 * A suspension frame for a MultiFlowCollector.emit call. When resumed, it saves the resumption
 * value in result, marks label and calls emit again with itself, so emit can continue from the
 * saved state.
 */
package app.comment.task;

import collectors.MultiFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentCollectContinuation extends ContinuationImpl {
    public final MultiFlowCollector collector;
    public int label;
    public Object result;

    public CommentCollectContinuation(MultiFlowCollector multiFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to flag a resumed call
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
