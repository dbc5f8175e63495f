package app.user;

import app.base.Unit;
import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.flow4.Preferences;
import app.functions.SuspendFunction2;
import app.ui4.DialogComponents;

/**
 * Stores $value under SettingsKeys.adRewardPopupImageUrlKey in the Preferences passed as the first
 * argument.
 */
public final class PutStringFirstSuspend extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final String $value;

    public PutStringFirstSuspend(String str, Continuation2 continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override 
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PutStringFirstSuspend putStringFirstSuspend = new PutStringFirstSuspend(this.$value, continuation);
        // The receiver is kept in L$0 because invokeSuspend only receives the result argument.
        putStringFirstSuspend.L$0 = obj;
        return putStringFirstSuspend;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        PutStringFirstSuspend putStringFirstSuspend = (PutStringFirstSuspend) create((Preferences) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never returns COROUTINE_SUSPENDED, so its result is ignored and Unit is
        // returned directly.
        putStringFirstSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.L$0).set(SettingsKeys.adRewardPopupImageUrlKey, this.$value);
        return Unit.INSTANCE;
    }
}
