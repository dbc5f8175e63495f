/*
 * Resumption frame tied to one SwitchingCollector. invokeSuspend stores the resumed result, sets
 * the sign bit of labelBits, and re-enters owner.emit with a null value and this frame.
 */
package app.dispatch4;

public final class EmitContinuation extends tn.c_2 {
    public Object result;
    public int labelBits;
    public final /* synthetic */ SwitchingCollector owner;

    public EmitContinuation(SwitchingCollector switchingCollector, rn.c_2 continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
