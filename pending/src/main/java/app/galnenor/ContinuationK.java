/*
 * Re-enters GalnenorRepository.fetchGalnenorPage after each suspension, handing it this object as
 * the continuation.
 */
package app.galnenor;

/**
 * Resume state for fetchGalnenorPage; two ints, a long, a string and the repository survive each
 * suspension.
 */
public final class ContinuationK extends og.c_2 {
    /**
     * invokeSuspend leaves I$0 through J$0 untouched, so whatever was stored before a suspension
     * is still there on resume.
     */
    public int I$0;
    public int I$1;
    public String L$0;
    public GalnenorRepository L$1;
    public long J$0;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationK(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31; for example, label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        Object fetchGalnenorPage = this.this$0.fetchGalnenorPage(0L, 0, 0, null, this);
        return fetchGalnenorPage == ng.a_2.COROUTINE_SUSPENDED ? fetchGalnenorPage : new ig.l_2(fetchGalnenorPage);
    }
}
