/*
 * Resume point for ItemFlowMapper.emit: invokeSuspend stores the delivered result, flags
 * resultState as resumed and re-enters emit with a null value and this object as continuation,
 * returning whatever emit returns.
 */
package app.search.check;

import app.coroutines.Continuation2;
import app.coroutines.impl.Continuation3;
import app.flow6.FlowCollector;
import app.remote.ItemFlowMapper;

public final class EmitContinuation extends Continuation3 {
    /**
     * key and value are carried on this object, but nothing in this class sets or reads them.
     */
    public String key;
    public FlowCollector value;
    public Object result;
    public final ItemFlowMapper collector;
    public int resultState;

    public EmitContinuation(ItemFlowMapper collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resultState |= 0x80000000;
        return collector.emit(null, this);
    }
}
