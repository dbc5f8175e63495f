/*
 * Holds resume state for DataRepository.refresh; on resume it saves the value, sets the top bit of
 * label and calls refresh with itself alone.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.refresh.
public final class RefreshContinuation extends tn.c_2 {

    public Object result;

    public int label;


    public final DataRepository outer;


    public RefreshContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.refresh(this);
        // The COROUTINE_SUSPENDED marker passes through; other results are wrapped in a new
        // mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
