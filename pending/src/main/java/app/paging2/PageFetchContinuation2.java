/*
 * Saves the fetcher, lock, token and index of a suspended PageFetcher.loadPageAt call; resuming
 * records the result and re-enters loadPageAt with 0, null and itself, continuing from this
 * object's saved fields.
 */
package app.paging2;

public final class PageFetchContinuation2 extends tn.c_2 {
    public PageFetcher fetcher;
    public oo.l1_2 lock;
    public xo.a_2 token;
    public int index;
    public final PageFetcher outer;
    public Object result;
    public int label;

    public PageFetchContinuation2(PageFetcher pageFetcher, tn.c_2 continuation) {
        super(continuation);
        this.outer = pageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadPageAt(0, null, this);
    }
}
