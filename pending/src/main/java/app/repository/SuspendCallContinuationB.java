/*
 * Suspension frame for PodoalsRepository2.fetchPodoals; resuming records the value, sets label's
 * sign bit and re-enters fetchPodoals, boxing any finished value as kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationB extends ContinuationImpl {

    public Object result;

    public int label;

    public final PodoalsRepository2 owner;

    public SuspendCallContinuationB(PodoalsRepository2 podoalsRepository2, Continuation continuation2) {
        super(continuation2);
        this.owner = podoalsRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        obj = this.owner.fetchPodoals(this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
