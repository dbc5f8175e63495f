/*
 * Keeps resume state for DataRepository.fetchBanners; on resume it stores the value, flags label
 * and calls fetchBanners with null and itself.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.fetchBanners.
public final class FetchBannersContinuation extends tn.c_2 {

    public Object result;

    public int label;

    public final DataRepository outer;

    public FetchBannersContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.fetchBanners(null, this);
        // A returned COROUTINE_SUSPENDED marker goes back unchanged; every other result is wrapped
        // in a new mn.n_2 before returning.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
