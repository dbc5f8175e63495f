/*
 * Resume state for ContentApiService.likeChannel: invokeSuspend saves its argument to result and
 * re-enters likeChannel with this object.
 */
package app.api2;

import tn.c_2;

/** Continuation state for ContentApiService.likeChannel. */
public final class ReadStoreSizeState extends tn.c_2 {
    public final ContentApiService this$0;
    public dm.d_2 requestBuilder;
    public String id;
    public int flags;
    public Object result;
    /**
     * Keeps the owning ContentApiService for the callback and passes the continuation up to the
     * superclass.
     */
    public ReadStoreSizeState(ContentApiService contentApiService, c_2 continuation) {
        this.this$0 = contentApiService;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.likeChannel(null, this);
    }
}
