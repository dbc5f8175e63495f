/*
 * Re-enters GalnenorRepository.updatePopupState after a suspension, passing 0L, 0 and this object,
 * and returns the suspension marker or a wrapped result.
 */
package app.galnenor;

public final class ContinuationE extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationE(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; whatever low bits label held stay unchanged.
        this.label |= Integer.MIN_VALUE;
        Object updatePopupState = this.this$0.updatePopupState(0L, 0, this);
        return updatePopupState == ng.a_2.COROUTINE_SUSPENDED ? updatePopupState : new ig.l_2(updatePopupState);
    }
}
