/*
 * Holds the resume point and the value that ItemPagingSource.load needs to continue after it
 * suspends.
 */
package coroutine;

import app.paging.ItemPagingSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ItemPagingSource this$0;

    public SuspendedContinuation(ItemPagingSource pagingSource, ContinuationImpl completion) {
        this.this$0 = pagingSource;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a fresh call.
        this.label |= (1 << 31);
        // The null argument is not used on resumption; load reads its progress from label and
        // result.
        return this.this$0.load(null, this);
    }
}
