/*
 * Resume state for RemoteRepository.uploadBatch, with a state field besides result and label.
 * invokeSuspend saves the value, sets label's sign bit, calls uploadBatch(null, this) and wraps
 * non-suspended results in mn.n_2.
 */
package app.remote;

public final class ReadContinuationB3 extends tn.c_2 {
    public RemoteRepository state;
    public Object result;
    public int label;
    public final RemoteRepository owner;

    public ReadContinuationB3(RemoteRepository owner, tn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.uploadBatch(null, this);
        if (result2 == sn.a_2.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new mn.n_2(result2);
    }
}
