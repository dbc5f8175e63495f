package app.user;

import co.SuspendFunction2;
import app.ui4.DialogComponents;
import app.flow4.Preferences;
import mn.Unit;
import rn.Continuation;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

/**
 * Suspend block that stores value under galnenorPopupImageUrlKey in the Preferences passed as its
 * first argument.
 */
public final class SetStringLambda extends SuspendLambda implements SuspendFunction2 {
    public final String value;
    public Object L$0;

    public SetStringLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance carrying the same value, bound to the given Preferences
        // in L$0.
        SetStringLambda setStringLambda = new SetStringLambda(this.value, continuation);
        setStringLambda.L$0 = obj;
        return setStringLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStringLambda setStringLambda =
                (SetStringLambda) create((Preferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never returns COROUTINE_SUSPENDED, so invoke runs it to completion and returns
        // Unit directly.
        setStringLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the key is written.
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.L$0)
                .set(SettingsKeys.galnenorPopupImageUrlKey, this.value);
        return Unit.INSTANCE;
    }
}
