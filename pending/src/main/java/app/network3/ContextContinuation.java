/*
 * Suspension frame for DataBindingUtils.loadContext, with fields for a Context, a name and the
 * last resumed value; resuming re-enters loadContext with this frame.
 */
package app.network3;

import android.content.Context;

import app.util.DataBindingUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {

    public Context context;

    public String name;

    public Object result;

    public int label;

    public ContextContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both real arguments are null, so only this frame carries state into the call.
        return DataBindingUtils.loadContext(null, null, this);
    }
}
