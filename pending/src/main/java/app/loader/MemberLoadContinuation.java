/*
 * Stores the resume value and label for a suspended FilteredPagingSource.load; invokeSuspend sets
 * label's sign bit and calls load again with null and itself.
 */
package app.loader;

public final class MemberLoadContinuation extends og.c_2 {
    public Object result;
    public int label;
    public final FilteredPagingSource this$0;

    public MemberLoadContinuation(FilteredPagingSource filteredPagingSource, mg.d_2 continuation) {
        this.this$0 = filteredPagingSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
