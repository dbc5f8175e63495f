/*
 * Works directly on AndroidX DataStore MutablePreferences and Kotlin's coroutine intrinsics. As in
 * the other blocks in this package, invoke calls create to bind the preferences argument and then
 * runs invokeSuspend synchronously, returning Unit.
 */
package app.user;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that stores value under galnenorPopupImageUrlKey in the Preferences passed as its
 * first argument.
 */
public final class SetStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The string every copy writes; create passes it on unchanged.
     */
    public final String value;
    /**
     * Bound preferences argument, cast to MutablePreferences only when the write runs.
     */
    public Object L$0;

    public SetStringLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetStringLambda setStringLambda = new SetStringLambda(this.value, continuation);
        setStringLambda.L$0 = obj;
        return setStringLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetStringLambda setStringLambda =
                (SetStringLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setStringLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultKt.throwOnFailure rethrows a failed resume value, so in that case the set below
        // never runs.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0)
                .set(SettingsKeys.galnenorPopupImageUrlKey, this.value);
        return Unit.INSTANCE;
    }
}
