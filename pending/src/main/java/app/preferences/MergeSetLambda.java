package app.preferences;

import java.util.Set;

import app.flow4.Preferences;
import app.flow4.PreferenceKey;
import app.ui4.DialogComponents;
import app.ui5.RalveNoLogType;
import app.ui5.EmptySet;

import co.Function2;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;
import app.coroutines2.CoroutineSingletons;

/**
 * Preferences edit that adds every string in values to the permissionsDeniedByUser set.
 */
public final class MergeSetLambda extends SuspendLambda implements Function2 {
    public Object result;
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
        // Each invoke runs a fresh copy made by create, so one instance can serve several edits.
        MergeSetLambda mergeSetLambda = (MergeSetLambda) create((Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mergeSetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any preference is read or written.
        DialogComponents.throwIfFailure(obj);
        Preferences preferences = (Preferences) this.result;
        PreferenceKey<Set<String>> preferenceKey = PreferenceKeys.permissionsDeniedByUser;
        Set set = (Set) preferences.get(preferenceKey);
        // A missing key counts as an empty set, so the first write stores only values.
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        // Writes the combined set back under the same key.
        preferences.put(preferenceKey, RalveNoLogType.plusAll(set, this.values));
        return Unit.INSTANCE;
    }
}
