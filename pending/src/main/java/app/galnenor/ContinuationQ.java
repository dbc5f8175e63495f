/*
 * Feeds a resumed value into GalnenorRepository.fetchGalnenorList by saving it in result, setting
 * the sign bit of label and calling the method again.
 */
package app.galnenor;

import java.io.Serializable;

/**
 * Resume state for fetchGalnenorList, re-entered with this object after a suspension.
 */
public final class ContinuationQ extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationQ(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable fetchGalnenorList = this.this$0.fetchGalnenorList(this);
        // The suspension marker passes through; any other Serializable result is wrapped in a new
        // ig.l_2.
        return fetchGalnenorList == ng.a_2.COROUTINE_SUSPENDED ? fetchGalnenorList : new ig.l_2(fetchGalnenorList);
    }
}
