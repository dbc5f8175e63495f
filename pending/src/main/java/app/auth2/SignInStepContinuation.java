/*
 * Resumption state for AppleSignIn.signInWithApple. invokeSuspend saves the resume value, sets
 * label's sign bit and returns signInWithApple(null, this) directly, with no Result boxing.
 */
package app.auth2;

import app.coroutine.internal.Continuation3;

public final class SignInStepContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final AppleSignIn owner;

	public SignInStepContinuation(AppleSignIn owner, Continuation3 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Flag the state machine as resumed.
		this.label |= Integer.MIN_VALUE;
		return this.owner.signInWithApple(null, this);
	}
}
