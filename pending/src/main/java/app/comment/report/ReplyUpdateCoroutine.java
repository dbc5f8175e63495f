/*
 * Coroutine body that passes the comment and the showUserBlock flag from a Reported state to the
 * action callback, and then resets the comments view model. invoke binds a fresh copy made by
 * create to the continuation, runs it, and returns Unit.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;

import model.Comment;

import suspending.SuspendLambda;

public final class ReplyUpdateCoroutine extends SuspendLambda implements Function2 {
    public final Function2 action;
    public final ChannelViewModel state;
    /**
     * Despite its name, this field holds the comments view model, and it is the object on which
     * resetState is called.
     */
    public final QualaNiaCommentsViewModel stateFlow;

    public ReplyUpdateCoroutine(Function2 action, ChannelViewModel state, QualaNiaCommentsViewModel commentsViewModel, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.state = state;
        this.stateFlow = commentsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReplyUpdateCoroutine(this.action, this.state, this.stateFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReplyUpdateCoroutine result = (ReplyUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        ChannelViewModel channelData = this.state;
        // state must be a Reported, otherwise the cast throws before the action runs.
        Comment toLike = ((Reported) channelData).comment;
        Boolean isLiked = ((Reported) channelData).showUserBlock;
        this.action.invoke(toLike, isLiked);
        // The reset happens after the action, so an exception thrown by the callback skips it.
        this.stateFlow.resetState();
        return Unit.INSTANCE;
    }
}
