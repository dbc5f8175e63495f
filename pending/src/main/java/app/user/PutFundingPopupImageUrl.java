/*
 * Coroutine body that saves one captured string under the fundingPopupImageUrl key of the
 * preferences object passed to it. create puts that object into editor on a new instance that
 * carries the same value, and invoke then runs invokeSuspend, which writes once and returns Unit
 * without suspending.
 */
package app.user;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import p3.a_2;
import ui.ContentComposables;

/**
 * Stores the funding popup image URL in the preferences.
 */
public final class PutFundingPopupImageUrl extends SuspendLambda implements Function2<a_2, Continuation<? super Unit>, Object> {
    public Object editor;
    public final String value;

    public PutFundingPopupImageUrl(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutFundingPopupImageUrl putFundingPopupImageUrl = new PutFundingPopupImageUrl(this.value, continuation);
        // The preferences object is stored per instance, so invokeSuspend must run on the copy
        // made here.
        putFundingPopupImageUrl.editor = obj;
        return putFundingPopupImageUrl;
    }

    @Override
    public final Object invoke(a_2 prefs, Continuation<? super Unit> continuation) {
        return ((PutFundingPopupImageUrl) create(prefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result if the coroutine was resumed with one; invoke only ever passes
        // Unit.
        ResultKt.throwOnFailure(obj);
        ((a_2) this.editor).c(ContentComposables.fundingPopupImageUrl, this.value);
        return Unit.INSTANCE;
    }
}
