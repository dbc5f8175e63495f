// Stand-in for Google Sign-In's screen: returns the account it was started with, signed in.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.os.Bundle

class SignInHubActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, intent)
        finish()
    }
}
