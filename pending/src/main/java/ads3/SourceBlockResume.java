/*
 * Resumes OpenCampaignRepository.fetchPeriodCount: it stores the incoming value, flags label, and
 * calls fetchPeriodCount again with zero and null arguments and itself last.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceBlockResume extends c_2 {
    public long J$0;
    public long J$1;
    public int I$0;
    public String L$0;
    public OpenCampaignRepository L$1;
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceBlockResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes, so label 2 becomes -2147483646 and its low bits still read 2.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchPeriodCount(0L, 0L, 0, null, this);
        // COROUTINE_SUSPENDED passes through unwrapped; other results are boxed in l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
