/*
 * Resumption state for FlowMapper.emit that also has key and model slots. invokeSuspend records
 * the resume value, sets label's sign bit and returns emit(null, this) directly, unboxed.
 */
package app.home;

import app.billing.FlowMapper;
import app.coroutine.core.Continuation2;
import app.coroutine.internal.Continuation3;
import app.flow6.FlowCollector;

public final class EmitModelContinuation extends Continuation3 {
	public String key;
	public FlowCollector model;
	public Object result;
	public int label;
	public final FlowMapper owner;

	public EmitModelContinuation(FlowMapper flowMapper, Continuation2 completion) {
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
