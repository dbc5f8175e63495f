/*
 * Resumes CampaignRepository.updateOrder: the incoming value goes into result, label is flagged,
 * and updateOrder is called again with this object last.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class IndexRemoveResume extends c_2 {
    public Object result;
    public int label;
    public final CampaignRepository outer;

    public IndexRemoveResume(CampaignRepository campaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = campaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.updateOrder(0L, 0L, null, this);
        // An identity check against the marker decides between returning it as is and wrapping the
        // value in l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
