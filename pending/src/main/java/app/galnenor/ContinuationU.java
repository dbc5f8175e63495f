/*
 * Re-enters GalnenorRepository.fetchGalnenorDetails on resume with 0L, null, 0L, 0L and this
 * object, after saving the incoming value in result.
 */
package app.galnenor;

/**
 * Resume state for fetchGalnenorDetails; three longs, a string and the repository are kept across
 * suspensions.
 */
public final class ContinuationU extends og.c_2 {
    /**
     * The three longs and two references are not touched by invokeSuspend, so each resume sees the
     * values stored before it.
     */
    public long J$0;
    public long J$1;
    public long J$2;
    public String L$0;
    public GalnenorRepository L$1;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationU(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchGalnenorDetails = this.this$0.fetchGalnenorDetails(0L, null, 0L, 0L, this);
        return fetchGalnenorDetails == ng.a_2.COROUTINE_SUSPENDED ? fetchGalnenorDetails : new ig.l_2(fetchGalnenorDetails);
    }
}
