/*
 * Coroutine body that takes a search keyword and runs a search on a NoticeSearchViewModel. create
 * makes a fresh copy of the lambda for each call and stores the incoming value in that copy's
 * data. invoke casts its first argument to String, builds that copy and runs invokeSuspend at
 * once. invokeSuspend hands the keyword to NoticeSearchViewModel.search and returns Unit without
 * returning COROUTINE_SUSPENDED.
 */
package app.notice.search;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.AddressFormKt;

import core.Unit;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import functions.Function2;

public final class NoticeOpenSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the value passed to create, read back as the keyword in invokeSuspend; each copy has
     * its own.
     */
    public Object data;

    public final NoticeSearchViewModel viewModel;

    public NoticeOpenSuspendLambda(NoticeSearchViewModel noticeviewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = noticeviewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        NoticeOpenSuspendLambda lambda = new NoticeOpenSuspendLambda(this.viewModel, continuation);
        lambda.data = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The work runs on the new copy, so the data field of this instance is never read or
        // changed by a call.
        return ((NoticeOpenSuspendLambda) create((String) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        String str = (String) this.data;
        AddressFormKt.requireNonNull(str);
        NoticeSearchViewModel.search(this.viewModel, str, 6);
        return Unit.a;
    }
}
