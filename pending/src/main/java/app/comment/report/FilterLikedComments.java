/*
 * Per-element mapping lambda that copies each comment and passes, as the first boolean argument of
 * copy$default, whether the comment's writerId appears in ids. create binds one comment and invoke
 * evaluates it at once.
 */
package app.comment.report;

import java.util.List;

import app.galnenor.model.QualaNiaComment;
import app.galnenor.ui.a_2;
import ig.z_2;
import app.coroutines2.d_2;
import og.h_2;
import ug.n_2;

public final class FilterLikedComments extends h_2 implements n_2 {
    public Object value;
    public final List<Long> ids;

    public FilterLikedComments(List<Long> list, d_2 continuation2) {
        this.ids = list;
        super(2, continuation2);
    }

    @Override
    public final d_2 create(Object object, d_2 object2) {
        object2 = new FilterLikedComments(this.ids, (d_2)object2);
        ((FilterLikedComments)object2).value = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FilterLikedComments)this.create((QualaNiaComment)object, (d_2)object2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2.r1(object);
        object = (QualaNiaComment)this.value;
        // Example: with ids [4, 9], a comment written by 9 gets true and one written by 5 gets
        // false; every comment is copied, whether it matches or not.
        boolean bl = this.ids.contains(((QualaNiaComment)object).writerId);
        return QualaNiaComment.copy$default((QualaNiaComment)object, bl, false, 0L, 0L, 8159);
    }
}
