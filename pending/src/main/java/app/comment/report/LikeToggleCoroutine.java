/*
 * Per-item mapping coroutine. Given a Comment and an AddLike action, it returns the comment
 * unchanged unless the comment's id matches the action's target, in which case it returns a copy
 * with the like count raised by one.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import model.Comment;

import suspending.SuspendLambda;

public final class LikeToggleCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the Comment passed to invoke. create sets it, and invokeSuspend reads it.
     */
    public Object state;

    public final OrderFormState action;

    public LikeToggleCoroutine(OrderFormState action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LikeToggleCoroutine continuation = new LikeToggleCoroutine(this.action, completion);
        // Unlike the other coroutines in this package, the input value is stored on the new
        // instance so that invokeSuspend can reach it.
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a Comment. invokeSuspend's result, which is the mapped Comment, is
        // returned here rather than Unit.
        LikeToggleCoroutine instance = (LikeToggleCoroutine) create((Comment) value, (Continuation) completion);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object final_value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(final_value);
        Comment reply = (Comment) this.state;
        // action must be an AddLike, otherwise the cast throws.
        long targetId = ((AddLike) this.action).targetId;
        if (reply.id != targetId) {
            return reply;
        }
        // For example, a matching comment with likeCount 4 yields a copy with likeCount 5.
        return Comment.copy(reply, false, true, reply.likeCount + 1L, 0L, 7423);
    }
}
