/*
 * Resumes an OperatorCollector's emit. It stores the incoming result, sets the sign bit of
 * labelIndex and passes this object back into emit, returning whatever emit returns.
 */
package app.ads4;

import app.flow.ops.OperatorCollector;
import rn.Continuation2;
import tn.Continuation3;

public final class FlagContinuation2 extends Continuation3 {
    public Object result;
    public int labelIndex;
    public final OperatorCollector collector;

    public FlagContinuation2(OperatorCollector operatorCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
