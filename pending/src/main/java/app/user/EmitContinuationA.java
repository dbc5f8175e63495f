/*
 * Resumption state for a suspended EmittingCollector.emit call: result holds the value it resumed
 * with, and label gains its top bit before emit is re-entered with this object.
 */
package app.user;

import collectors.EmittingCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingCollector flow;

    public EmitContinuationA(EmittingCollector $this, Continuation complete) {
        super(complete);
        flow = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
