/*
 * Resumes CampaignRepository.fetchCartSummary by saving the incoming value, flagging label and
 * calling fetchCartSummary again with this object passed last.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class IndexLookupResume extends c_2 {
    public Object result;
    public int label;
    public final CampaignRepository outer;

    public IndexLookupResume(CampaignRepository campaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = campaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchCartSummary(0L, null, this);
        // Only the COROUTINE_SUSPENDED marker escapes unwrapped; a finished value, null included,
        // comes back inside a new l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
