/*
 * Saves the fetcher, lock and mutex of a suspended PageFetcher.loadPage call; resuming records the
 * result and re-enters loadPage with null and itself to continue from the saved label.
 */
package app.paging2;

public final class PageFetchContinuation extends tn.c_2 {
    public PageFetcher fetcher;
    public oo.l1_2 lock;
    public xo.c_2 mutex;
    public final PageFetcher outer;
    public Object result;
    public int label;

    public PageFetchContinuation(PageFetcher pageFetcher, tn.c_2 continuation) {
        super(continuation);
        this.outer = pageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadPage(null, this);
    }
}
