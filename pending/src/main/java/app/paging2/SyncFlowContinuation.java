/*
 * Saves the flow, mutex and coordinator of a suspended PagingFlow.withCoordinator call; resuming
 * records the result and re-enters withCoordinator with itself to continue from the saved label.
 */
package app.paging2;

public final class SyncFlowContinuation extends tn.c_2 {
    public PagingFlow flow;
    public final PagingFlow outer;
    public xo.c_2 mutex;
    public PagingCoordinator coordinator;
    public Object result;
    public int label;

    public SyncFlowContinuation(PagingFlow pagingFlow, tn.c_2 continuation) {
        super(continuation);
        this.outer = pagingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.withCoordinator(this);
    }
}
