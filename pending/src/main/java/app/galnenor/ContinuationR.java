/*
 * Re-enters GalnenorRepository.fetchGalnenorBySlug when resumed, passing 0L, null and this object,
 * and returns the suspension marker or a wrapped result.
 */
package app.galnenor;

/**
 * Resume state for fetchGalnenorBySlug; a long, a string and the repository are kept across
 * suspensions.
 */
public final class ContinuationR extends og.c_2 {
    /**
     * invokeSuspend never reads or resets J$0, L$0 or L$1.
     */
    public long J$0;
    public String L$0;
    public GalnenorRepository L$1;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationR(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After this OR, label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        Object fetchGalnenorBySlug = this.this$0.fetchGalnenorBySlug(0L, null, this);
        return fetchGalnenorBySlug == ng.a_2.COROUTINE_SUSPENDED ? fetchGalnenorBySlug : new ig.l_2(fetchGalnenorBySlug);
    }
}
