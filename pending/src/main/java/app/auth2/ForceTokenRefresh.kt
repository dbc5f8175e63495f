package app.auth2

import app.community.post.getFirebaseAuth
import app.community.ui4.awaitTask
import app.firebase.AppCompatExtensions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.zzaf

// Forces a token refresh for the current user; yields null when nobody is signed in.
suspend fun forceTokenRefresh() = runCatching {
    // runCatching turns anything thrown here into a failed Result instead of letting it reach the
    // caller.
    getFirebaseAuth().f?.let { user ->
        FirebaseAuth.getInstance(AppCompatExtensions.forName((user as zzaf).c)).f(user, true)?.awaitTask()
    }
}
