/*
 * Holds the suspended state of an emit call on a TransformingCollector. invokeSuspend records the
 * resume value and calls emit again with this object so it continues from where it stopped.
 */
package app.teldevex;

import app.community.ui.TransformingCollector;
import app.continuation.BaseContinuation;
import app.coroutines2.Continuation2;

public final class EmitContinuation2 extends BaseContinuation {
    public final TransformingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation2(TransformingCollector flow, Continuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption of this same call.
        this.label |= 0x80000000;
        return this.flow.emit((Object)null, (Continuation2)this);
    }
}
