package webstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.webview.TextValue
import app.webview.WebHtmlData
import app.webview.WebUrl

/** What a ContentWebView loads: the page at [url]. */
@Composable
fun rememberWebViewState(url: String): TextValue = remember(url) { WebUrl(url) }

/** What a ContentWebView loads: the page of [html]. */
@Composable
fun rememberWebViewStateWithHtml(html: String): TextValue = remember(html) { WebHtmlData(html) }
