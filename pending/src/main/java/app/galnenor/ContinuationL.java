/*
 * Holds two longs and an extra value for GalnenorRepository.loadArtistDetail across suspensions
 * and re-enters that method, with this object, when resumed.
 */
package app.galnenor;

public final class ContinuationL extends og.c_2 {
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    /**
     * Kept alongside result; invokeSuspend writes neither this slot nor J$0 and J$1.
     */
    public Object value;
    public final GalnenorRepository this$0;

    public ContinuationL(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadArtistDetail = this.this$0.loadArtistDetail(0L, 0L, this);
        return loadArtistDetail == ng.a_2.COROUTINE_SUSPENDED ? loadArtistDetail : new ig.l_2(loadArtistDetail);
    }
}
