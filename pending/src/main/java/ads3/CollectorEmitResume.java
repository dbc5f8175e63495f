/*
 * Resumption object for MultiFlowCollector.emit: it keeps the incoming value in result, flags
 * label, then calls emit again with itself and returns whatever emit returns, unwrapped.
 */
package ads3;

import collectors.MultiFlowCollector;
import app.flow.CollectedEvent;
import app.coroutines2.d_2;
import og.c_2;
import oj.h_2;

public final class CollectorEmitResume extends c_2 {
    public h_2 L$0;
    public CollectedEvent L$1;
    public Object result;
    public int label;
    public final MultiFlowCollector collector;

    public CollectorEmitResume(MultiFlowCollector multiFlowCollector, d_2 continuation) {
        super(continuation);
        this.collector = multiFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647 and the
        // low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
