/*
 * Holds the resume state of DataRepository.loadCount; on resume it records the value, flags label
 * and calls loadCount with itself as its only argument.
 */
package app.community.mapping;

// Continuation of DataRepository.loadCount.
public final class LoadCountContinuation extends tn.c_2 {


    public Object result;

    public int label;

    public final DataRepository outer;

    public LoadCountContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.loadCount(this);
        // The marker passes through as is; a finished result is wrapped in a new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
