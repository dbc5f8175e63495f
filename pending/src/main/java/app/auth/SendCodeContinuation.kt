package app.auth

import android.content.Context
import app.community.screen.CommunityComposables
import kr.landebex.solroro.R

/** Shows the code-sent toast and notifies [onCodeSent] when [doShowToast] is set. */
suspend fun sendCodeContinuation(doShowToast: Boolean, context: Context, onCodeSent: () -> Unit) {
    // When the flag is false, neither the toast nor the callback runs.
    if (doShowToast) {
        CommunityComposables.showToast(context, context.getString(R.string.auth_code_sent))
        onCodeSent()
    }
}
