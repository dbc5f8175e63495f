/*
 * WebView client that passes the stored URL to onUrl on the first navigation seen while urlState
 * is non-empty, then lets the base client decide whether to load.
 */
package talsaria

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.webview.BaseWebViewClient
import androidx.compose.runtime.MutableState

class RewardWebViewClient(
    val onUrl: (String) -> Unit,
    val urlState: MutableState<String>,
    val handled: MutableState<Boolean>
) : BaseWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val raw = urlState.value
        if (raw.isNotEmpty() && !handled.value) {
            // This is set first, so later navigations don't call onUrl again.
            handled.value = true
            onUrl(urlState.value)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
