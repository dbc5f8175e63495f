/*
 * Holds the suspended state of an emit call on a TransformCollector. L$0 and L$1 keep a string and
 * a downstream collector across the suspension. invokeSuspend stores the resume value and calls
 * emit again with this object so it can continue.
 */
package app.nickname;

import app.comment.report.TransformCollector;
import app.continuation.BaseContinuation;
import app.coroutines2.Continuation2;
import app.stateflow.FlowCollector;

public final class EmitNicknameContinuation extends BaseContinuation {
    public String L$0;
    public FlowCollector L$1;
    public final TransformCollector this$0;
    public Object result;
    public int label;

    public EmitNicknameContinuation(TransformCollector transformCollector, Continuation2 continuation) {
        super(continuation);
        this.this$0 = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so emit takes up its saved state instead of starting
        // again.
        this.label |= 0x80000000;
        return this.this$0.emit((Object)null, this);
    }
}
