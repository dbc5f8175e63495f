/*
 * The edit runs through the SuspendLambda pattern. invoke uses create to make a copy bound to the
 * given MutablePreferences, runs its invokeSuspend once without suspending, and returns Unit. The
 * class holds no data of its own; only result is set on the copy.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Edit that stores false under showTalraRelOnboarding. Running it twice leaves the same state as
 * running it once.
 */
public final class ClearTalraRelOnboardingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on an instance made through the constructor. It is filled only on the copy returned by
     * create.
     */
    public Object result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke accepts.
        ClearTalraRelOnboardingLambda clearTalraRelOnboardingLambda = new ClearTalraRelOnboardingLambda(2, continuation);
        clearTalraRelOnboardingLambda.result = obj;
        return clearTalraRelOnboardingLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // If the first argument is not a MutablePreferences, the cast throws ClassCastException
        // before anything is written.
        ClearTalraRelOnboardingLambda clearTalraRelOnboardingLambda = (ClearTalraRelOnboardingLambda) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearTalraRelOnboardingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this check does not throw on that path.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.showTalraRelOnboarding, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Callers other than create pick the arity themselves. create always passes 2.
     */
    public ClearTalraRelOnboardingLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
