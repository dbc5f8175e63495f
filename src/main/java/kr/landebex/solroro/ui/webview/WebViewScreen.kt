/*
 * Shows a header with a back button and the state's title, then loads the state's content as HTML
 * data or a URL. Once the page is ready, JavaScript is turned on and an UpdateResultReference that
 * wraps the view model is exposed to the page as "bridge".
 */
package kr.landebex.solroro.ui.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R
import app.webview.UpdateResultReference
import app.webview.loadHtmlContent
import app.webview.loadUrlContent
import webview.HtmlContent
import webview.UrlContent

/** The "webview" route: the title and the page (a URL or HTML data) that [viewModel] was given. */
@Composable
fun WebViewScreen(viewModel: WebViewViewModel, navigateBack: () -> Unit) {
    // The title and the page recompose whenever the view model emits new state.
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(state.title, Modifier.padding(12.dp))
        }
        // A page's answer (the address search's choice) reaches the view model through its bridge.
        val bridge: (WebView) -> Unit = { it.settings.javaScriptEnabled = true; it.addJavascriptInterface(UpdateResultReference(viewModel), "bridge") }
        // HTML data is always loaded. A URL loads only when it is non-empty, so an empty URL
        // leaves the area blank. Any other content type also shows nothing. Both branches attach
        // the same bridge once the page is ready.
        when (val content = state.content) {
            is HtmlContent -> loadHtmlContent(Modifier.fillMaxSize(), htmlData = content.html, onPageReady = bridge)
            is UrlContent -> if (content.url.isNotEmpty()) loadUrlContent(Modifier.fillMaxSize(), url = content.url, onPageReady = bridge)
        }
    }
}
