/*
 * Coroutine body that hands the reported comment and its user-block flag from a captured state to
 * a submit callback, then clears the comments view model's dialog. It never suspends and returns
 * Unit. create rebuilds the instance from the same three captured values and a new continuation,
 * and invoke runs create followed by invokeSuspend.
 */
package app.notice.detail;

import app.galnenor.ui.ArtistSelectionScreenKt;

import galnenor.notice.comments.Card;
import galnenor.notice.comments.ReportedState;

import ig.Unit;

import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel;

import app.payment.ui.CoroutineScope;

import app.galnenor.model.QualaNiaComment;

import app.coroutines2.Continuation2;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import ug.Function2;

public final class CommentsSubmitCollector extends SuspendLambda implements Function2 {
    public final QualaNiaNoticeCommentsViewModel $commentsViewModel;
    public final Function2 $onSubmit;
    public final Card $state;

    public CommentsSubmitCollector(Function2 function2, Card card, QualaNiaNoticeCommentsViewModel qualaNiaNoticeCommentsViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$onSubmit = function2;
        this.$state = card;
        this.$commentsViewModel = qualaNiaNoticeCommentsViewModel;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CommentsSubmitCollector(this.$onSubmit, this.$state, this.$commentsViewModel, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CommentsSubmitCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        Function2 function2 = this.$onSubmit;
        Card card = this.$state;
        // The captured state is cast to ReportedState, so it must be one when this runs; any other
        // Card type throws ClassCastException before the callback is reached.
        QualaNiaComment comment = ((ReportedState) card).comment;
        Boolean showUserBlock = ((ReportedState) card).showUserBlock;
        // The callback receives the comment first and the showUserBlock flag second.
        function2.invoke(comment, showUserBlock);
        // Clearing comes after the callback, so a callback that throws leaves the dialog in place.
        this.$commentsViewModel.clearDialog();
        return Unit.INSTANCE;
    }
}
