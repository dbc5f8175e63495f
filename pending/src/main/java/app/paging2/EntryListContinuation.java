/*
 * Holds the refresher and RefreshResult of a suspended PageRefresher.refresh call; resuming stores
 * the result and calls the static refresh with the owning refresher, null and itself, continuing
 * from the saved label.
 */
package app.paging2;

public final class EntryListContinuation extends tn.c_2 {
    public PageRefresher pageRefresher;
    public RefreshResult refreshResult;
    public final PageRefresher this$0;
    public Object result;
    public int label;

    public EntryListContinuation(PageRefresher refresher, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = refresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return PageRefresher.refresh(this.this$0, null, this);
    }
}
