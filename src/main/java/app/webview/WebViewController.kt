/*
 * Holds Compose-observable visibility, loading and error flags and a shared event flow, and
 * attaches a WebView to an observer run on the main thread.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebViewController(
    private val coroutineScope: CoroutineScope,
    initiallyVisible: Boolean
) {
    /**
     * With replay = 1 the most recent event is kept, so a collector that subscribes after an emit
     * still receives it.
     */
    val events =
        MutableSharedFlow<WebViewEvent>(replay = 1)
    val isVisible = mutableStateOf(initiallyVisible)
    val isLoading = mutableStateOf(false)
    val isError = mutableStateOf(false)

    // Runs on the main thread and never returns normally; it ends only by cancellation.
    suspend fun attachWebView(webView: WebView): Nothing {
        withContext(Dispatchers.Main) {
            webView.observeWebEvents(coroutineScope, this@WebViewController)
        }
    }
}
