/*
 * Suspend predicate that yields true for each comment whose writerId differs from the writerId of
 * a ReplySent event. It separates comments by author rather than by comment id, so every comment
 * by that writer yields false.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaComment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsNotReplyTarget extends SuspendLambda implements Function2 {

    public Object value;
    public final CommentAction event;

    public IsNotReplyTarget(CommentAction event, Continuation continuation) {
        super(2, continuation);
        this.event = event;
    }

    public final Continuation create(Object obj, Continuation completion) {
        IsNotReplyTarget isNotReplyTarget = new IsNotReplyTarget(this.event, completion);
        isNotReplyTarget.value = obj;
        return isNotReplyTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsNotReplyTarget) create((QualaNiaComment) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event must be a ReplySent, or the cast throws; the result is boxed to Boolean
        // because invokeSuspend returns Object.
        return ((QualaNiaComment) this.value).writerId != ((ReplySent) this.event).writerId;
    }
}
