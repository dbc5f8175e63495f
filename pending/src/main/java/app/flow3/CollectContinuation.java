/*
 * Holds the suspended state of a collector's emit call; on resume it records the result and
 * re-enters emit on the same collector, passing itself along.
 */
package app.flow3;

import app.community.mapping.TransformCollector;
import app.continuation.Continuation3;
import app.coroutines.Continuation2;

public final class CollectContinuation extends Continuation3 {
    public Object result;
    public int label;
    /**
     * Fixed at construction; emit is called on it each time this continuation resumes.
     */
    public final TransformCollector collector;

    public CollectContinuation(TransformCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
