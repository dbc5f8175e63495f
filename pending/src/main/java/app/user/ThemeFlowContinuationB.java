/*
 * Continuation for MappingCollector.emit that saves the value it resumed with in result, sets
 * label's top bit and calls emit again with itself.
 */
package app.user;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ThemeFlowContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public ThemeFlowContinuationB(MappingCollector $this, Continuation complete) {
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
