/*
 * Resumption state for FlowMapper.emit. invokeSuspend records the resume value, sets label's sign
 * bit and returns emit(null, this) directly, with no Result boxing.
 */
package app.home;

import app.billing.FlowMapper;
import app.coroutine.core.Continuation2;
import app.coroutine.internal.Continuation3;

public final class EmitContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final FlowMapper owner;

	public EmitContinuation(FlowMapper flowMapper, Continuation2 completion) {
		super(completion);
		this.owner = flowMapper;
	}

	@Override
	public final Object invokeSuspend(Object params) {
		this.result = params;
		// Flag the state machine as resumed.
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
