/*
 * Resume state for ItemFlowMapper.emit. It records the resumed value, sets the sign bit of label,
 * and returns whatever emit(null, this) gives, with no mn.n_2 wrapping.
 */
package app.remote;

public final class LatestEmitContinuationB extends tn.c_2 {
    public Object result;
    public int label;
    public final ItemFlowMapper owner;

    public LatestEmitContinuationB(ItemFlowMapper owner, rn.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
