/*
 * Carries the suspended state of DebouncedFlowCollector.debounce; on resumption it stores the
 * resume value and re-enters debounce with itself as continuation.
 */
package app.ui.compose3;

import app.community5.DebouncedFlowCollector;
import coroutines.Continuation;

public final class ChannelReceiveCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DebouncedFlowCollector this$0;

    public ChannelReceiveCoroutine(DebouncedFlowCollector debouncedFlowCollector, Continuation clVar) {
        super(clVar);
        this.this$0 = debouncedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells debounce that this call is a resumption, not a new start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.debounce(this);
    }
}
