/*
 * A preferences edit that stores the id string of a TimeZone under timeZone, not the TimeZone
 * object. invoke uses create to make a copy bound to the given MutablePreferences, runs it once
 * without suspending, and returns Unit.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlinx.datetime.TimeZone;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetTimeZoneLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    /**
     * The same TimeZone reference is handed to every copy that create makes.
     */
    public final TimeZone timeZoneProvider;

    public SetTimeZoneLambda(TimeZone appConstants, Continuation continuation) {
        super(2, continuation);
        this.timeZoneProvider = appConstants;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Binds the copy to the MutablePreferences passed in as obj, which invokeSuspend later
        // casts.
        SetTimeZoneLambda setTimeZoneLambda = new SetTimeZoneLambda(this.timeZoneProvider, continuation);
        setTimeZoneLambda.result = obj;
        return setTimeZoneLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // A non-MutablePreferences argument fails the cast here, before getId is ever called.
        SetTimeZoneLambda setTimeZoneLambda = (SetTimeZoneLambda) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setTimeZoneLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // timeZoneProvider.getId() is called when the edit runs, not when the lambda is built.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.timeZone, this.timeZoneProvider.getId());
        return Unit.INSTANCE;
    }
}
