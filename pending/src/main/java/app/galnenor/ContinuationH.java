/*
 * Holds an int, a long, a String and a GalnenorRepository for GalnenorRepository.fetchComments
 * between suspensions, and re-enters that method with this object when resumed.
 */
package app.galnenor;

import java.io.Serializable;

public final class ContinuationH extends og.c_2 {
    /**
     * Not touched by invokeSuspend, so these values persist between resumes.
     */
    public int I$0;
    public long J$0;
    public String L$0;
    public GalnenorRepository L$1;
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationH(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable fetchComments = this.this$0.fetchComments(0L, 0, null, this);
        return fetchComments == ng.a_2.COROUTINE_SUSPENDED ? fetchComments : new ig.l_2(fetchComments);
    }
}
