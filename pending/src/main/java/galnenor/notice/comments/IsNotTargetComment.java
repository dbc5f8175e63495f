/*
 * Suspend predicate that yields true for each comment whose id differs from the commentId of a
 * CommentDeleted event, so only the comment with that id yields false. create puts the comment
 * into value before invoke runs the body.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaComment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IsNotTargetComment extends SuspendLambda implements Function2 {

    public Object value;
    public final CommentAction event;

    public IsNotTargetComment(CommentAction event, Continuation continuation) {
        super(2, continuation);
        this.event = event;
    }

    public final Continuation create(Object obj, Continuation completion) {
        IsNotTargetComment isNotTargetComment = new IsNotTargetComment(this.event, completion);
        isNotTargetComment.value = obj;
        return isNotTargetComment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsNotTargetComment) create((QualaNiaComment) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event must be a CommentDeleted, or the cast throws ClassCastException; the boolean
        // is boxed because invokeSuspend returns Object.
        return ((QualaNiaComment) this.value).id != ((CommentDeleted) this.event).commentId;
    }
}
