/*
 * Holds the suspended position of a SwitchingCollector.emit call. It keeps label and result, plus
 * a key string and a CollectorState slot that stay with the object between suspension and
 * resumption. Resuming stores the value, sets the sign bit of label and calls emit again with this
 * object.
 */
package app.board.ui;

import app.dispatch4.SwitchingCollector;
import app.flow6.CollectorState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectWithKeyContinuation extends ContinuationImpl {
    public final /* synthetic */ SwitchingCollector collector;
    public String key;
    public int label;
    public /* synthetic */ Object result;
    public CollectorState state;

    public CollectWithKeyContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        collector = switchingCollector;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit on label is what emit sees when control comes back through this object.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
