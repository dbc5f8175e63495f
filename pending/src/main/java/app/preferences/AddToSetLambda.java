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
 * Preferences edit that adds one value to the shownMessageBadgePasstivalIds set.
 */
public final class AddToSetLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final String value;

    public AddToSetLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddToSetLambda addToSetLambda = new AddToSetLambda(this.value, continuation);
        addToSetLambda.result = obj;
        return addToSetLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each invoke runs a fresh copy made by create, so one instance can serve several edits.
        AddToSetLambda addToSetLambda = (AddToSetLambda) create((Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        addToSetLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any preference is read or written.
        DialogComponents.throwIfFailure(obj);
        Preferences preferences = (Preferences) this.result;
        PreferenceKey<Set<String>> preferenceKey = PreferenceKeys.shownMessageBadgePasstivalIds;
        Set set = (Set) preferences.get(preferenceKey);
        // A missing key counts as an empty set, so the first write stores just this value.
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        preferences.put(preferenceKey, RalveNoLogType.plusElement(set, this.value));
        return Unit.INSTANCE;
    }
}
