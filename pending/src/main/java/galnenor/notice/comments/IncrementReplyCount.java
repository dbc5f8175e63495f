/*
 * Per-comment transform that raises by one the reply count of the comment whose id equals the
 * parentId of a ReplyAdded event, and passes any other comment through unchanged. create stores
 * the comment in value before invoke runs the body.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaComment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IncrementReplyCount extends SuspendLambda implements Function2 {

    public Object value;
    public final CommentAction event;

    public IncrementReplyCount(CommentAction event, Continuation continuation) {
        super(2, continuation);
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IncrementReplyCount incrementReplyCount = new IncrementReplyCount(this.event, completion);
        incrementReplyCount.value = obj;
        return incrementReplyCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementReplyCount) create((QualaNiaComment) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QualaNiaComment comment = (QualaNiaComment) this.value;
        // The event must be a ReplyAdded, or the cast throws; the count has no upper cap, so a
        // replyCount of 4 becomes 5.
        return comment.id == ((ReplyAdded) this.event).parentId
                ? QualaNiaComment.copy(comment, false, false, 0L, comment.replyCount + 1, 6143)
                : comment;
    }
}
