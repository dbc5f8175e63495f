/*
 * Resumes CampaignRepository.fetchCurrentOrder: it records the incoming value, flags label and
 * calls fetchCurrentOrder again with itself as the only argument.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class IndexCloseResume extends c_2 {
    public Object result;
    public int label;
    public final CampaignRepository outer;

    public IndexCloseResume(CampaignRepository campaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = campaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchCurrentOrder(this);
        // The COROUTINE_SUSPENDED marker goes back unwrapped; any other value is wrapped in a new
        // l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
