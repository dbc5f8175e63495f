/*
 * Raises the integer counter stored under SettingsKeys.adViewCountKey by one inside a preferences
 * edit. invoke binds the MutablePreferences to value through create, then runs invokeSuspend once
 * to read, increase and store the count.
 */
package app.user;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Arity 2 suspend lambda; its first argument is a MutablePreferences, cast in invoke.
 */
public final class IncrementCounterAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public IncrementCounterAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Each call returns a new lambda, so the value field is never shared between edits.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IncrementCounterAction incrementCounterAction = new IncrementCounterAction(2, continuation);
        incrementCounterAction.value = value;
        return incrementCounterAction;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // A first argument that is not a MutablePreferences throws ClassCastException here.
        // Whatever invokeSuspend returns is dropped, and Unit is returned.
        IncrementCounterAction action = (IncrementCounterAction) create((MutablePreferences) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failed Result, its exception is rethrown here and the
        // counter is left unchanged.
        ResultKt.throwOnFailure(unit);
        MutablePreferences preferences = (MutablePreferences) value;
        Preferences.Key<Integer> counterKey = SettingsKeys.adViewCountKey;
        Integer stored = (Integer) preferences.get(counterKey);
        // A missing key counts as 0, so the first run stores 1; a stored 41 becomes 42.
        int current;
        if (stored != null) {
            current = stored;
        } else {
            current = 0;
        }
        // The counter stops at Integer.MAX_VALUE instead of overflowing.
        int next = current != Integer.MAX_VALUE ? current + 1 : current;
        // The new count is written back through the same preferences that were passed in.
        preferences.set(counterKey, new Integer(next));
        return Unit.INSTANCE;
    }
}
