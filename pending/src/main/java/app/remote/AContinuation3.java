/*
 * Continuation for ActivationSyncRepository.syncActivations: each resume records the incoming
 * value in result, flags the label and re-enters syncActivations with this object as its
 * continuation.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AContinuation3 extends ContinuationImpl {
    public int label;
    /**
     * Public slot that invokeSuspend never reads; a reference stored here lives as long as this
     * continuation.
     */
    public ActivationSyncRepository owner;
    public final ActivationSyncRepository outer;
    public Object result;

    public AContinuation3(ActivationSyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objSyncActivations = this.outer.syncActivations(this);
        return objSyncActivations == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncActivations : new Result(objSyncActivations);
    }
}
