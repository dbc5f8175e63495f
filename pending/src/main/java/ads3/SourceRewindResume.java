/*
 * Resumes OpenCampaignRepository.fetchReplyDetail: the incoming value is saved in result, label is
 * flagged, and fetchReplyDetail is called again with 0L and itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceRewindResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceRewindResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Repeating the OR is harmless: an already negative flagged label stays the same value.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchReplyDetail(0L, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
