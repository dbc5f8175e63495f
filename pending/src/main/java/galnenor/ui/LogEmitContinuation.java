/*
 * Continuation for a suspended ResultMapCollector emit. item and collector hold the values saved
 * across the suspension. On resume it stores the result, sets label's top bit and re-enters the
 * owner's emit with a null value, so the collector continues from its saved label.
 */
package galnenor.ui;

import continuations.ContinuationImpl;

import app.coroutines2.Continuation2;

import flows.FlowCollector;

public final class LogEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ResultMapCollector item;
    public FlowCollector collector;
    public final ResultMapCollector owner;

    public LogEmitContinuation(ResultMapCollector owner, Continuation2 category) {
        super(category);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;

        Object logEmitObject = this.owner.emit(null, this);
        return logEmitObject;
    }
}
