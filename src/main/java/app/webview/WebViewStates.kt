package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/** A page's load state (BrowserState.loadState): idle, loading with its progress (LoadingState), or finished. */
abstract class LoadState

object IdleState : LoadState()

object LoadFinished : LoadState()

/** The content of a BrowserState that holds no page yet: its web view loads only what its controller sends. */
object LoadState2

/** The screen orientation a page asks for with its `orientation` query parameter (BaseWebViewClient). */
enum class ViewMode { Default, Landscape, Auto }

/** A failed request of the current page (BrowserState.errors). */
data class WebViewError(val request: WebResourceRequest, val error: WebResourceError)

/** What a WebViewController sends to its web view. */
interface WebViewEvent

/** A load the web view does (WebViewCollector): a URL or HTML data. */
interface WebCommand : WebViewEvent

data class LoadUrlCommand(val url: String, val additionalHttpHeaders: Map<String, String> = emptyMap()) : WebCommand

data class LoadHtmlCommand(val html: String) : WebCommand

/** Loads each command the controller sends into this web view until cancelled (WebViewController.attachWebView). */
suspend fun WebView.observeWebEvents(scope: kotlinx.coroutines.CoroutineScope, controller: WebViewController): Nothing {
    val collector = WebViewCollector(this, 0)
    controller.events.collect { if (it is WebCommand) collector.emit(it) }
}

@Suppress("UNCHECKED_CAST")
var BrowserState.webView: WebView?
    get() = attachedView.value as WebView?
    set(value) { (attachedView as MutableState<Any?>).value = value }

/** The page to show (a WebUrl or WebHtmlData), LoadState2 until one is given. */
@Suppress("UNCHECKED_CAST")
var BrowserState.content: Any?
    get() = navigationEvent.value
    set(value) { (navigationEvent as MutableState<Any?>).value = value }

val BrowserState.windowAttrs: Any? get() = viewMode.value

val BrowserState.loadingState: LoadState get() = loadState.value as LoadState

/** Loads the state's content into [webView] each time it changes, until cancelled. */
suspend fun BrowserState.loadContent(webView: WebView) {
    val collector = WebViewCollector(webView, 0)
    snapshotFlow { content }.collect {
        when (it) {
            is WebUrl -> collector.emit(LoadUrlCommand(it.getValue()))
            is WebHtmlData -> collector.emit(LoadHtmlCommand(it.getValue()))
        }
    }
}
