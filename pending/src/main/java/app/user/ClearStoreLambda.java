/*
 * Suspend block of two arguments that empties a Preferences store without suspending. create binds
 * the Preferences argument into L$0 of a fresh instance. invoke builds that instance and runs its
 * invokeSuspend at once, returning Unit.
 */
package app.user;

import co.SuspendFunction2;
import app.ui4.DialogComponents;
import app.flow4.Preferences;
import mn.Unit;
import rn.Continuation;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

public final class ClearStoreLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Preferences argument bound by create, read back and cast in invokeSuspend.
     */
    public Object L$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearStoreLambda clearStoreLambda = new ClearStoreLambda(2, continuation);
        clearStoreLambda.L$0 = obj;
        return clearStoreLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearStoreLambda clearStoreLambda =
                (ClearStoreLambda) create((Preferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearStoreLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so in that case nothing is cleared.
        DialogComponents.throwIfFailure(obj);
        Preferences preferences = (Preferences) this.L$0;
        // Runs before the clear, so any check it makes happens while the map is still untouched.
        preferences.checkMutable();
        preferences.preferencesMap.clear();
        return Unit.INSTANCE;
    }

    public ClearStoreLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
