/*
 * Holds the resume state of TransformCollector.emit and, when resumed, re-enters emit with a null
 * first argument and itself, returning whatever emit returns.
 */
package app.community.mapping;

// Continuation of TransformCollector.emit.
public final class EmitContinuation1 extends tn.c_2 {

    public Object result;


    public int label;

    public final TransformCollector outer;


    public EmitContinuation1(TransformCollector it, rn.c_2 continuation) {
        super(continuation);
        this.outer = it;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR sets only bit 31, so label turns negative while its lower bits stay as they were.
        label = label | Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
