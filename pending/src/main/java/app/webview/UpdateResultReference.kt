package app.webview

import kr.landebex.solroro.ui.webview.WebViewViewModel

// Bound reference to WebViewViewModel.updateResult.
class UpdateResultReference(
    private val model: WebViewViewModel
) : (String) -> Unit {
    override operator fun invoke(result: String) {
        model.resultCallback.invoke(result)
    }
    /**
     * Same effect as invoke, for callers using a named method.
     */
    fun  onResult(result: String) {
        model.resultCallback.invoke(result)
    }
}
