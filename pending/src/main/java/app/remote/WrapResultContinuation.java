/*
 * Resume state for RemoteTransactionService.getLimitInfo. invokeSuspend stores the value, sets the
 * sign bit of label and re-enters getLimitInfo(null, this), returning a suspension unchanged and
 * wrapping other results in mn.n_2.
 */
package app.remote;

public final class WrapResultContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final RemoteTransactionService owner;

    public WrapResultContinuation(RemoteTransactionService owner, tn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.getLimitInfo(null, this);
        if (result2 == sn.a_2.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new mn.n_2(result2);
    }
}
