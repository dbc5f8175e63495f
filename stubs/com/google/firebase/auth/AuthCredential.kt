// Stand-in for the Firebase Auth credentials and providers: Google id-token credentials and the Apple and Twitter OAuth providers.
package com.google.firebase.auth

open class AuthCredential(val provider: String, val idToken: String?)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(PROVIDER_ID, idToken ?: accessToken)
}

class OAuthProvider private constructor(val providerId: String, val scopes: List<String>) {
    class Builder internal constructor(private val providerId: String) {
        private var scopes = emptyList<String>()

        fun setScopes(scopes: List<String>) = apply { this.scopes = scopes }
        fun build() = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}
