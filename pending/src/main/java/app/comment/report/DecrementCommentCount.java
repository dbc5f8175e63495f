/*
 * Per-element mapping lambda: create binds one comment to a fresh instance that shares the same
 * owner, and invoke runs invokeSuspend on it at once, returning either the same comment or an
 * adjusted copy.
 */
package app.comment.report;

import app.galnenor.model.QualaNiaComment;
import app.galnenor.ui.a_2;
import ig.z_2;
import app.coroutines2.d_2;
import og.h_2;
import ug.n_2;

/**
 * Maps each comment. The one whose id equals the owner's commentId gets replyCount lowered by one,
 * never below zero. The owner must be a DefaultRalveNo at runtime.
 */
public final class DecrementCommentCount extends h_2 implements n_2 {
    public Object value;
    public final CommentsScreenState owner;

    public DecrementCommentCount(CommentsScreenState commentsScreenState, d_2 continuation2) {
        this.owner = commentsScreenState;
        super(2, continuation2);
    }

    @Override
    public final d_2 create(Object object, d_2 object2) {
        // Each call gets its own instance, so this instance's value field is never overwritten by
        // create.
        object2 = new DecrementCommentCount(this.owner, (d_2)object2);
        ((DecrementCommentCount)object2).value = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DecrementCommentCount)this.create((QualaNiaComment)object, (d_2)object2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2.r1(object);
        object = (QualaNiaComment)this.value;
        // A comment whose id differs is returned as the same object, not as a copy.
        if (((QualaNiaComment)object).id == ((DefaultRalveNo)this.owner).commentId) {
            // Worked numbers: replyCount 3 becomes 2, while replyCount 0 gives -1 here, which the
            // check on the next line turns into 0.
            long l = ((QualaNiaComment)object).replyCount - 1L;
            object = QualaNiaComment.copy$default((QualaNiaComment)object, false, false, 0L, l < 0L ? 0L : l, 6143);
        }
        return object;
    }
}
