/*
 * When resumed, records the incoming value and calls GalnenorRepository.loadGalnenorWindow again,
 * passing 0L for both longs and this object as the continuation.
 */
package app.galnenor;

/**
 * Resume state for loadGalnenorWindow; it holds no locals, only label and result.
 */
public final class ContinuationC extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationC(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadGalnenorWindow = this.this$0.loadGalnenorWindow(0L, 0L, this);
        // The COROUTINE_SUSPENDED marker passes through unwrapped; any other value is wrapped in a
        // new ig.l_2.
        return loadGalnenorWindow == ng.a_2.COROUTINE_SUSPENDED ? loadGalnenorWindow : new ig.l_2(loadGalnenorWindow);
    }
}
