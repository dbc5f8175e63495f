/*
 * Per-comment transform that lowers the reply count of the one comment whose id matches the
 * commentId of a NoticeRemoveCommentPredicate event and returns every other comment unchanged.
 * create stores the comment in value, and invoke runs the body at once and returns the resulting
 * comment.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaComment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DecrementReplyCount extends SuspendLambda implements Function2 {

    public Object value;
    public final CommentAction event;

    public DecrementReplyCount(CommentAction event, Continuation continuation) {
        super(2, continuation);
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        DecrementReplyCount decrementReplyCount = new DecrementReplyCount(this.event, completion);
        decrementReplyCount.value = obj;
        return decrementReplyCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecrementReplyCount) create((QualaNiaComment) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QualaNiaComment comment = (QualaNiaComment) this.value;
        // The event must be a NoticeRemoveCommentPredicate, or the cast throws ClassCastException.
        if (comment.id == ((NoticeRemoveCommentPredicate) this.event).commentId) {
            long nextCount = comment.replyCount - 1;
            // Clamps at zero: a replyCount of 3 gives 2, while a replyCount of 0 would give -1 and
            // is stored as 0.
            if (nextCount < 0) {
                nextCount = 0;
            }
            return QualaNiaComment.copy(comment, false, false, 0L, nextCount, 6143);
        }
        return comment;
    }
}
