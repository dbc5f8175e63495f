/*
 * Resume state for RemoteDataSource.updateEntry: invokeSuspend records the value, raises label's
 * sign bit, calls updateEntry with two nulls and itself, and wraps any result other than
 * COROUTINE_SUSPENDED in mn.n_2.
 */
package app.remote;

public final class PairStepContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final RemoteDataSource owner;

    public PairStepContinuation(RemoteDataSource owner, tn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.updateEntry(null, null, this);
        if (result2 == sn.a_2.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new mn.n_2(result2);
    }
}
