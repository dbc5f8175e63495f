/*
 * Resumes ContentActivationRepository.refreshContentActivations after storing the incoming value
 * in result and setting the top bit of state.
 */
package app.repository;

import ig.Result;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class GatewayCallContinuation extends ContinuationImpl {
    /**
     * This class never reads or writes this field.
     */
    public ContentActivationRepository lastOwner;
    public GatewayCallContinuation(ContentActivationRepository p, Continuation q) { super(q); this.owner = p; } public final ContentActivationRepository owner; public Object result; public int state;
    /**
     * A COROUTINE_SUSPENDED reply is returned bare so the caller sees the call is pending; a
     * finished value is wrapped in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.refreshContentActivations(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
