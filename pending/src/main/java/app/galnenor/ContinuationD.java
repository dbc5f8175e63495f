/*
 * Feeds a resumed value back into GalnenorRepository.loadGalnenorSummary by storing it in result
 * and calling that method with 0L and this object.
 */
package app.galnenor;

/**
 * Resume state for loadGalnenorSummary; it keeps only label and result.
 */
public final class ContinuationD extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationD(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without touching its low bits, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object loadGalnenorSummary = this.this$0.loadGalnenorSummary(0L, this);
        return loadGalnenorSummary == ng.a_2.COROUTINE_SUSPENDED ? loadGalnenorSummary : new ig.l_2(loadGalnenorSummary);
    }
}
