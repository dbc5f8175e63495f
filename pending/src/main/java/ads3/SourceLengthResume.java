/*
 * Resumes OpenCampaignRepository.fetchStatistics: the incoming value goes into result, label is
 * flagged, and fetchStatistics is re-entered with two zero longs and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceLengthResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceLengthResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit twice has no further effect, so an already flagged label keeps its
        // value.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchStatistics(0L, 0L, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
