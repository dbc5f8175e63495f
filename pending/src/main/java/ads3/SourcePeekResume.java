/*
 * Resumes OpenCampaignRepository.deleteReply: the incoming value is saved, label is flagged, and
 * deleteReply is called again with 0L and this object.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourcePeekResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourcePeekResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.deleteReply(0L, this);
        // The marker is passed back unchanged; otherwise the result is wrapped in a new l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
