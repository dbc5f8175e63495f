/*
 * Keeps resume state for DataRepository.fetchPage; on resume it records the value, sets the top
 * bit of label and calls fetchPage with 0 and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.fetchPage.
public final class FetchPageContinuation extends tn.c_2 {

    /**
     * Public and not set here; only outer is assigned by the constructor.
     */
    public DataRepository repo;

    public Object result;
    public int label;


    public final DataRepository outer;


    public FetchPageContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.fetchPage(0, this);
        // The suspension marker passes through; other results are wrapped in mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
