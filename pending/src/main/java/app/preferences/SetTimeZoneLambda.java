package app.preferences;

import app.flow4.Preferences;
import app.ui4.DialogComponents;
import zo.AppConstants;

import co.Function2;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;
import app.coroutines2.CoroutineSingletons;

/**
 * Edit that stores the provider's id under timeZone.
 */
public final class SetTimeZoneLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final AppConstants timeZoneProvider;

    public SetTimeZoneLambda(AppConstants appConstants, Continuation continuation) {
        super(2, continuation);
        this.timeZoneProvider = appConstants;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetTimeZoneLambda setTimeZoneLambda = new SetTimeZoneLambda(this.timeZoneProvider, continuation);
        setTimeZoneLambda.result = obj;
        return setTimeZoneLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // invoke runs the body on a fresh copy and always returns Unit.
        SetTimeZoneLambda setTimeZoneLambda = (SetTimeZoneLambda) create((Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setTimeZoneLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // timeZoneProvider.id() is called when the edit runs, not when the lambda is built.
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.result).set(PreferenceKeys.timeZone, this.timeZoneProvider.id());
        return Unit.INSTANCE;
    }
}
