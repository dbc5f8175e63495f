/*
 * Resumes a paused TransformingCollector.emit call. It stores the resume result, sets the top bit
 * of labelState, and calls emit again with a null value and itself as the continuation.
 */
package app.community.posting;

import app.community.ui.TransformingCollector;

public final class PhotoFlowContinuation extends og.c_2 {
    public final TransformingCollector collector;
    public Object result;
    public int labelState;

    public PhotoFlowContinuation(TransformingCollector transformingCollector, mg.d_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
