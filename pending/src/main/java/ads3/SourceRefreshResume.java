/*
 * Resumes OpenCampaignRepository.fetchBanners: it stores the incoming value, flags label, and
 * re-enters fetchBanners with itself as the only argument.
 */
package ads3;

import ig.l_2;
import app.coroutines2.d_2;
import ng.a_2;
import og.c_2;

public final class SourceRefreshResume extends c_2 {
    public Object result;
    public int label;
    public final OpenCampaignRepository outer;

    public SourceRefreshResume(OpenCampaignRepository openCampaignRepository, d_2 continuation) {
        super(continuation);
        this.outer = openCampaignRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.outer.fetchBanners(this);
        // An identity check picks the path: the marker returns unwrapped, anything else returns
        // inside a new l_2.
        if (object == a_2.COROUTINE_SUSPENDED) {
            return object;
        }
        return new l_2(object);
    }
}
