/*
 * Resumption state for GoogleSignIn.signInWithGoogle. invokeSuspend saves the resume value, sets
 * label's sign bit and returns signInWithGoogle(null, this) directly, with no Result boxing.
 */
package app.auth2;

import app.coroutine.internal.Continuation3;

public final class SignOutStepContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final GoogleSignIn owner;

	public SignOutStepContinuation(GoogleSignIn googleSignIn, Continuation3 completion) {
		super(completion);
		this.owner = googleSignIn;
	}

	@Override
	public final Object invokeSuspend(Object params) {
		this.result = params;
		// Flag the state machine as resumed.
		this.label |= Integer.MIN_VALUE;
		return this.owner.signInWithGoogle(null, this);
	}
}
