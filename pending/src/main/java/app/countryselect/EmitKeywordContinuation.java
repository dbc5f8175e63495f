/*
 * Works like EmitContinuation: it stores the result, sets label's top bit and re-enters
 * TransformCollector.emit with itself. It also exposes keyword and downstream fields, and nothing
 * in this class writes to them.
 */
package app.countryselect;

import app.comment.report.TransformCollector;

import og.c_2;

public final class EmitKeywordContinuation extends c_2 {

    public Object result;
    public int label;
    public String keyword;
    public oj.h_2 downstream;
    public final TransformCollector transformCollector;

    public EmitKeywordContinuation(TransformCollector transformCollector, mg.d_2 continuation) {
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
