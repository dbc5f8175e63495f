/*
 * Keeps the resume state of DataRepository.fetchSummary; on resume it records the value, sets the
 * top bit of label and calls fetchSummary with null and itself.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.fetchSummary.
public final class FetchSummaryContinuation extends tn.c_2 {

    public Object result;

    public int label;

    public final DataRepository outer;

    public FetchSummaryContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r = outer.fetchSummary(null, this);
        // Only a non-marker result is wrapped in mn.n_2; COROUTINE_SUSPENDED goes straight back to
        // the caller.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
