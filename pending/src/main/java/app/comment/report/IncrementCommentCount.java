/*
 * Per-element mapping lambda that raises replyCount by one on the comment whose id equals the
 * owner's commentId. The owner is cast to ParentCommentState when this runs, so an owner of any
 * other type throws ClassCastException.
 */
package app.comment.report;

import app.galnenor.model.QualaNiaComment;
import app.galnenor.ui.a_2;
import ig.z_2;
import app.coroutines2.d_2;
import og.h_2;
import ug.n_2;

public final class IncrementCommentCount extends h_2 implements n_2 {
    public Object value;
    public final CommentsScreenState owner;

    public IncrementCommentCount(CommentsScreenState commentsScreenState, d_2 continuation2) {
        this.owner = commentsScreenState;
        super(2, continuation2);
    }

    @Override
    public final d_2 create(Object object, d_2 object2) {
        object2 = new IncrementCommentCount(this.owner, (d_2)object2);
        ((IncrementCommentCount)object2).value = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((IncrementCommentCount)this.create((QualaNiaComment)object, (d_2)object2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2.r1(object);
        object = (QualaNiaComment)this.value;
        if (((QualaNiaComment)object).id == ((ParentCommentState)this.owner).commentId) {
            // Example: replyCount 4 becomes 5. Unlike the decrement, no bound is applied, and
            // other comments pass through as the same object.
            object = QualaNiaComment.copy$default((QualaNiaComment)object, false, false, 0L, ((QualaNiaComment)object).replyCount + 1L, 6143);
        }
        return object;
    }
}
