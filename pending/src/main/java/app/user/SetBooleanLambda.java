/*
 * Suspend block that writes a fixed boolean under SettingsKeys.hasNewNotificationKey in the
 * Preferences it receives. The value is captured at construction, and create passes it on to a
 * fresh copy that holds the Preferences in L$0. invoke runs that copy's invokeSuspend straight
 * away and returns Unit.
 */
package app.user;

import co.SuspendFunction2;
import app.ui4.DialogComponents;
import app.flow4.Preferences;
import mn.Unit;
import rn.Continuation;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

public final class SetBooleanLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Carried unchanged into every copy made by create.
     */
    public final boolean value;
    public Object L$0;

    public SetBooleanLambda(boolean z, Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetBooleanLambda setBooleanLambda = new SetBooleanLambda(this.value, continuation);
        setBooleanLambda.L$0 = obj;
        return setBooleanLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBooleanLambda setBooleanLambda =
                (SetBooleanLambda) create((Preferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBooleanLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the boolean is boxed and stored; on success the
        // write finishes without suspending.
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.L$0)
                .set(SettingsKeys.hasNewNotificationKey, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
