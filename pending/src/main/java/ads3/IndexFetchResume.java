/*
 * Resumes CampaignRepository.submitOrder by saving the incoming value, flagging label and
 * re-entering submitOrder with zero, null and false arguments plus itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class IndexFetchResume extends c_2 {
    public Object result;
    public int label;
    public final CampaignRepository outer;

    public IndexFetchResume(CampaignRepository campaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = campaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets only bit 31, so label 0 becomes -2147483648 and label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.submitOrder(0L, null, null, false, null, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
