/*
 * Resumes OpenCampaignRepository.fetchItemsByFilter: the incoming value is kept, label is flagged,
 * and fetchItemsByFilter is called again with nulls, int 0 and itself last.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceWriteResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceWriteResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Bit 31 is set and the low bits kept, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchItemsByFilter(null, null, 0, null, this);
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
