/*
 * Resumption state for ActionEmitter.emit. Besides result and stateBits, it carries public fields
 * for a collector, outer and inner iterators, the current element, two destination collections and
 * a currency amount.
 */
package actions;

import app.network.model.NetworkCurrencyAmount;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public ActionEmitter emitter;
    public FlowCollector collector;
    public Iterator iterator;
    public Object element;
    public Collection destination;
    public Iterator innerIterator;
    public NetworkCurrencyAmount amount;
    public Collection innerDestination;
    public final ActionEmitter owner;

    public EmitContinuation(ActionEmitter actionEmitter, Continuation continuation) {
        super(continuation);
        this.owner = actionEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Unlike the billing continuations, whatever emit returns goes back as is, with no Result
        // wrapping, after bit 31 of stateBits has been set.
        return this.owner.emit(null, this);
    }
}
