/*
 * Resumption frame that, on each resume, records the result, sets the sign bit of label and
 * re-invokes a static helper with two null arguments and itself.
 */
package app.dispatch;

import app.continuation.base.Continuation3;
import app.continuation.Continuation2;

public final class MaterialFlowContinuation extends Continuation3 {

    public int label;
    public Object result;

    public MaterialFlowContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.material3.internal.a_2.a(null, null, this);
    }
}
