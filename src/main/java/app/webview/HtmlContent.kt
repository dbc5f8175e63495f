package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** HTML shown in place (the notice's body); without [scrollEnabled] the page leaves scrolling to its parent. */
@Composable
fun HtmlContent(modifier: Modifier = Modifier, html: WebHtmlData, scrollEnabled: Boolean = true) =
    WebContentPane(modifier, rememberWebViewState(), html, true, androidx.compose.runtime.remember { BaseWebViewClient() }, null, false, false, false) {
        it.isVerticalScrollBarEnabled = scrollEnabled
        it.overScrollMode = if (scrollEnabled) android.view.View.OVER_SCROLL_IF_CONTENT_SCROLLS else android.view.View.OVER_SCROLL_NEVER
    }
