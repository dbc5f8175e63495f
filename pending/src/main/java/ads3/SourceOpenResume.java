/*
 * Resumes OpenCampaignRepository.fetchRewardCategories by storing the incoming value, flagging
 * label and calling fetchRewardCategories again with 0L and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceOpenResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceOpenResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only bit 31 is set: label 3 becomes -2147483645 and its low bits still read 3.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchRewardCategories(0L, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
