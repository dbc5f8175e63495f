/*
 * Handles a resumed emit on TransformingCollector. invokeSuspend keeps the incoming result, sets
 * the sign bit of label, and calls emit with a null value and this object as the continuation.
 */
package app.galnenor.comment;

import app.community.ui.TransformingCollector;

public final class ReplyCollectContinuation extends og.c_2 {
	public Object result;
	public int label;
	public final TransformingCollector collector;

	public ReplyCollectContinuation(TransformingCollector collector, mg.d_2 completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
	}
}
