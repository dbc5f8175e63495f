/*
 * Carries resume state for a suspended FlagState.emit call: invokeSuspend stores the delivered
 * result, sets label's top bit, then re-enters emit with a null value and itself.
 */
package app.user;

import app.continuation.Continuation2;
import app.coroutines.Continuation3;

public final class EmitContinuationFour extends Continuation3 {
    public Object result;
    public int label;
    public final FlagState this$0;

    public EmitContinuationFour(FlagState cacheFlow, Continuation2 continuation) {
        super(continuation);
        this.this$0 = cacheFlow;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
