// Stand-in for Firebase Auth: every sign-in answers with a signed-in account made from its credential or provider, kept in memory.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseAuth private constructor(val app: FirebaseApp?) {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    var currentUser: FirebaseUser? = null
        private set
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<AuthStateListener>()

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    /**
     * No server is asked; the uid is a UUID derived from the provider and the token.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        signIn(credential.provider, UUID.nameUUIDFromBytes("${credential.provider}:${credential.idToken}".toByteArray()).toString())

    /**
     * No sign-in flow opens; a provider other than the current user's gets a random new uid.
     */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        signIn(provider.providerId, currentUser?.takeIf { it.providerId == provider.providerId }?.uid ?: UUID.randomUUID().toString())

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    private fun signIn(providerId: String, uid: String): Task<AuthResult> {
        val user = FirebaseUser(uid, providerId)
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instances = mutableMapOf<String, FirebaseAuth>()

        @JvmStatic
        fun getInstance(): FirebaseAuth = synchronized(instances) { instances.getOrPut(FirebaseApp.DEFAULT_APP_NAME) { FirebaseAuth(null) } }

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) { instances.getOrPut(app.name) { FirebaseAuth(app) } }
    }
}
