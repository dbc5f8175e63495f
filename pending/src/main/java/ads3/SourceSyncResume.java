/*
 * Resumes OpenCampaignRepository.fetchExchangeRefundPolicy by saving the incoming value, flagging
 * label and calling that method again with this object alone.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceSyncResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceSyncResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets the sign bit, so label 1 becomes -2147483647 while keeping 1 in its low
        // bits.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchExchangeRefundPolicy(this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
