/*
 * Re-enters GalnenorRepository.fetchServerTime on resume with this object as the continuation.
 */
package app.galnenor;

public final class ContinuationP extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationP(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever fetchServerTime yields as is: no COROUTINE_SUSPENDED check and no
        // ig.l_2 wrapping.
        return this.this$0.fetchServerTime(this);
    }
}
