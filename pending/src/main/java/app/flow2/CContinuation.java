/*
 * A continuation that, on resume, keeps the incoming value in result, sets the sign bit of label
 * and calls CheckoutUiKt.resolveGalnenorState with null, null and itself, returning that call's
 * result.
 */
package app.flow2;

import app.checkout.ui.CheckoutUiKt;
import og.c_2;
import quiz.serializers.RetryInfo;

public final class CContinuation extends c_2 {
    public Object result;
    public int label;
    public long startTime;
    public long endTime;
    public boolean done;
    public RetryInfo owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return CheckoutUiKt.resolveGalnenorState(null, null, this);
    }

    public CContinuation(mg.d_2 continuation) {
        super(continuation);
    }
}
