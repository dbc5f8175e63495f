/*
 * Resumes OpenCampaignRepository.fetchNetworkData: it stores the incoming value, flags label, and
 * calls fetchNetworkData again with itself as the sole argument.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceFlushResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceFlushResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchNetworkData(this);
        // The suspension marker is returned unwrapped; every other result, null included, is
        // wrapped in a new l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
