/*
 * Coroutine body that forwards a reported reply and its showUserBlock flag to the action callback,
 * and then clears the reply state. invoke binds a fresh copy made by create to the continuation,
 * runs it, and returns Unit.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;

import com.bumptech.glide.d_2;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel;

import model.Reply;

import suspending.SuspendLambda;

public final class ReplyStateForwardCoroutine extends SuspendLambda implements Function2 {
    public final Function2 action;
    public final d_2 event;
    public final QualaNiaRepliesViewModel repliesViewModel;

    public ReplyStateForwardCoroutine(Function2 action, d_2 event,
                                     QualaNiaRepliesViewModel repliesViewModel,
                                     Continuation completion) {
        super(2, completion);
        this.action = action;
        this.event = event;
        this.repliesViewModel = repliesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReplyStateForwardCoroutine(action, event, repliesViewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope or the cast throws. invokeSuspend runs immediately,
        // and its result is discarded.
        ReplyStateForwardCoroutine result = (ReplyStateForwardCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        d_2 eventObj = this.event;
        // event must be a Reported2, otherwise the cast throws before the action runs.
        Reply replyObj = ((Reported2) eventObj).reply;
        Boolean mentionFlag = ((Reported2) eventObj).showUserBlock;
        // The action is given the reply first and the Boolean second.
        this.action.invoke(replyObj, mentionFlag);
        // Runs after the action, so an exception thrown by the callback leaves the reply state
        // unchanged.
        this.repliesViewModel.clearReply();
        return Unit.INSTANCE;
    }
}
