/*
 * Records the resume value, then re-enters TransformCollector.emit with a null argument and
 * itself; the result is not wrapped or checked.
 */
package app.community.mapping;

// Continuation of TransformCollector.emit.
public final class EmitContinuation3 extends tn.c_2 {

    public Object result;
    public int label;
    public final TransformCollector outer;


    public EmitContinuation3(TransformCollector it, rn.c_2 continuation) {
        super(continuation);
        this.outer = it;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set here; for example, a label of 1 becomes Integer.MIN_VALUE + 1.
        label = label | Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
