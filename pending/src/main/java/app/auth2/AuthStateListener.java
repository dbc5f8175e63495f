/*
 * Mirrors Firebase sign-in status into a shared state holder: each onAuthStateChanged call logs
 * the status, then writes TRUE when field f is non-null and FALSE when it is null.
 */
package app.auth2;

import com.google.firebase.auth.FirebaseAuth;

import timber.log.Timber;
import app.state.MutableStateHolder;
import app.state.StateHolder;

public final class AuthStateListener {
	public final StateHolder state;

	public AuthStateListener(StateHolder stateHolder) {
		this.state = stateHolder;
	}

	public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
		Boolean bool;
		if (firebaseAuth.f == null) {
			Timber.d("파이어베이스 SignOut 상태");
			bool = Boolean.FALSE;
		} else {
			Timber.d("파이어베이스 SignIn 상태");
			bool = Boolean.TRUE;
		}
		((MutableStateHolder) this.state).setValue(bool);
	}
}
