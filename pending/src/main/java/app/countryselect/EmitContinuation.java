/*
 * Continuation for TransformCollector.emit. invokeSuspend stores the incoming result, sets the top
 * bit of label, and calls emit again with a null value and itself, so emit receives its own saved
 * state.
 */
package app.countryselect;

import app.comment.report.TransformCollector;

import og.c_2;

public final class EmitContinuation extends c_2 {

    public Object result;
    public int label;
    public final TransformCollector transformCollector;

    public EmitContinuation(TransformCollector transformCollector, mg.d_2 continuation) {
        super(continuation);
        this.transformCollector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transformCollector.emit(null, this);
    }
}
