/*
 * Resumption object for ProductBilling.queryProductDetails: it saves the resumed value in result,
 * sets label's sign bit and calls queryProductDetails again with a null argument and itself.
 */
package app.ads5;

import app.suspend.Continuation3;

public final class SinkContinuation extends Continuation3 {

    public final ProductBilling sink;
    public Object result;
    public int label;

    public SinkContinuation(ProductBilling productBilling, Continuation3 continuation) {
        super(continuation);
        this.sink = productBilling;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sink.queryProductDetails(null, this);
    }
}
