/*
 * Saves the source of a suspended y7.k_2.u call; resuming records the result and calls u(0, null,
 * this) on the owner to continue from the saved label.
 */
package app.paging2;

public final class ScrollContinuation extends tn.c_2 {
    public y7.k_2 source;
    public final y7.k_2 this$0;
    public Object result;
    public int label;

    public ScrollContinuation(y7.k_2 scrollSource, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = scrollSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.u(0, null, this);
    }
}
