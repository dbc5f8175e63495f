package web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.webview.BaseWebViewClient
import app.webview.TextValue
import app.webview.WebContentPane
import app.webview.rememberWebViewState

/** A WebView showing [content] (a page's address or its HTML, webstate's remembered states), with the app's client. */
@Composable
fun ContentWebView(modifier: Modifier, content: TextValue) {
    WebContentPane(modifier, rememberWebViewState(), content, true, remember { BaseWebViewClient() }, null, false, false, false, null)
}
