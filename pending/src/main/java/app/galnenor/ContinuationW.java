/*
 * Saves the resumed value and calls GalnenorRepository.hasGalnenorQuota again, with 0L, 0, two
 * nulls and this object as the continuation.
 */
package app.galnenor;

import java.io.Serializable;

/**
 * Resume state for hasGalnenorQuota; it keeps only label and result.
 */
public final class ContinuationW extends og.c_2 {
    public int label;
    public Object result;
    public final GalnenorRepository this$0;

    public ContinuationW(GalnenorRepository galnenorRepository, mg.d_2 continuation) {
        super(continuation);
        this.this$0 = galnenorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable hasGalnenorQuota = this.this$0.hasGalnenorQuota(0L, 0, null, null, this);
        // COROUTINE_SUSPENDED is handed back unchanged; any other result is wrapped in a new
        // ig.l_2.
        return hasGalnenorQuota == ng.a_2.COROUTINE_SUSPENDED ? hasGalnenorQuota : new ig.l_2(hasGalnenorQuota);
    }
}
