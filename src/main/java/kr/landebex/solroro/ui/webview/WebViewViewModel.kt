/*
 * Holds what the web view screen shows as a StateFlow of title, content and enabled flag, plus the
 * handler for results from the page. Each load replaces the content and that handler together, so
 * a handler never outlives the content it was set for.
 */
package kr.landebex.solroro.ui.webview

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import webview.HtmlContent
import webview.UrlContent
import webview.WebViewState

class WebViewViewModel: ViewModel() {

    private val _uiState = MutableStateFlow(
        WebViewState(
            title = "",
            content = UrlContent(""),
            enabled = false
        )
    )
    val uiState = _uiState.asStateFlow()

    /** What the page answers (UpdateResultReference, the page's bridge) goes here. */
    var resultCallback: (String) -> Unit = {}
        private set

    fun loadHtml(htmlData: String, title: String) {
        // A fresh no-op replaces any handler left by an earlier loadUrl, while enabled keeps its
        // previous value.
        val resultCallback: (String) -> Unit = {}
        _uiState.update {
            it.copy(
                title = title,
                content = HtmlContent(htmlData)
            )
        }
        // The qualifier is needed because the local val above shadows the property of the same
        // name.
        this@WebViewViewModel.resultCallback = resultCallback
    }

    fun loadUrlDefault(url: String, title: String) = loadUrl(url, title) {}

    fun loadUrl(url: String, title: String, onResult: (String) -> Unit) {
        _uiState.update {
            it.copy(
                title = title,
                content = UrlContent(url),
                enabled = true
            )
        }
        resultCallback = onResult
    }

}
