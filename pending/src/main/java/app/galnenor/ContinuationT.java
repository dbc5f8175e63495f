/*
 * Calls GalnenorRepository.fetchLatestGalnenorId again after a suspension, passing 0L and this
 * object, once the incoming value is in result.
 */
package app.galnenor;

import java.io.Serializable;

/**
 * Resume state for fetchLatestGalnenorId; it holds only label and result.
 */
public final class ContinuationT extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationT(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the rest, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Serializable fetchLatestGalnenorId = this.this$0.fetchLatestGalnenorId(0L, this);
        return fetchLatestGalnenorId == ng.a_2.COROUTINE_SUSPENDED ? fetchLatestGalnenorId : new ig.l_2(fetchLatestGalnenorId);
    }
}
