/*
 * Carries the resume state of DataRepository.fetchInvites; invokeSuspend records the incoming
 * value, flags label and calls fetchInvites with null and itself.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.fetchInvites.
public final class FetchInvitesContinuation extends tn.c_2 {


    public Object result;

    public int label;

    public final DataRepository outer;


    public FetchInvitesContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.fetchInvites(null, this);
        // The identity check against COROUTINE_SUSPENDED decides the return: the marker itself, or
        // the result wrapped in a new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
