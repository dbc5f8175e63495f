/*
 * Resumes ExpLogRepository.loadExpLogs, a Serializable-typed call: invokeSuspend keeps the resumed
 * value in result, flags label and runs loadExpLogs with this continuation.
 */
package app.remote;

import java.io.Serializable;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final ExpLogRepository outer;
    public Object result;

    public LoadContinuation(ExpLogRepository capability, ContinuationImpl continuation) {
        super(continuation);
        this.outer = capability;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable objLoadExpLogs = this.outer.loadExpLogs(this);
        // Anything but the suspended marker is wrapped in kotlin.Result before returning; the
        // marker itself passes through.
        return objLoadExpLogs == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadExpLogs : new Result(objLoadExpLogs);
    }
}
