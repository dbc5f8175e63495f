/*
 * Suspension frame for AlarmRepository.clearAlarms; resuming records the value, marks label and
 * re-enters clearAlarms, returning a completed value as kotlin.Result.
 */
package app.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationG extends ContinuationImpl {

    public Object result;

    public int label;

    public final AlarmRepository owner;

    public SuspendCallContinuationG(AlarmRepository alarmRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = alarmRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        obj = this.owner.clearAlarms(this);
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj));
    }
}
