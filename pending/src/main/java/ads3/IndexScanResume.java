/*
 * Resumes CampaignRepository.fetchStoreInfo: it stores the incoming value, flags label and calls
 * fetchStoreInfo again with 0L and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class IndexScanResume extends c_2 {
    public Object result;
    public int label;
    public final CampaignRepository outer;

    public IndexScanResume(CampaignRepository campaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = campaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Repeating the OR leaves a flagged label unchanged: -2147483647 stays -2147483647, while
        // an unflagged 1 becomes that value.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchStoreInfo(0L, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
