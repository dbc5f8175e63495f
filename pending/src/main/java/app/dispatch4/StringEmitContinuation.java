/*
 * Second resumption frame for SwitchingCollector.emit, shaped like EmitContinuation but with
 * collector and key fields that invokeSuspend leaves untouched. On resume it stores the result,
 * sets labelBits' sign bit and re-enters owner.emit.
 */
package app.dispatch4;

public final class StringEmitContinuation extends tn.c_2 {
    public ro.m_2 collector;
    public String key;
    public Object result;
    public int labelBits;
    public final /* synthetic */ SwitchingCollector owner;

    public StringEmitContinuation(SwitchingCollector switchingCollector, rn.c_2 continuation) {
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
