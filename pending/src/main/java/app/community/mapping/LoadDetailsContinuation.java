/*
 * Keeps resume state for DataRepository.loadDetails; invokeSuspend saves the incoming value, sets
 * the top bit of label and calls loadDetails with null and itself.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.loadDetails.
public final class LoadDetailsContinuation extends tn.c_2 {

    public int label;

    public final DataRepository outer;
    public Object result;

    public LoadDetailsContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.loadDetails(null, this);
        // An identity check against COROUTINE_SUSPENDED picks the return: the marker itself, or
        // the result wrapped in mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
