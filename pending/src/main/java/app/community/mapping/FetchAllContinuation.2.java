/*
 * Carries resume state for DataRepository.fetchAll; invokeSuspend stores the incoming value, sets
 * the top bit of label and calls fetchAll with itself as its only argument.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.fetchAll.
public final class FetchAllContinuation extends tn.c_2 {

    public Object objectArg;

    public Object result;


    public int label;

    public final DataRepository outer;

    public FetchAllContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.fetchAll(this);
        // The COROUTINE_SUSPENDED marker passes through as is; any other result is wrapped in a
        // new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }


}
