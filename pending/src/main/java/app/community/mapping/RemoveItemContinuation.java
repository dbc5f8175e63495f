/*
 * Stores resume state for DataRepository.removeItem; invokeSuspend records the value, flags label
 * and calls removeItem with two nulls and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.removeItem.
public final class RemoveItemContinuation extends tn.c_2 {

    /**
     * Public fields not written by this class.
     */
    public String stringArg2;

    public String stringArg1;

    public Object result;

    public int label;

    public final DataRepository outer;


    public RemoveItemContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        // The result goes back unwrapped, with no check for the suspension marker.
        return outer.removeItem(null, null, this);
    }
}
