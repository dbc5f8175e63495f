/*
 * Feeds WebView progress, favicon and title into the shared BrowserState, whose state property
 * must be assigned before any callback.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebViewChromeClient : WebChromeClient() {
    lateinit var state: BrowserState
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // After BaseWebViewClient sets LoadFinished, late progress is ignored until onPageStarted
        // resets it. Progress of 0 to 100 maps to 0 to 1, so 45 gives 0.45.
        if (state.loadState.value is LoadFinished) return
        state.loadState.value = LoadingState(newProgress / 100f)
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.pageIcon.value = icon
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle.value = title
    }
}
