/*
 * Holds resume state for DataRepository.loadPage; invokeSuspend saves the value, flags label and
 * calls loadPage with two nulls, false and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.loadPage.
public final class LoadPageContinuation extends tn.c_2 {
    /**
     * stringArg1, repo and stringArg2 are public and not set here; the constructor fills only
     * outer.
     */
    public String stringArg1;
    public DataRepository repo;
    public String stringArg2;
    public int label;

    public final DataRepository outer;


    public LoadPageContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.loadPage(null, null, false, this);
        // COROUTINE_SUSPENDED goes back as is; any other result is wrapped in a new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
