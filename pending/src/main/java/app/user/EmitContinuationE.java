/*
 * Resumption record for FlagState.emit. When resumed, invokeSuspend puts the value into result,
 * ors Integer.MIN_VALUE into label, and hands control back to emit with a null argument and this
 * continuation.
 */
package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlagState this$0;

    public EmitContinuationE(FlagState this0, Continuation completion) {
        super(completion);
        this.this$0 = this0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
