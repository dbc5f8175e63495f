/*
 * Carries resume state for DataRepository.fetchTags; invokeSuspend stores the value, flags label
 * and calls fetchTags with two nulls and itself.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.fetchTags.
public final class FetchTagsContinuation extends tn.c_2 {

    public Object result;

    public int label;


    public final DataRepository outer;


    public FetchTagsContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.fetchTags(null, null, this);
        // Checks the result against COROUTINE_SUSPENDED by identity: the marker is returned as is,
        // anything else is wrapped in a new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
