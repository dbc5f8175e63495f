/*
 * Keeps the suspension state for a resumable call into HallOfFameStateCollector.emit. It has slots
 * for a collector and a downstream FlowCollector, the resumed result and a state label.
 */
package galnenor.fame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class HallOfFameSelectionFlowContinuation extends ContinuationImpl {
    public HallOfFameStateCollector L$0;
    public FlowCollector L$1;
    public int label;
    public Object result;
    public final HallOfFameStateCollector this$0;

    public HallOfFameSelectionFlowContinuation(HallOfFameStateCollector hallOfFameStateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = hallOfFameStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its top bit, then re-enters emit with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
