/*
 * Holds MappingCollector.emit's suspended state: on resume it records the value in result, sets
 * the top bit of label and re-enters emit with this object.
 */
package app.user;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ThemeFlowContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public ThemeFlowContinuationC(MappingCollector $this, Continuation complete) {
        super(complete);
        flow = $this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
