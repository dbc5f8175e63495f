package app.preferences;

import app.flow4.Preferences;
import app.flow4.PreferenceKey;
import app.ui4.DialogComponents;

import co.Function2;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;
import app.coroutines2.CoroutineSingletons;

/**
 * Edit that sets permissionCheckFlag to true. There is no captured state, so create copies only
 * the preferences argument.
 */
public final class SetPermissionCheckLambda extends SuspendLambda implements Function2 {
    public Object result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetPermissionCheckLambda setPermissionCheckLambda = new SetPermissionCheckLambda(2, continuation);
        setPermissionCheckLambda.result = obj;
        return setPermissionCheckLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // invoke runs the body on a fresh copy and always returns Unit.
        SetPermissionCheckLambda setPermissionCheckLambda = (SetPermissionCheckLambda) create((Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setPermissionCheckLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferenceKey<Boolean> preferenceKey = PreferenceKeys.permissionCheckFlag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The failure check runs first, so a failed resume writes nothing.
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.result).set(preferenceKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * create always passes an arity of 2.
     */
    public SetPermissionCheckLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
