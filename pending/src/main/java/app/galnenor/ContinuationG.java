package app.galnenor;

/**
 * Resume state for loadArtistGalnenor; value is an extra slot kept alongside result across a
 * suspension.
 */
public final class ContinuationG extends og.c_2 {
    public int label;
    public Object result;
    public Object value;
    public final GalnenorRepository this$0;

    public ContinuationG(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR preserves the lower state bits.
        this.label |= Integer.MIN_VALUE;
        Object loadArtistGalnenor = this.this$0.loadArtistGalnenor(0L, 0L, this);
        return loadArtistGalnenor == ng.a_2.COROUTINE_SUSPENDED ? loadArtistGalnenor : new ig.l_2(loadArtistGalnenor);
    }
}
