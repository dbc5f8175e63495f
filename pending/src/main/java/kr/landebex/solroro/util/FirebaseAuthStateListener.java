/*
 * Forwards every FirebaseAuth passed to a(...) on to
 * UserAuthMonitor$isFirebaseSignedIn$1.onAuthStateChanged, together with the handler fixed at
 * construction, and keeps no other state.
 */
package kr.landebex.solroro.util;

import com.google.firebase.auth.FirebaseAuth;

import cb.b_2;

import nj.v_2;

public final class FirebaseAuthStateListener implements b_2 {
    public final v_2 authHandler;

    public FirebaseAuthStateListener(v_2 channelViewModel) {
        this.authHandler = channelViewModel;
    }

    @Override
    public final void a(FirebaseAuth firebaseAuth) {
        UserAuthMonitor$isFirebaseSignedIn$1.onAuthStateChanged(this.authHandler, firebaseAuth);
    }
}
