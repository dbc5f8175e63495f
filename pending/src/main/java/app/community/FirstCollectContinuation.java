/*
 * Holds the suspended position of a SwitchingCollector.emit call, with label and result as its
 * saved state. Resuming stores the incoming value, sets the sign bit of label and calls emit again
 * with this object so it can pick up where it left off.
 */
package app.community;

import app.dispatch4.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstCollectContinuation extends ContinuationImpl {
    public final /* synthetic */ SwitchingCollector collector;
    public int label;
    public /* synthetic */ Object result;

    public FirstCollectContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        collector = switchingCollector;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
