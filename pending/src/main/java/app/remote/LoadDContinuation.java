/*
 * Resume state for RemoteRepository.fetchItem: it keeps the resumed value, sets the sign bit of
 * label, re-enters fetchItem with null and itself, and wraps any result but COROUTINE_SUSPENDED in
 * mn.n_2.
 */
package app.remote;

public final class LoadDContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final RemoteRepository owner;

    public LoadDContinuation(RemoteRepository owner, tn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.fetchItem(null, this);
        if (result2 == sn.a_2.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new mn.n_2(result2);
    }
}
