/*
 * Resumption object for a suspended TransformingCollector.emit call: invokeSuspend stores the
 * resumed result and calls emit again with this same object so the collector continues where it
 * stopped.
 */
package app.galnenor.sync;

import continuation.ContinuationBase;

import app.coroutines2.Continuation2;

import app.community.ui.TransformingCollector;

public final class PhotoPostsContinuation extends ContinuationBase {
    public final TransformingCollector collector;
    public int label;
    public Object result;

    public PhotoPostsContinuation(TransformingCollector transformingCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
