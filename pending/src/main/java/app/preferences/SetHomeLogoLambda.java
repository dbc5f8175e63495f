package app.preferences;

import app.flow4.Preferences;
import app.ui4.DialogComponents;

import co.Function2;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;
import app.coroutines2.CoroutineSingletons;

/**
 * Edit that stores value under homeLogoImage. create copies value, so only the preferences
 * argument varies per run.
 */
public final class SetHomeLogoLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final String value;

    public SetHomeLogoLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetHomeLogoLambda setHomeLogoLambda = new SetHomeLogoLambda(this.value, continuation);
        setHomeLogoLambda.result = obj;
        return setHomeLogoLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // invoke runs the body on a fresh copy and always returns Unit.
        SetHomeLogoLambda setHomeLogoLambda = (SetHomeLogoLambda) create((Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setHomeLogoLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before writing.
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.result).set(PreferenceKeys.homeLogoImage, this.value);
        return Unit.INSTANCE;
    }
}
