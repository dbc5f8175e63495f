/*
 * A preferences edit that stores flag under showPunchOpenBadge. invoke uses create to make a copy
 * bound to the given MutablePreferences, runs it once without suspending, and returns Unit.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetPunchOpenBadgeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    /**
     * Captured when the lambda is built and copied into the bound instance by create. Both true
     * and false are written as they are.
     */
    public final boolean flag;

    public SetPunchOpenBadgeLambda(boolean flag, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetPunchOpenBadgeLambda setPunchOpenBadgeLambda = new SetPunchOpenBadgeLambda(this.flag, continuation);
        setPunchOpenBadgeLambda.result = obj;
        return setPunchOpenBadgeLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The bound copy does the write, so this instance can be invoked again with other
        // preferences.
        SetPunchOpenBadgeLambda setPunchOpenBadgeLambda = (SetPunchOpenBadgeLambda) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setPunchOpenBadgeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so the check does not throw on that path. The boolean is
        // boxed before it is stored under the Boolean key.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.showPunchOpenBadge, Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
