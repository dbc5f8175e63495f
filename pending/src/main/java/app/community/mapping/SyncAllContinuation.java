/*
 * Keeps resume state for DataRepository.syncAll; on resume it saves the value, sets the sign bit
 * of label and calls syncAll with itself only.
 */
package app.community.mapping;

// Continuation of DataRepository.syncAll.
public final class SyncAllContinuation extends tn.c_2 {

    public int label;
    public Object result;

    public final DataRepository outer;


    public SyncAllContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.syncAll(this);
        // A suspended call returns COROUTINE_SUSPENDED unchanged; otherwise the result is wrapped
        // in mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
