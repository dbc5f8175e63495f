/*
 * Resumes TransformCollector.emit by storing the incoming value, flagging label and calling emit
 * with null and this object, returning its result directly.
 */
package app.community.mapping;

// Continuation of TransformCollector.emit.
public final class EmitContinuation4 extends tn.c_2 {

    public Object result;

    public int label;

    public final TransformCollector outer;

    public EmitContinuation4(TransformCollector it, rn.c_2 continuation) {
        super(continuation);
        this.outer = it;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Bit 31 is set by OR, so the lower 31 bits of label are left intact.
        label = label | Integer.MIN_VALUE;
        return outer.emit(null,this);
    }
}
