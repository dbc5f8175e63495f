/*
 * Coroutine body that runs the captured refresh callback and then clears the comments view model's
 * dialog, finishing with Unit without ever suspending. The constructor stores both values. create
 * copies them into a fresh instance bound to a new continuation, and invoke chains create with
 * invokeSuspend.
 */
package app.notice.detail;

import app.galnenor.ui.ArtistSelectionScreenKt;

import ig.Unit;

import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel;

import app.payment.ui.CoroutineScope;

import app.coroutines2.Continuation2;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import ug.Function0;
import ug.Function2;

public final class CommentsRefreshCollector extends SuspendLambda implements Function2 {
    public final QualaNiaNoticeCommentsViewModel $commentsViewModel;
    public final Function0 $onRefresh;

    public CommentsRefreshCollector(Function0 function0, QualaNiaNoticeCommentsViewModel qualaNiaNoticeCommentsViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$onRefresh = function0;
        this.$commentsViewModel = qualaNiaNoticeCommentsViewModel;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CommentsRefreshCollector(this.$onRefresh, this.$commentsViewModel, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CommentsRefreshCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        this.$onRefresh.invoke();
        // The dialog is cleared only after the callback returns, so the callback runs while the
        // dialog is still showing, and a throwing callback leaves the dialog in place.
        this.$commentsViewModel.clearDialog();
        return Unit.INSTANCE;
    }
}
