/*
 * Reports a TnkError from a TnkEmbedNewList by showing a dialog through the list's adContext
 * navigator, as a coroutine body that never suspends. create copies the list and the error into a
 * task on the new continuation, and invoke runs it at once with Unit.
 */
package com.tnkfactory.ad.basic;

import com.tnkfactory.ad.TnkError;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import app.attendance.ui.NavRouteFactory;
import suspendlambdas.SuspendLambda;

public final class EmbedListErrorTask extends SuspendLambda implements Function2 {
    public final TnkEmbedNewList embedList;
    public final TnkError error;

    public EmbedListErrorTask(TnkEmbedNewList embedList, TnkError error, Continuation continuation2) {
        this.embedList = embedList;
        this.error = error;
        super(2, continuation2);
    }

    /**
     * This static helper only returns Unit, and invokeSuspend does not call it.
     */
    public static final Unit noOpCallback() {
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        EmbedListErrorTask task = new EmbedListErrorTask(embedList, error, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((EmbedListErrorTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        // The text shown comes from error.getMessage() and is displayed in the list's own context.
        // The NavRouteFactory argument is passed as it stands.
        embedList.adContext.getNavi().showDialog(embedList.getMContext(), error.getMessage(), new NavRouteFactory(10));
        return Unit.INSTANCE;
    }
}
