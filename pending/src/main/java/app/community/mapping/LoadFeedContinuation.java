/*
 * Stores resume state for DataRepository.loadFeed; on resume it records the value, ORs the sign
 * bit into label and calls loadFeed with null and itself.
 */
package app.community.mapping;

import java.io.Serializable;

// Continuation of DataRepository.loadFeed.
public final class LoadFeedContinuation extends tn.c_2 {
    public Object result;

    public int label;

    public final DataRepository outer;

    public LoadFeedContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Serializable r = outer.loadFeed(null, this);
        // A suspended call returns the marker unchanged; otherwise the result is wrapped in a new
        // mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
