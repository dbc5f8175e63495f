/*
 * Suspension frame for DataStoreCollector.emit; resuming saves the value in result, marks label
 * and re-enters emit with a null item plus this frame.
 */
package app.repository;

import app.datastore.DataStoreCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC1 extends ContinuationImpl {

    public Object result;

    public int label;

    public final DataStoreCollector collector;

    public EmitContinuationC1(DataStoreCollector collector2, Continuation continuation2) {
        super(continuation2);
        this.collector = collector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 here; the step number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
