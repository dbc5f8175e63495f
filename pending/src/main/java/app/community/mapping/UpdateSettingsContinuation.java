/*
 * Stores resume state for DataRepository.updateSettings; invokeSuspend records the value, flags
 * label and calls updateSettings with two nulls and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.updateSettings.
public final class UpdateSettingsContinuation extends tn.c_2 {

    public Object result;
    public int label;

    public final DataRepository outer;

    public UpdateSettingsContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.updateSettings(null, null, this);
        // The identity check returns the COROUTINE_SUSPENDED marker as is, and wraps every other
        // result in a new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
