/*
 * Carries the state for resuming TransformingCollector.emit: the resumed value goes into result,
 * the state number into label, and resumption runs through emit again.
 */
package galnenor.fame;

import app.community.ui.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HallOfFameThemeFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector this$0;

    public HallOfFameThemeFlowContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits; emit is then called with a null
        // value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
