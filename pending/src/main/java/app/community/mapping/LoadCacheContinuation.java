/*
 * Carries resume state for DataRepository.loadCache; invokeSuspend stores the value, sets bit 31
 * of label and calls loadCache with two nulls, two false flags and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.loadCache.
public final class LoadCacheContinuation extends tn.c_2 {

    /**
     * objectArg and repo are public and not written here; the constructor sets only outer.
     */
    public Object objectArg;

    public int label;
    public Object result;
    public final DataRepository outer;
    public DataRepository repo;


    public LoadCacheContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.loadCache(null, null, false, false, this);
        // COROUTINE_SUSPENDED is returned unchanged, while any other result is wrapped in a new
        // mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
