package app.network3;

import app.util.DataBindingUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for collectResult with no parent continuation; resuming re-enters collectResult with this
 * frame.
 */
public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    protected ResultContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataBindingUtils.collectResult(null, null, this);
    }
}
