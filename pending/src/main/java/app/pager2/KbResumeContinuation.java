/*
 * Holds the resume value and flagged label for StreamProcessor.process, calling process again with
 * this object when resumed.
 */
package app.pager2;

import kotlin.coroutines.Continuation;

public final class KbResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StreamProcessor owner;

    public KbResumeContinuation(StreamProcessor streamProcessor, Continuation continuation3) {
        super(continuation3);
        this.owner = streamProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Three nulls go in with this continuation, and the return value, including the suspend
        // marker, is passed back unchanged.
        return this.owner.process(null, null, null, this);
    }
}
