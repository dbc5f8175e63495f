/*
 * Resumes OpenCampaignRepository.fetchRepliesCount: it keeps the incoming value, flags label, and
 * calls fetchRepliesCount again with 0L, a null and this object.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceSeekResume extends c_2 {
    public long J$0;
    public String L$0;
    public OpenCampaignRepository L$1;
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceSeekResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only bit 31 changes, so label 2 becomes -2147483646 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchRepliesCount(0L, null, this);
        // COROUTINE_SUSPENDED passes through unwrapped; other results are boxed in l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
