/*
 * Per-comment transform that copies each comment with a flag set by whether its writerId appears
 * in the held likedIds list. Unlike the transforms keyed to one comment id, it rewrites every
 * comment it is given.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaComment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class UpdateLikedState extends SuspendLambda implements Function2 {

    public Object value;
    public final List likedIds;

    public UpdateLikedState(List list, Continuation continuation) {
        super(2, continuation);
        this.likedIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UpdateLikedState updateLikedState = new UpdateLikedState(this.likedIds, completion);
        updateLikedState.value = obj;
        return updateLikedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateLikedState) create((QualaNiaComment) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QualaNiaComment qualaNiaComment = (QualaNiaComment) this.value;
        // writerId is boxed to Long because List.contains compares with equals, so an entry
        // matches only if it is a Long of the same value; an empty list sets the flag to false for
        // every comment.
        return QualaNiaComment.copy(qualaNiaComment, this.likedIds.contains(new Long(qualaNiaComment.writerId)), false, 0L, 0L, 8159);
    }
}
