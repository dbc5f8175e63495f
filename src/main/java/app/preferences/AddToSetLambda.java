/*
 * A preferences edit that adds value to the string set stored under shownMessageBadgePasstivalIds.
 * invoke uses create to make a copy bound to the given MutablePreferences and runs it once without
 * suspending. The edit reads the current set, treats a missing entry as empty, and writes back a
 * new set that includes value.
 */
package app.preferences;

import java.util.Set;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AddToSetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final String value;

    public AddToSetLambda(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddToSetLambda addToSetLambda = new AddToSetLambda(this.value, continuation);
        addToSetLambda.result = obj;
        return addToSetLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The copy made here does the work, so this instance is never bound to any preferences.
        AddToSetLambda addToSetLambda = (AddToSetLambda) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        addToSetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.result;
        Preferences.Key<Set<String>> preferenceKey = PreferenceKeys.shownMessageBadgePasstivalIds;
        // Returns null when the key has never been written, which is handled just below.
        Set set = (Set) preferences.get(preferenceKey);
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        // SetsKt.plus returns a new set and leaves the stored one untouched. For example, {"a"}
        // plus "b" gives {"a","b"}, while {"a"} plus "a" stays {"a"} but is still written back.
        preferences.set(preferenceKey, SetsKt.plus(set, this.value));
        return Unit.INSTANCE;
    }
}
