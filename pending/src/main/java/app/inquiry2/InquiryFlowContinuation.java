/*
 * Continuation object for a suspended collector call: it keeps the collector, the last resumed
 * result and a state label, and on resumption calls the collector's emit again with itself as the
 * continuation, so the call carries on from the stored label.
 */
package app.inquiry2;

import app.comment.report.TransformCollector;
import app.continuations.ContinuationHandle;
import app.lambdas.ContinuationImplBase;

public final class InquiryFlowContinuation extends ContinuationImplBase {
    public final TransformCollector collector;
    public Object result;
    public int label;

    public InquiryFlowContinuation(TransformCollector collector, ContinuationHandle continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the collector call as a resumption
        this.label |= 1 << 31;
        return this.collector.emit(null, this);
    }
}
