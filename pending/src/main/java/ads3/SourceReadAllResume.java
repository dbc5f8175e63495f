/*
 * Resumes OpenCampaignRepository.fetchRewardDetail: the incoming value goes into result, label is
 * flagged, and fetchRewardDetail is called again with 0L and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceReadAllResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceReadAllResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchRewardDetail(0L, this);
        // The marker returns as is; completed results, null included, come back wrapped in a new
        // l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
