/*
 * Resumes a suspended TransformingCollector.emit call. invokeSuspend stores the resumed value in
 * result, sets the top bit of label and re-enters emit with this same object, so emit can read its
 * saved label and result and continue.
 */
package torrevel;

import app.community.ui.TransformingCollector;
import app.continuation.SuspendContinuation;
import app.coroutines2.Continuation2;

public final class EmitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // emit is passed null as its value; the resumed value reaches it only through the result
        // field set above.
        return this.collector.emit(null, this);
    }
}
