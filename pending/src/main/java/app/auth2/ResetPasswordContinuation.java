/*
 * Resumption state for SessionManager.handleAuthState. invokeSuspend saves the resume value, sets
 * label's sign bit and calls handleAuthState again with false and itself.
 */
package app.auth2;

import app.coroutines2.CoroutineSingletons;
import app.coroutine.internal.Continuation3;
import app.result.Result;

public final class ResetPasswordContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final SessionManager owner;

	public ResetPasswordContinuation(SessionManager sessionManager, Continuation3 completion) {
		super(completion);
		this.owner = sessionManager;
	}

	@Override
	public final Object invokeSuspend(Object params) {
		this.result = params;
		// Flag the state machine as resumed.
		this.label |= Integer.MIN_VALUE;
		Object handled = this.owner.handleAuthState(false, this);
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A finished value is boxed in a Result. The COROUTINE_SUSPENDED marker is returned
		// unchanged, so the caller keeps waiting.
		if (handled != suspended) {
			return new Result(handled);
		}
		return suspended;
	}
}
