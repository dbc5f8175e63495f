/*
 * Continuation for a suspended StartingCollector.emit call: it keeps the resume result and the
 * state label that emit reads when it is re-entered.
 */
package app.user;

import app.dispatch4.StartingCollector;
import rn.Continuation;
import tn.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StartingCollector collector;

    public EmitContinuation(StartingCollector startingCollector, Continuation continuation) {
        super(continuation);
        this.collector = startingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation, so emit can carry on from the
        // saved label.
        return this.collector.emit(null, this);
    }
}
