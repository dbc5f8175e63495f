/*
 * Coroutine body that writes the three fields of an AdInfoData into a preferences object under
 * keys from ContentComposables. create copies the captured info into a fresh instance bound to the
 * preferences passed in, and invoke runs that instance's invokeSuspend, which finishes without
 * suspending and returns Unit.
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
 * Stores the fields of an {@link AdInfoData} in the preferences.
 */
public final class PutAdInfo extends SuspendLambda implements Function2<a_2, Continuation<? super Unit>, Object> {
    public Object editor;

    public final AdInfoData info;

    public PutAdInfo(AdInfoData adInfoData, Continuation continuation) {
        super(2, continuation);
        this.info = adInfoData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutAdInfo putAdInfo = new PutAdInfo(this.info, continuation);
        // invokeSuspend reaches the preferences only through this field, so it must run on an
        // instance made here.
        putAdInfo.editor = obj;
        return putAdInfo;
    }

    @Override
    public final Object invoke(a_2 prefs, Continuation<? super Unit> continuation) {
        return ((PutAdInfo) create(prefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; from invoke, obj is always Unit.
        ResultKt.throwOnFailure(obj);
        a_2 prefs = (a_2) this.editor;
        prefs.c(ContentComposables.canFreeSolroroReceive, this.info.canFreeSolroroReceive);
        // The date-time is saved as its toString text, so reading it back depends on parsing that
        // text form.
        prefs.c(ContentComposables.freeSolroroEnableDatetime, this.info.enableDateTime.toString());
        // The amount is boxed as a Long before being passed to c.
        prefs.c(ContentComposables.freeSolroroAmountKey, new Long(this.info.freeSolroroAmount));
        return Unit.INSTANCE;
    }
}
