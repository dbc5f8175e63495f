/*
 * Resumption state for SessionManager.signIn. invokeSuspend saves the resume value, sets label's
 * sign bit and calls signIn again with two nulls and itself, boxing any finished result in a
 * Result.
 */
package app.auth2;

import app.coroutines2.CoroutineSingletons;
import app.coroutine.internal.Continuation3;
import app.result.Result;

public final class ObserveUserContinuation extends Continuation3 {
	public Object savedValue;
	public Object input;
	public int label;
	public final SessionManager owner;

	public ObserveUserContinuation(SessionManager sessionManager, Continuation3 completion) {
		super(completion);
		this.owner = sessionManager;
	}

	@Override
	public final Object invokeSuspend(Object params) {
		this.input = params;
		// Flag the state machine as resumed.
		this.label |= Integer.MIN_VALUE;
		Object signedIn = this.owner.signIn(null, null, this);
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Only the COROUTINE_SUSPENDED marker goes back unboxed, which keeps a suspension distinct
		// from a real result.
		if (signedIn != suspended) {
			return new Result(signedIn);
		}
		return suspended;
	}
}
