/*
 * Saves the pending flow of a suspended a1.f0_2.emit call; resuming stores the result and calls
 * emit with null and itself so it picks up from the saved label.
 */
package app.paging2;

public final class EmitContinuation extends tn.c_2 {
    public ro.m_2 flow;
    public final a1.f0_2 outer;
    public Object result;
    public int label;

    public EmitContinuation(a1.f0_2 collector, rn.c_2 continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
