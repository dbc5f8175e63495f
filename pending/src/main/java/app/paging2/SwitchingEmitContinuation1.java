/*
 * Saves the resume state of a suspended a40.d0_2.emit call; resuming records the result and
 * re-enters emit with null and itself to continue from the saved label.
 */
package app.paging2;

public final class SwitchingEmitContinuation1 extends tn.c_2 {
    public final a40.d0_2 outer;
    public Object result;
    public int label;

    public SwitchingEmitContinuation1(a40.d0_2 switchingCollector, rn.c_2 continuation) {
        super(continuation);
        this.outer = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
