/*
 * Resume state for RemoteTransactionService.updateEntry. It saves the resumed value, sets the sign
 * bit of label, calls updateEntry(null, 0L, null, this), and wraps a non-suspended result in
 * mn.n_2.
 */
package app.remote;

public final class StepGContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final RemoteTransactionService owner;

    public StepGContinuation(RemoteTransactionService owner, tn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.updateEntry(null, 0L, null, this);
        if (result2 == sn.a_2.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new mn.n_2(result2);
    }
}
