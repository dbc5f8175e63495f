/*
 * Resumes GalnenorRepository.saveGalnenorPopup by saving the incoming value and calling that
 * method again with null, false and this object.
 */
package app.galnenor;

/**
 * Resume state for saveGalnenorPopup; a boolean, a string and the repository survive each
 * suspension.
 */
public final class ContinuationX extends og.c_2 {
    /**
     * invokeSuspend leaves Z$0, L$0 and L$1 as they are, so the stored boolean, String and
     * repository persist between resumes.
     */
    public boolean Z$0;
    public String L$0;
    public GalnenorRepository L$1;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationX(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saveGalnenorPopup = this.this$0.saveGalnenorPopup(null, false, this);
        return saveGalnenorPopup == ng.a_2.COROUTINE_SUSPENDED ? saveGalnenorPopup : new ig.l_2(saveGalnenorPopup);
    }
}
