/*
 * A preferences edit that sets permissionCheckFlag to true. invoke uses create to make a copy
 * bound to the given MutablePreferences, runs it once without suspending, and returns Unit.
 * Running it more than once leaves the same stored state.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetPermissionCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only on the copy made by create, and null otherwise.
     */
    public Object result;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments that invoke takes.
        SetPermissionCheckLambda setPermissionCheckLambda = new SetPermissionCheckLambda(2, continuation);
        setPermissionCheckLambda.result = obj;
        return setPermissionCheckLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // A non-MutablePreferences argument fails the cast here, before any write.
        SetPermissionCheckLambda setPermissionCheckLambda = (SetPermissionCheckLambda) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setPermissionCheckLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Reading the static key before the failure check has no effect on the outcome. The check
        // still runs before the write.
        Preferences.Key<Boolean> preferenceKey = PreferenceKeys.permissionCheckFlag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(preferenceKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Used by create with arity 2. Other callers choose the arity themselves.
     */
    public SetPermissionCheckLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
