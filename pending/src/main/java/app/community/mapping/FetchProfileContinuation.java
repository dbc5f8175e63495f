/*
 * Carries resume state for DataRepository.fetchProfile; invokeSuspend saves the incoming value,
 * flags label and calls fetchProfile with null and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.fetchProfile.
public final class FetchProfileContinuation extends tn.c_2 {

    /**
     * Neither repo nor stringArg is assigned in this class; the constructor sets only outer.
     */
    public DataRepository repo;

    public String stringArg;
    public Object result;
    public int label;

    public final DataRepository outer;

    public FetchProfileContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.fetchProfile(null, this);
        // Returns COROUTINE_SUSPENDED unchanged, otherwise wraps the result in a new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
