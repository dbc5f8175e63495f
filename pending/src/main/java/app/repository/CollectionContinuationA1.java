/*
 * Suspension frame for EventPassRepository.fetchEventPassesBetween, with slots for two
 * collections, an iterator and the current NetworkCurrencyAmount. Resuming re-enters that method
 * and boxes any finished value as kotlin.Result.
 */
package app.repository;

import java.util.Collection;
import java.util.Iterator;

import app.network.model.NetworkCurrencyAmount;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuationA1 extends ContinuationImpl {

    public Collection collected;

    public NetworkCurrencyAmount item;

    public Iterator iterator;

    public Collection items;

    public EventPassRepository owner;

    public Object result;

    public int label;

    /**
     * Repository re-entered on every resume; set once in the constructor, unlike the mutable owner
     * field.
     */
    public final EventPassRepository owner2;

    public CollectionContinuationA1(EventPassRepository eventPassRepository, Continuation continuation2) {
        super(continuation2);
        this.owner2 = eventPassRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step bits: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        obj = this.owner2.fetchEventPassesBetween(null, null, this);
        // The suspended marker must go back unwrapped so the coroutine keeps waiting.
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : boxResult(obj));
    }

    /**
     * Invokes Result's static box-impl by reflection with a null receiver; any lookup or call
     * failure becomes IllegalStateException.
     */
    private static Object boxResult(Object value) {
        try {
            return Result.class.getDeclaredMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
