/*
 * Brings a resumed value back into GalnenorRepository.getGalnenorInfo: the value goes into result,
 * the sign bit of label is set, and the method is called again with 0L and this object.
 */
package app.galnenor;

/**
 * Resume state for getGalnenorInfo; it holds only label and result.
 */
public final class ContinuationI extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationI(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object galnenorInfo = this.this$0.getGalnenorInfo(0L, this);
        return galnenorInfo == ng.a_2.COROUTINE_SUSPENDED ? galnenorInfo : new ig.l_2(galnenorInfo);
    }
}
