/*
 * Continuation for SyncRepository.bindDevice; each resume records the value in result, sets the
 * top bit of label and calls bindDevice with null, null and this object.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QContinuation extends ContinuationImpl {
    public int label;
    /**
     * name and owner are public slots kept for the length of the call; invokeSuspend uses neither.
     */
    public String name;
    public SyncRepository owner;
    public final SyncRepository outer;
    public Object result;

    public QContinuation(SyncRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objBindDevice = this.outer.bindDevice(null, null, this);
        return objBindDevice == CoroutineSingletons.COROUTINE_SUSPENDED ? objBindDevice : new Result(objBindDevice);
    }
}
