/*
 * Stores resume state for DataRepository.fetchTrending; invokeSuspend records the incoming value,
 * flags label and calls fetchTrending with null and itself.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.fetchTrending.
public final class FetchTrendingContinuation extends tn.c_2 {

    public Object result;
    public int label;
    public final DataRepository outer;


    public FetchTrendingContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.fetchTrending(null,this);
        // The suspension marker is returned as is; a finished result is wrapped in a new mn.n_2
        // before returning.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
