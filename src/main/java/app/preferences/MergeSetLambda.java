/*
 * A preferences edit that merges values into the string set stored under permissionsDeniedByUser.
 * invoke uses create to make a copy bound to the given MutablePreferences and runs it once without
 * suspending. A missing entry is treated as an empty set, and the union is written back as a new
 * set.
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

public final class MergeSetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    /**
     * Held by reference. create passes the same set to its copy, so changes the caller makes to it
     * before the edit runs will show up in the merge.
     */
    public final Set<String> values;

    public MergeSetLambda(Set<String> set, Continuation continuation) {
        super(2, continuation);
        this.values = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MergeSetLambda mergeSetLambda = new MergeSetLambda(this.values, continuation);
        mergeSetLambda.result = obj;
        return mergeSetLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The copy made here does the work, so this instance stays unbound and can be invoked
        // again.
        MergeSetLambda mergeSetLambda = (MergeSetLambda) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mergeSetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.result;
        Preferences.Key<Set<String>> preferenceKey = PreferenceKeys.permissionsDeniedByUser;
        // Returns null if the key has never been written.
        Set set = (Set) preferences.get(preferenceKey);
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        // A set union. For example, {"a","b"} merged with {"b","c"} gives {"a","b","c"}. An empty
        // values set leaves the contents unchanged but still writes them back.
        preferences.set(preferenceKey, SetsKt.plus(set, this.values));
        return Unit.INSTANCE;
    }
}
