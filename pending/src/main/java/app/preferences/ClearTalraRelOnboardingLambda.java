package app.preferences;

import app.flow4.Preferences;
import app.ui4.DialogComponents;

import co.Function2;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;
import app.coroutines2.CoroutineSingletons;

/**
 * Edit that stores false under showTalraRelOnboarding. Running it twice leaves the same state as
 * running it once.
 */
public final class ClearTalraRelOnboardingLambda extends SuspendLambda implements Function2 {
    public Object result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearTalraRelOnboardingLambda clearTalraRelOnboardingLambda = new ClearTalraRelOnboardingLambda(2, continuation);
        clearTalraRelOnboardingLambda.result = obj;
        return clearTalraRelOnboardingLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // invoke runs the body on a fresh copy and always returns Unit.
        ClearTalraRelOnboardingLambda clearTalraRelOnboardingLambda = (ClearTalraRelOnboardingLambda) create((Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearTalraRelOnboardingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before writing.
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.result).set(PreferenceKeys.showTalraRelOnboarding, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * create always passes an arity of 2.
     */
    public ClearTalraRelOnboardingLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
