/*
 * Resumption state for SessionManager.refreshWithRetry. invokeSuspend saves the resume value, sets
 * label's sign bit and calls refreshWithRetry again with false and itself.
 */
package app.auth2;

import app.coroutines2.CoroutineSingletons;
import app.coroutine.internal.Continuation3;
import app.result.Result;

public final class LoadUserContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final SessionManager owner;

	public LoadUserContinuation(SessionManager sessionManager, Continuation3 completion) {
		super(completion);
		this.owner = sessionManager;
	}

	@Override
	public final Object invokeSuspend(Object params) {
		this.result = params;
		// Flag the state machine as resumed.
		this.label |= Integer.MIN_VALUE;
		Object refreshed = this.owner.refreshWithRetry(false, this);
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A finished value is boxed in a Result. The COROUTINE_SUSPENDED marker is returned as is,
		// so the caller keeps waiting.
		if (refreshed != suspended) {
			return new Result(refreshed);
		}
		return suspended;
	}
}
