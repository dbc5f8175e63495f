// Stand-in for the Firebase Auth user: its id token is a plain, unsigned token that names the user and the provider.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser(val uid: String, val providerId: String) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val claims = """{"user_id":"$uid","sign_in_provider":"$providerId","iat":${System.currentTimeMillis() / 1000}}"""
        return Tasks.forResult(GetTokenResult(Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)))
    }
}

class GetTokenResult(val token: String?)

class AuthResult(val user: FirebaseUser?)
