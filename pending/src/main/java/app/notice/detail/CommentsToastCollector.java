/*
 * Coroutine body that shows the blocked-success string resource through ErrorRaiser using the
 * captured Context, then clears the comments view model's dialog. It does not suspend and yields
 * Unit. create copies the Context and the view model into a new instance for each continuation,
 * and invoke runs that instance at once.
 */
package app.notice.detail;

import android.content.Context;

import a1.ErrorRaiser;

import app.galnenor.ui.ArtistSelectionScreenKt;

import ig.Unit;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel;

import app.payment.ui.CoroutineScope;

import app.coroutines2.Continuation2;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import ug.Function2;

public final class CommentsToastCollector extends SuspendLambda implements Function2 {
    public final QualaNiaNoticeCommentsViewModel $commentsViewModel;
    public final Context $context;

    public CommentsToastCollector(Context context, QualaNiaNoticeCommentsViewModel qualaNiaNoticeCommentsViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$commentsViewModel = qualaNiaNoticeCommentsViewModel;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CommentsToastCollector(this.$context, this.$commentsViewModel, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CommentsToastCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        Context context = this.$context;
        // The same Context goes in as both the first and the last argument, with the resource id
        // and a fixed text between them.
        ErrorRaiser.raise(context, R.string.blocked_success_message, "getString(...)", context);
        // Runs only after the message call has returned without throwing.
        this.$commentsViewModel.clearDialog();
        return Unit.INSTANCE;
    }
}
