/*
 * Keeps the resume value and label for a suspended ThemePagingSource.load; invokeSuspend sets
 * label's sign bit, then re-enters load passing null and itself.
 */
package app.loader;

public final class NoticeLoadContinuation extends og.c_2 {
    public Object result;
    public int label;
    public final ThemePagingSource this$0;

    public NoticeLoadContinuation(ThemePagingSource themePagingSource, mg.d_2 continuation) {
        this.this$0 = themePagingSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
