package app.network3;

import app.util.DataBindingUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for collectResult, chained to the caller's continuation; resuming re-enters collectResult
 * with this frame.
 */
public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataBindingUtils.collectResult(null, null, this);
    }
}
