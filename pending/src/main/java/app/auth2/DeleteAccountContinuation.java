/*
 * Resumption state for SessionManager.submitRequest. invokeSuspend saves the resume value, sets
 * label's sign bit and calls submitRequest again with null and itself, boxing any finished result
 * in a Result.
 */
package app.auth2;

import app.coroutines2.CoroutineSingletons;
import app.coroutine.internal.Continuation3;
import app.result.Result;

public final class DeleteAccountContinuation extends Continuation3 {
	public Object savedValue;
	public Object input;
	public int label;
	public final SessionManager owner;

	public DeleteAccountContinuation(SessionManager sessionManager, Continuation3 completion) {
		super(completion);
		this.owner = sessionManager;
	}

	@Override
	public final Object invokeSuspend(Object params) {
		this.input = params;
		// Flag the state machine as resumed.
		this.label |= Integer.MIN_VALUE;
		Object submitted = this.owner.submitRequest(null, this);
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Only the COROUTINE_SUSPENDED marker passes through unboxed, so the caller can tell a
		// suspension from a finished value.
		if (submitted != suspended) {
			return new Result(submitted);
		}
		return suspended;
	}
}
