/*
 * Continuation for ItemFlowMapper.emit. On resume it stores the result, sets the sign bit of
 * label, and calls emit again, passing null and this object.
 */
package app.syvebex;

import app.remote.ItemFlowMapper;
import rn.Continuation2;
import tn.Continuation3;

public final class EmitContinuationTwo extends Continuation3 {
    public Object result;
    public int label;

    public final ItemFlowMapper this$0;

    public EmitContinuationTwo(ItemFlowMapper mapper, Continuation2 continuation) {
        super(continuation);
        this.this$0 = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
