// Stand-in for Google Sign-In: the sign-in screen answers at once with this device's local Google account (made once, kept in preferences).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID) ?: return Tasks.forException(IllegalStateException("sign-in cancelled"))
        return Tasks.forResult(GoogleSignInAccount(id, data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_ID_TOKEN)))
    }

    internal const val EXTRA_ID = "googleSignInAccountId"
    internal const val EXTRA_EMAIL = "googleSignInAccountEmail"
    internal const val EXTRA_ID_TOKEN = "googleSignInAccountIdToken"

    internal fun localAccountId(context: Context): String {
        val prefs = context.getSharedPreferences("google_sign_in_stand_in", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}

class GoogleSignInAccount(val id: String, val email: String?, val idToken: String?)

class GoogleSignInOptions private constructor(val serverClientId: String?, val requestEmail: Boolean) {
    class Builder(@Suppress("UNUSED_PARAMETER") base: GoogleSignInOptions) {
        private var serverClientId: String? = null
        private var email = false

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun requestEmail() = apply { email = true }
        fun build() = GoogleSignInOptions(serverClientId, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

class GoogleSignInClient(private val activity: Activity, private val options: GoogleSignInOptions) {
    /** The sign-in screen's answer, as the result data of the activity that the app starts with it. */
    val signInIntent: Intent
        get() {
            val id = GoogleSignIn.localAccountId(activity)
            return Intent(activity, SignInHubActivity::class.java).putExtras(Bundle().apply {
                putString(GoogleSignIn.EXTRA_ID, id)
                if (options.requestEmail) putString(GoogleSignIn.EXTRA_EMAIL, "$id@account.invalid")
                options.serverClientId?.let { aud ->
                    val claims = """{"sub":"$id","aud":"$aud"}"""
                    // Unlike Google's id token, which is a signed JWT, this one is only the
                    // base64url-encoded claims with sub and aud, with no header or signature.
                    putString(GoogleSignIn.EXTRA_ID_TOKEN, Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE))
                }
            })
        }

    /**
     * Signing out here only succeeds: the account id kept in preferences stays, so the next
     * sign-in returns the same account.
     */
    fun signOut(): Task<Void> = Tasks.forResult(null)
}
