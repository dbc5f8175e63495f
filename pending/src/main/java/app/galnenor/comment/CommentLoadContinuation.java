/*
 * Continuation that re-enters GalnenorCommentViewModel.loadComments. invokeSuspend records the
 * result and sets label's sign bit. It then calls loadComments with zero, null and itself.
 */
package app.galnenor.comment;

import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel;

public final class CommentLoadContinuation extends og.c_2 {
	public Object result;
	public int label;
	public final GalnenorCommentViewModel viewModel;

	public CommentLoadContinuation(GalnenorCommentViewModel viewModel, mg.d_2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object loadComments = GalnenorCommentViewModel.loadComments(this.viewModel, 0L, null, this);
        // The suspension marker is returned unchanged so that the caller suspends too. Any other
        // value is wrapped in ig.l_2.
        if (loadComments == ng.a_2.COROUTINE_SUSPENDED) {
            return loadComments;
        }
        return new ig.l_2(loadComments);
	}
}
