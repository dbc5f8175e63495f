/*
 * Resume state for ItemSyncer.fetchNext: it records the resumed value, sets the sign bit of label,
 * re-enters fetchNext with itself, and wraps any result but COROUTINE_SUSPENDED in mn.n_2.
 */
package app.remote;

public final class ReadContinuationG extends tn.c_2 {
    public ItemSyncer previous;
    public Object result;
    public int label;
    public final ItemSyncer owner;

    public ReadContinuationG(ItemSyncer owner, tn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.fetchNext(this);
        if (result2 == sn.a_2.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new mn.n_2(result2);
    }
}
