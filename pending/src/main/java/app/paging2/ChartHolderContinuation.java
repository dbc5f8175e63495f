/*
 * Keeps the state of a suspended ai.l.v call, including the holder and a mutex reference kept
 * across the suspension; invokeSuspend records the result and calls v again with itself.
 */
package app.paging2;

public final class ChartHolderContinuation extends tn.c_2 {
    public ai.l holder;
    public final ai.l outer;
    public xo.c_2 mutex;
    public Object result;
    public int label;

    public ChartHolderContinuation(ai.l chartHolder, tn.c_2 continuation) {
        super(continuation);
        this.outer = chartHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.v(this);
    }
}
