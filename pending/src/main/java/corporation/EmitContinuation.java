package corporation;

import suspension.BaseContinuation;

import app.coroutines2.Continuation2;

import app.user.MappingCollector;

/**
 * Saved state for a suspended call to the collector's emit. It holds the last resumed result and
 * the label marking where emit resumes.
 */
public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, Continuation2 continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells emit that it is being resumed rather than called anew.
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value on resumption; its state comes from this continuation.
        return this.collector.emit(null, this);
    }
}
