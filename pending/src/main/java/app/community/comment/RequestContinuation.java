/*
 * Resuming this object stores the incoming result, sets the top bit of state, then calls
 * source.debounce with itself and returns whatever that call returns.
 */
package app.community.comment;

import app.community5.DebouncedFlowCollector;

// Continuation for DebouncedFlowCollector.debounce.
public final class RequestContinuation extends tn.c_2 {
    public final DebouncedFlowCollector source;
    public Object result;
    public int state;

    public RequestContinuation(DebouncedFlowCollector source, rn.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.source.debounce(this);
    }
}
