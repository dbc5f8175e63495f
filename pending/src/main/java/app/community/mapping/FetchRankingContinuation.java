/*
 * Stores resume state for DataRepository.fetchRanking; on resume it records the value, sets bit 31
 * of label and calls fetchRanking with two nulls and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.fetchRanking.
public final class FetchRankingContinuation extends tn.c_2 {

    /**
     * stringArg, objectArg and repo are public and not written here; the constructor fills only
     * outer.
     */
    public String stringArg;
    public Object objectArg;

    public DataRepository repo;
    public Object result;
    public int label;

    public final DataRepository outer;

    public FetchRankingContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.fetchRanking(null, null, this);
        // The marker check is by identity: COROUTINE_SUSPENDED is passed back as is, any other
        // result is wrapped in mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
