package app.coroutine.state;

import app.flow.ops.OperatorCollector;

public final class EmitterContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final OperatorCollector collector;

    /**
     * collector is assigned before the super call so it is already set when the base constructor
     * runs.
     */
    public EmitterContinuation(OperatorCollector collector, rn.c_2 continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before emit is re-entered so the resumed call can read it from this object.
        this.result = result;
        // The sign bit tells the collector's state machine that this is a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
