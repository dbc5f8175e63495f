/*
 * Resumes OpenCampaignRepository.fetchTimeRange: it stores the incoming value, flags label, and
 * re-enters fetchTimeRange with zero longs, a null and itself last.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceRangeResume extends c_2 {
    public long J$0;
    public long J$1;
    public long J$2;
    public String L$0;
    public OpenCampaignRepository L$1;
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceRangeResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR keeps the low 31 bits, so label 1 becomes -2147483647 rather than losing its
        // value.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchTimeRange(0L, null, 0L, 0L, this);
        // COROUTINE_SUSPENDED escapes unwrapped; any other value is boxed in l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
