/*
 * A preferences edit that writes value under inquiryArtistId. invoke uses create to make a copy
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

public final class SetInquiryArtistLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    /**
     * Captured when the lambda is built and passed unchanged to the copy made by create.
     */
    public final String value;

    public SetInquiryArtistLambda(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetInquiryArtistLambda setInquiryArtistLambda = new SetInquiryArtistLambda(this.value, continuation);
        setInquiryArtistLambda.result = obj;
        return setInquiryArtistLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The bound copy does the write, so this instance keeps no reference to any preferences.
        SetInquiryArtistLambda setInquiryArtistLambda = (SetInquiryArtistLambda) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setInquiryArtistLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so this check does not throw on that path.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.inquiryArtistId, this.value);
        return Unit.INSTANCE;
    }
}
