/*
 * Holds the resume value and label for a suspended RangePagingSource.load; invokeSuspend sets
 * label's sign bit, then calls load again with null and itself.
 */
package app.loader;

public final class RankLoadContinuation extends og.c_2 {
    public Object result;
    public int label;
    public final RangePagingSource this$0;

    public RankLoadContinuation(RangePagingSource rangePagingSource, mg.d_2 continuation) {
        this.this$0 = rangePagingSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
