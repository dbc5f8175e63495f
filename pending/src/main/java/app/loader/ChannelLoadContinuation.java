/*
 * Saves the resume value and label for a suspended StatusPagingSource.load; invokeSuspend sets
 * label's sign bit and calls load again with a null argument and itself.
 */
package app.loader;

public final class ChannelLoadContinuation extends og.c_2 {
    public Object result;
    public int label;
    public final StatusPagingSource this$0;

    public ChannelLoadContinuation(StatusPagingSource statusPagingSource, mg.d_2 continuation) {
        this.this$0 = statusPagingSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
