/*
 * Coroutine body that handles a reported parent comment. It drops the matching entry from the
 * comments list held by QualaNiaCommentsViewModel, passes the comment and its showUserBlock flag
 * to the action callback, and clears the reply state. The list is rewritten in a compare-and-set
 * loop before the callback runs. invoke runs a fresh copy made by create and returns Unit.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;

import collections.CollectionUtils;

import com.bumptech.glide.d_2;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel;

import model.Comment;

import stateflow.MutableStateFlow;

import suspending.SuspendLambda;

import java.util.List;

public final class ReplyRemoveCoroutine extends SuspendLambda implements Function2 {
    public final QualaNiaCommentsViewModel commentsViewModel;
    public final d_2 event;
    public final Function2 action;
    public final QualaNiaRepliesViewModel repliesViewModel;

    public ReplyRemoveCoroutine(
            QualaNiaCommentsViewModel commentsViewModel,
            d_2 event,
            Function2 action,
            QualaNiaRepliesViewModel repliesViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.commentsViewModel = commentsViewModel;
        this.event = event;
        this.action = action;
        this.repliesViewModel = repliesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyRemoveCoroutine(
                this.commentsViewModel,
                this.event,
                this.action,
                this.repliesViewModel,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplyRemoveCoroutine result = (ReplyRemoveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // event must be a ReportParentComment, otherwise the cast throws before any state changes.
        ReportParentComment reported = (ReportParentComment) this.event;
        Comment parentComment = reported.comment;
        long galnenorId = parentComment.id;

        // Each pass rereads commentsState and builds a new list without the element equal to a new
        // CurrentUserState made from the comment id. compareAndSet fails if another writer changed
        // the list in between, so the loop retries with the newer value until it succeeds.
        while (true) {
            MutableStateFlow targetFlow = this.commentsViewModel.commentsState;
            Object currentValue = targetFlow.getValue();
            List currentList = (List) currentValue;
            Object updatedList = CollectionUtils.minusElement(currentList, new CurrentUserState(galnenorId));
            boolean updated = targetFlow.compareAndSet(currentValue, updatedList);
            if (updated) {
                break;
            }
        }
        Comment toLike = ((ReportParentComment) this.event).comment;
        Boolean showUserBlock = ((ReportParentComment) this.event).showUserBlock;
        // The callback receives the comment and the Boolean from the same event, and runs only
        // after the list update has been applied.
        this.action.invoke(toLike, showUserBlock);
        // The reply state is cleared last, so an exception thrown by the action leaves it
        // unchanged.
        this.repliesViewModel.clearReply();
        return Unit.INSTANCE;
    }
}
