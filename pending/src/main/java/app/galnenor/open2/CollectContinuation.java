package app.galnenor.open2;

import collectors.MultiFlowCollector;

/**
 * Continuation for MultiFlowCollector.emit: it records the value it is resumed with and calls emit
 * again with itself as the continuation, so emit continues from the step encoded in label.
 */
public final class CollectContinuation extends og.c_2 {

    public Object result;

    public int label;

    public oj.h_2 stateFlow;

    public h4.r2_2 pagingData;

    public final MultiFlowCollector flowCollector;

    public CollectContinuation(MultiFlowCollector multiFlowCollector, mg.d_2 continuation) {
        super(continuation);
        this.flowCollector = multiFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
