/*
 * Per-comment transform for an AddLike event. The comment whose id equals targetId is copied with
 * its like count raised by one and true passed as the second flag argument of copy, and any other
 * comment comes back as it was.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaComment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LikeCommentUpdate extends SuspendLambda implements Function2 {

    public Object value;
    public final CommentAction event;

    public LikeCommentUpdate(CommentAction event, Continuation continuation) {
        super(2, continuation);
        this.event = event;
    }

    public final Continuation create(Object obj, Continuation completion) {
        LikeCommentUpdate likeCommentUpdate = new LikeCommentUpdate(this.event, completion);
        likeCommentUpdate.value = obj;
        return likeCommentUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LikeCommentUpdate) create((QualaNiaComment) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QualaNiaComment qualaNiaComment = (QualaNiaComment) this.value;
        // The event must be an AddLike, or the cast throws; a likeCount of 7 becomes 8, and
        // nothing caps it, so repeated events for the same id keep adding.
        return qualaNiaComment.id == ((AddLike) this.event).targetId
                ? QualaNiaComment.copy(qualaNiaComment, false, true, qualaNiaComment.likeCount + 1, 0L, 7423)
                : qualaNiaComment;
    }
}
