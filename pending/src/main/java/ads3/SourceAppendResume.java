/*
 * Resumes OpenCampaignRepository.updateReadStatus: it saves the incoming value, flags label, and
 * re-enters updateReadStatus with two zero longs and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceAppendResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceAppendResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.updateReadStatus(0L, 0L, this);
        // The suspension marker is handed back as is; a completed value is wrapped in a new l_2
        // before returning.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
