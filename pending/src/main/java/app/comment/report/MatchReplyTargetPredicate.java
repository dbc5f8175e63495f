/*
 * Per-element predicate lambda that returns a boxed Boolean: false for any comment whose id equals
 * the commentId of the owner, cast to ReplyTargetState. create binds one comment per call and
 * invoke evaluates it at once.
 */
package app.comment.report;

import app.galnenor.model.QualaNiaComment;
import app.galnenor.ui.a_2;
import ig.z_2;
import app.coroutines2.d_2;
import og.h_2;
import ug.n_2;

public final class MatchReplyTargetPredicate extends h_2 implements n_2 {
    public Object value;
    public final CommentsScreenState owner;

    public MatchReplyTargetPredicate(CommentsScreenState commentsScreenState, d_2 continuation2) {
        this.owner = commentsScreenState;
        super(2, continuation2);
    }

    @Override
    public final d_2 create(Object object, d_2 object2) {
        object2 = new MatchReplyTargetPredicate(this.owner, (d_2)object2);
        ((MatchReplyTargetPredicate)object2).value = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((MatchReplyTargetPredicate)this.create((QualaNiaComment)object, (d_2)object2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2.r1(object);
        object = (QualaNiaComment)this.value;
        // Example: owner commentId 30 makes comment 30 yield false and all others true; an owner
        // of another type throws ClassCastException.
        boolean bl = ((QualaNiaComment)object).id != ((ReplyTargetState)this.owner).commentId;
        return bl;
    }
}
