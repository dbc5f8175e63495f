/*
 * Resumes OpenCampaignRepository.isEligible by saving the incoming value, flagging label and
 * re-entering isEligible with zero and null arguments plus itself.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceCopyResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceCopyResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets bit 31 only; label 0 becomes -2147483648, label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.isEligible(0L, 0L, null, null, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
