/*
 * Saves the value it is resumed with, flags label, and calls TransformCollector.emit again with
 * null and this object, passing emit's result back unchanged.
 */
package app.community.mapping;

// Continuation of TransformCollector.emit.
public final class EmitContinuation2 extends tn.c_2 {
    public int label;

    public final TransformCollector outer;

    public Object result;
    public EmitContinuation2(TransformCollector transformCollector, rn.c_2 continuation) {
        super(continuation);
        this.outer = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps the rest of label, so a stored step
        // survives the flag.
        label = label | Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
