/*
 * Resumption state for TwitterSignIn.signInWithTwitter. invokeSuspend saves the resume value, sets
 * label's sign bit and returns whatever signInWithTwitter(null, this) returns, with no Result
 * boxing.
 */
package app.auth2;

import app.coroutine.internal.Continuation3;

public final class RefreshTokenContinuation extends Continuation3 {
	public Object result;
	public int label;
	public final TwitterSignIn owner;

	public RefreshTokenContinuation(TwitterSignIn twitterSignIn, Continuation3 completion) {
		super(completion);
		this.owner = twitterSignIn;
	}

	@Override
	public final Object invokeSuspend(Object params) {
		this.result = params;
		// Flag the state machine as resumed.
		this.label |= Integer.MIN_VALUE;
		return this.owner.signInWithTwitter(null, this);
	}
}
