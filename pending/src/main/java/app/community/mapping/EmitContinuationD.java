package app.community.mapping;

import app.user.SwitchMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * saved state of a suspended SwitchMapper.emit call, holding the resume value and the step reached
 */
public final class EmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchMapper collector;

    public EmitContinuationD(SwitchMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resume of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // emit's outcome goes back unboxed, unlike the repository frames
        return this.collector.emit(null, this);
    }
}
