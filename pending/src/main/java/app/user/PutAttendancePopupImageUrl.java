/*
 * Coroutine body that stores one captured string under the attendancePopupImageUrl key. invoke
 * hands the preferences object to create, which copies value into a new instance and sets editor.
 * It then calls invokeSuspend on that instance, which finishes in one step and returns Unit.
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
 * Stores the attendance popup image URL in the preferences.
 */
public final class PutAttendancePopupImageUrl extends SuspendLambda implements Function2<a_2, Continuation<? super Unit>, Object> {
    public Object editor;
    public final String value;

    public PutAttendancePopupImageUrl(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutAttendancePopupImageUrl putAttendancePopupImageUrl = new PutAttendancePopupImageUrl(this.value, continuation);
        // invokeSuspend reads the preferences only from this field, so it must be set before that
        // call runs.
        putAttendancePopupImageUrl.editor = obj;
        return putAttendancePopupImageUrl;
    }

    @Override
    public final Object invoke(a_2 prefs, Continuation<? super Unit> continuation) {
        return ((PutAttendancePopupImageUrl) create(prefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the failure carried by obj, if there is one; when called from invoke, obj is
        // always Unit.
        ResultKt.throwOnFailure(obj);
        ((a_2) this.editor).c(ContentComposables.attendancePopupImageUrl, this.value);
        return Unit.INSTANCE;
    }
}
