/*
 * Shows a title bar with a close button above a full-size web view. WebViewScreen takes the title
 * and the web view state from a Koin-provided WebViewViewModel, sets the status bar, and hands
 * them to WebViewContent. WebViewContent holds no state of its own and only draws what it is
 * given.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.webview.WebView
import app.webview.WebViewState
import app.webview.WebViewViewModel
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import statusbar.SetStatusBarColor as StatusBarEffect

/** A web page under its title, with a close button. */
@Composable
fun WebViewScreen(
    modifier: Modifier,
    onCloseClick: () -> Unit,
    viewModel: WebViewViewModel = koinViewModel()
) {
    StatusBarEffect()
    val uiState by viewModel.uiState.collectAsState()
    WebViewContent(modifier, uiState.title, uiState.webViewState, onCloseClick)
}

@Composable
fun WebViewContent(
    modifier: Modifier,
    title: String,
    webViewState: WebViewState,
    onCloseClick: () -> Unit
) {
    Column(modifier = modifier) {
        // With navigationIcon null the bar has no back arrow, so the close action is the only way
        // out.
        SolroroTopAppBar(
            title = { Text(text = title) },
            navigationIcon = null,
            actions = {
                IconButton(onClick = onCloseClick) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        )
        // JavaScript is switched on for every page, and navigation bar padding keeps the page
        // above the system bar.
        WebView(
            modifier = Modifier.navigationBarsPadding().fillMaxSize(),
            state = webViewState,
            javaScriptEnabled = true
        )
    }
}
