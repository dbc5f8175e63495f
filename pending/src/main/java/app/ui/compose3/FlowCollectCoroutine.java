package app.ui.compose3;

import app.billing.FlowMapper;
import continuations.Continuation2;
import coroutines.Continuation3;

/**
 * Continuation that holds FlowMapper.emit's state between suspensions.
 */
public final class FlowCollectCoroutine extends Continuation3 {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public FlowCollectCoroutine(FlowMapper flowMapper, Continuation2 clVar) {
        super(clVar);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells emit that this call resumes an earlier one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
