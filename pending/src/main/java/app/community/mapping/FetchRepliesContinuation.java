/*
 * Holds resume state for DataRepository.fetchReplies; invokeSuspend saves the incoming value,
 * flags label and re-enters fetchReplies with null and this object.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.fetchReplies.
public final class FetchRepliesContinuation extends tn.c_2 {

    public Object result;

    public int label;

    public final DataRepository outer;

    public FetchRepliesContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.fetchReplies(null, this);
        // A suspended call returns the COROUTINE_SUSPENDED marker unchanged; a finished one has
        // its result wrapped in a new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
