/*
 * Resumes GalnenorRepository.submitGalnenor by storing the incoming value and calling that method
 * again with 0L, null and this object as the continuation.
 */
package app.galnenor;

import app.comment.Reply;

import java.io.Serializable;

/**
 * Resume state for submitGalnenor; a Reply, a long and the repository survive each suspension.
 */
public final class ContinuationS extends og.c_2 {
    /**
     * invokeSuspend does not reset the Reply, repository or long, so they hold the same values on
     * each resume.
     */
    public Reply L$0;
    public GalnenorRepository L$1;
    public long J$0;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationS(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable submitGalnenor = this.this$0.submitGalnenor(0L, null, this);
        return submitGalnenor == ng.a_2.COROUTINE_SUSPENDED ? submitGalnenor : new ig.l_2(submitGalnenor);
    }
}
