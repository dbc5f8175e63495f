package app.webview

import android.webkit.JavascriptInterface
import kr.landebex.solroro.ui.webview.WebViewViewModel

// Bound reference to WebViewViewModel.updateResult.
class UpdateResultReference(
    private val model: WebViewViewModel
) : (String) -> Unit {
    override operator fun invoke(result: String) {
        model.resultCallback.invoke(result)
    }
    /**
     * Same effect as invoke, for callers using a named method: the page's script (the web view's "bridge").
     */
    @JavascriptInterface
    fun  onResult(result: String) {
        model.resultCallback.invoke(result)
    }
}
