package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The page a web page screen shows (a WebUrl or WebHtmlData), as app.ui4's WebViewScreen reads it. */
data class WebViewState(val content: TextValue)

/** The web page screen's state: the route's title over its page. */
data class WebViewScreenState(val title: String, val webViewState: WebViewState)

/** The other version's web page screen (app.ui4 WebViewScreen) model: the title and page of its WebViewNavRoute. */
class WebViewViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val uiState: StateFlow<WebViewScreenState>

    init {
        val route = savedStateHandle.toRoute<WebViewNavRoute>()
        uiState = MutableStateFlow(WebViewScreenState(route.title, WebViewState(route.content))).asStateFlow()
    }
}

/** Shows [state]'s page in the app's web view, with JavaScript on or off. */
@Composable
fun WebView(modifier: Modifier, state: WebViewState, javaScriptEnabled: Boolean) {
    WebContentPane(modifier, rememberWebViewState(), state.content, true, remember { BaseWebViewClient() }, null, false, false, false) {
        it.settings.javaScriptEnabled = javaScriptEnabled
    }
}
