/*
 * Saves the resumed value and calls GalnenorRepository.updateGalnenorWindow again with 0L, 0L,
 * null, 0L and this object.
 */
package app.galnenor;

/**
 * Resume state for updateGalnenorWindow, re-entered with this object after a suspension.
 */
public final class ContinuationV extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationV(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the low bits kept: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object updateGalnenorWindow = this.this$0.updateGalnenorWindow(0L, 0L, null, 0L, this);
        // Wraps non-marker results in a new ig.l_2.
        return updateGalnenorWindow == ng.a_2.COROUTINE_SUSPENDED ? updateGalnenorWindow : new ig.l_2(updateGalnenorWindow);
    }
}
