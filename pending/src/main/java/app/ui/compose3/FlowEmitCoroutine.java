/*
 * Holds the suspended state of a FlowMapper.emit call; on resumption it keeps the resume value in
 * result, flags label as resumed and re-enters emit with a null value and itself.
 */
package app.ui.compose3;

import app.billing.FlowMapper;
import coroutines.Continuation;

public final class FlowEmitCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public FlowEmitCoroutine(FlowMapper flowMapper, Continuation clVar) {
        super(clVar);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
