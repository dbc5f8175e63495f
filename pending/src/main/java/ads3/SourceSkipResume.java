/*
 * Resumes OpenCampaignRepository.fetchRewards: the incoming value goes into result, label is
 * flagged, and fetchRewards is re-entered with int 0 and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceSkipResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceSkipResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchRewards(0, this);
        // The marker is returned as is; a finished value, null included, is wrapped in a new l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
