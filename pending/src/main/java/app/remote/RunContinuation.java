/*
 * Resume state for ExpLogRepository.clearUserExpLog; invokeSuspend stores the value it is resumed
 * with, sets bit 31 of label and calls clearUserExpLog with null and this continuation.
 */
package app.remote;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public int label;
    public final ExpLogRepository outer;
    public Object result;

    public RunContinuation(ExpLogRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objClearUserExpLog = this.outer.clearUserExpLog(null, this);
        // The suspended marker passes up unchanged; a finished value is boxed in kotlin.Result.
        return objClearUserExpLog == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearUserExpLog : new Result(objClearUserExpLog);
    }
}
