package app.user;

import app.base.Unit;
import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.flow4.Preferences;
import app.functions.SuspendFunction2;
import app.ui4.DialogComponents;

/**
 * Stores $value under SettingsKeys.attendancePopupImageUrlKey in the Preferences passed as the
 * first argument.
 */
public final class PutStringSecondSuspend extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final String $value;

    public PutStringSecondSuspend(String str, Continuation2 continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override 
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PutStringSecondSuspend putStringSecondSuspend = new PutStringSecondSuspend(this.$value, continuation);
        // The receiver is kept in L$0 because invokeSuspend only receives the result argument.
        putStringSecondSuspend.L$0 = obj;
        return putStringSecondSuspend;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        PutStringSecondSuspend putStringSecondSuspend = (PutStringSecondSuspend) create((Preferences) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never returns COROUTINE_SUSPENDED, so its result is ignored and Unit is
        // returned directly.
        putStringSecondSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.L$0).set(SettingsKeys.attendancePopupImageUrlKey, this.$value);
        return Unit.INSTANCE;
    }
}
