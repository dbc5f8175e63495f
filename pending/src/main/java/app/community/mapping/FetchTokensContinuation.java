/*
 * Holds resume state for DataRepository.fetchTokens; on resume it saves the value, sets bit 31 of
 * label and calls fetchTokens with three nulls, false and itself.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.fetchTokens.
public final class FetchTokensContinuation extends tn.c_2 {

    /**
     * stringArg, objectArg and repo are public and not set here; only outer is assigned by the
     * constructor.
     */
    public String stringArg;
    public Object objectArg;

    public DataRepository repo;

    public Object result;

    public int label;

    public final DataRepository outer;

    public FetchTokensContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Serializable r2 = outer.fetchTokens(null, null, null,false,this);
        // COROUTINE_SUSPENDED passes through unchanged; every other result is wrapped in a new
        // mn.n_2.
        return r2 == sn.a_2.COROUTINE_SUSPENDED ? r2 : new mn.n_2(r2);
    }
}
