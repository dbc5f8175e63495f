package app.galnenor.comment;

import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel;

/**
 * Keeps the state of a suspended loadReplies call so that call can resume.
 */
public final class ReplyLoadContinuation extends og.c_2 {
	public Object result;
	public int label;
	public final GalnenorReplyViewModel viewModel;

	public ReplyLoadContinuation(GalnenorReplyViewModel viewModel, mg.d_2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
        // Setting the sign bit marks a resumption, and a suspended result is passed up.
        this.label |= Integer.MIN_VALUE;
        Object loadReplies = viewModel.loadReplies(0L, 0, 0, null, this);
        if (loadReplies == ng.a_2.COROUTINE_SUSPENDED) {
            return loadReplies;
        }
        return new ig.l_2(loadReplies);
	}
}
