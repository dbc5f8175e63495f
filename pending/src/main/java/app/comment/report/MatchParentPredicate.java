/*
 * Per-element predicate lambda that returns a boxed Boolean: false for every comment whose
 * writerId equals the writerId of the owner, cast to CommentTargetState. Because it matches on the
 * writer, several comments can yield false.
 */
package app.comment.report;

import app.galnenor.model.QualaNiaComment;
import app.galnenor.ui.a_2;
import ig.z_2;
import app.coroutines2.d_2;
import og.h_2;
import ug.n_2;

public final class MatchParentPredicate extends h_2 implements n_2 {
    public Object value;
    public final CommentsScreenState owner;

    public MatchParentPredicate(CommentsScreenState commentsScreenState, d_2 continuation2) {
        this.owner = commentsScreenState;
        super(2, continuation2);
    }

    @Override
    public final d_2 create(Object object, d_2 object2) {
        object2 = new MatchParentPredicate(this.owner, (d_2)object2);
        ((MatchParentPredicate)object2).value = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((MatchParentPredicate)this.create((QualaNiaComment)object, (d_2)object2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2.r1(object);
        object = (QualaNiaComment)this.value;
        // Example: with owner writerId 7, all comments written by 7 yield false and comments by
        // any other writer yield true.
        boolean bl = ((QualaNiaComment)object).writerId != ((CommentTargetState)this.owner).writerId;
        return bl;
    }
}
