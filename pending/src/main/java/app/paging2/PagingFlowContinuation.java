/*
 * Saves three untyped locals and a mutex of a suspended PagingFlow.withLock call; resuming records
 * the result and re-enters withLock with itself to continue from the saved label.
 */
package app.paging2;

public final class PagingFlowContinuation extends tn.c_2 {
    public Object first;
    public Object second;
    public Object third;
    public final PagingFlow outer;
    public Object result;
    public int label;
    public xo.c_2 mutex;

    public PagingFlowContinuation(PagingFlow pagingFlow, tn.c_2 continuation) {
        super(continuation);
        this.outer = pagingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.withLock(this);
    }
}
