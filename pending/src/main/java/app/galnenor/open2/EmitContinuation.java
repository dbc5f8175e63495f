package app.galnenor.open2;

import app.community.ui.TransformingCollector;

/**
 * Continuation for a suspended emit; resuming stores the result and re-enters emit with a null
 * value.
 */
public final class EmitContinuation extends og.c_2 {

    public final TransformingCollector flowCollector;

    public int label;

    public Object result;

    public EmitContinuation(TransformingCollector transformingCollector, mg.d_2 continuation) {
        super(continuation);
        this.flowCollector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
