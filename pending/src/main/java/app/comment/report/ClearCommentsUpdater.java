/*
 * Coroutine lambda that takes a CommentEvent and, when run, sets the view model's commentsState to
 * t_2.c through a retry loop. invoke builds a fresh copy through create, runs invokeSuspend on
 * that copy, and returns z_2.a whatever invokeSuspend returns.
 */
package app.comment.report;

import app.galnenor.ui.a_2;
import ig.z_2;
import jg.t_2;
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;
import app.coroutines2.d_2;
import og.h_2;
import oj.z1_2;
import ug.n_2;

public final class ClearCommentsUpdater extends h_2 implements n_2 {
    /**
     * The only state this lambda holds; create copies it into each new instance.
     */
    public final QualaNiaCommentsViewModel viewModel;

    public ClearCommentsUpdater(QualaNiaCommentsViewModel qualaNiaCommentsViewModel, d_2 continuation2) {
        this.viewModel = qualaNiaCommentsViewModel;
        super(2, continuation2);
    }

    @Override
    public final d_2 create(Object object, d_2 continuation2) {
        return new ClearCommentsUpdater(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The event argument is cast but not kept, so only the view model carries over into the
        // new instance.
        ClearCommentsUpdater clearCommentsUpdater = (ClearCommentsUpdater)this.create((CommentEvent)object, (d_2)object2);
        z_2 unit = z_2.a;
        clearCommentsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2.r1(object);
        z1_2 commentsState = this.viewModel.commentsState;
        // Replace the comment list with an empty list
        do {
            // The current value is read again on each pass, so the loop ends only once j reports
            // success against the latest value.
            object = commentsState.getValue();
        } while (!commentsState.j(object, t_2.c));
        return z_2.a;
    }
}
