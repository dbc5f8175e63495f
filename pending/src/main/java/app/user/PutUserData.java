/*
 * Coroutine body that copies seven strings of a DataStoreServerInfo into the preferences object it
 * receives: six server URLs and the region, each under its own ContentComposables key. create
 * binds the preferences to editor on a fresh instance carrying the same user. invoke then runs
 * invokeSuspend on that instance, which writes and returns Unit without suspending.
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
 * Stores the server addresses of a {@link DataStoreServerInfo} in the preferences.
 */
public final class PutUserData extends SuspendLambda implements Function2<a_2, Continuation<? super Unit>, Object> {
    public Object editor;

    public final DataStoreServerInfo user;

    public PutUserData(DataStoreServerInfo dataStoreServerInfo, Continuation continuation) {
        super(2, continuation);
        this.user = dataStoreServerInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PutUserData putUserData = new PutUserData(this.user, continuation);
        // invokeSuspend reads the preferences only from editor, so it must run on an instance set
        // up here.
        putUserData.editor = obj;
        return putUserData;
    }

    @Override
    public final Object invoke(a_2 prefs, Continuation<? super Unit> continuation) {
        return ((PutUserData) create(prefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; from invoke, obj is always Unit.
        ResultKt.throwOnFailure(obj);
        a_2 prefs = (a_2) this.editor;
        // The values are passed as held in user; this method does not check them for null or for
        // form.
        prefs.c(ContentComposables.mainServerUrl, this.user.mainServerUrl);
        prefs.c(ContentComposables.officialServerUrl, this.user.officialServerUrl);
        prefs.c(ContentComposables.openServerUrl, this.user.openServerUrl);
        prefs.c(ContentComposables.communityServerUrl, this.user.communityServerUrl);
        prefs.c(ContentComposables.obriTecServerUrl, this.user.obriTecServerUrl);
        prefs.c(ContentComposables.schoolServerUrl, this.user.schoolServerUrl);
        // The region is written in the same invocation as the six URLs, after them.
        prefs.c(ContentComposables.serverRegion, this.user.serverRegion);
        return Unit.INSTANCE;
    }
}
