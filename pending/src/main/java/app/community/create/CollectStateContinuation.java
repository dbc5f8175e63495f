/*
 * Saves the state of a TransformingCollector.emit call across suspension: result keeps the resumed
 * value, label the call's progress, and collector the object whose emit is re-entered, with a null
 * value, when this resumes.
 */
package app.community.create;

import app.community.ui.TransformingCollector;

import app.coroutines2.d_2;

import og.c_2;

public final class CollectStateContinuation extends c_2 {
    public Object result;

    public int label;

    public final TransformingCollector collector;

    public CollectStateContinuation(TransformingCollector transformingCollector, d_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, flags the resumption and re-enters the collector.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
