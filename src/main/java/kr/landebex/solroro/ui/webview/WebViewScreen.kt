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
import androidx.compose.ui.viewinterop.AndroidView
import kr.landebex.solroro.R
import app.webview.UpdateResultReference
import webview.HtmlContent
import webview.UrlContent

/** The "webview" route: the title and the page (a URL or HTML data) that [viewModel] was given. */
@Composable
fun WebViewScreen(viewModel: WebViewViewModel, navigateBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(state.title, Modifier.padding(12.dp))
        }
        AndroidView({ context ->
            // A page's answer (the address search's choice) reaches the view model through its bridge.
            WebView(context).apply { settings.javaScriptEnabled = true; addJavascriptInterface(UpdateResultReference(viewModel), "bridge") }
        }, Modifier.fillMaxSize()) { web ->
            when (val content = state.content) {
                is HtmlContent -> web.loadDataWithBaseURL(null, content.html, "text/html", "utf-8", null)
                is UrlContent -> if (content.url.isNotEmpty()) web.loadUrl(content.url)
            }
        }
    }
}
