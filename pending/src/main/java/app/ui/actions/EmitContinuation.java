package app.ui.actions;

public final class EmitContinuation extends og.c_2 {
    public Object result;

    public int label;
    public final f0.w_2 flow;

    public EmitContinuation(f0.w_2 collector, mg.d_2 continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks this call as a resumption, not a fresh emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
