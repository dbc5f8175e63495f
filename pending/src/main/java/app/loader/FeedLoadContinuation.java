/*
 * Keeps the resume value and label for a suspended KeywordPagingSource.load; invokeSuspend sets
 * label's sign bit and re-enters load with null and itself.
 */
package app.loader;

public final class FeedLoadContinuation extends og.c_2 {
    public Object result;
    public int label;
    public final KeywordPagingSource this$0;

    public FeedLoadContinuation(KeywordPagingSource pagingSource, mg.d_2 continuation) {
        this.this$0 = pagingSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
