/*
 * Holds the suspension state for a resumable call into TransformingCollector.emit: result keeps
 * the resumed value, label keeps a state number, and resuming goes back through emit.
 */
package galnenor.fame;

import app.community.ui.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HallOfFameFilterFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector this$0;

    public HallOfFameFilterFlowContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
