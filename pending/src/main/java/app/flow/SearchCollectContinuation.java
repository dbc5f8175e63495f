/*
 * Holds the resume state for a suspending emit on a SwitchMapper. Besides the resumed result and
 * state word, it has slots for a query string and a FlowCollector. On resumption it re-enters emit
 * with itself.
 */
package app.flow;

import app.continuation.Continuation;
import app.flow6.FlowCollector;
import app.lambdas.ContinuationImpl;
import app.user.SwitchMapper;

public final class SearchCollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * query and collector are never assigned in this class; they are slots for the code that
     * drives emit.
     */
    public String query;
    public FlowCollector collector;
    public final SwitchMapper downstream;

    public SearchCollectContinuation(SwitchMapper switchMapper, Continuation continuation) {
        super(continuation);
        this.downstream = switchMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the state so emit resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.downstream.emit(null, this);
    }
}
