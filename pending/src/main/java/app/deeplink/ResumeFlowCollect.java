/*
 * Resumption object for SwitchCollector.emit: on resume it stores the value in result, sets
 * label's sign bit, and re-enters emit with a null value and itself as continuation.
 */
package app.deeplink;

import app.continuation.Continuation2;

import app.dispatch.SwitchCollector;

import app.suspend.Continuation3;

public final class ResumeFlowCollect extends Continuation3 {

    public final SwitchCollector flow;
    public Object result;
    public int label;

    public ResumeFlowCollect(SwitchCollector switchCollector, Continuation2 continuation) {
        super(continuation);
        this.flow = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
