package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.newsdetail.NewsDetailViewModel
import app.webview.WebUrl
import app.webview.WebViewContent
import kr.landebex.solroro.R
import theme.AppTheme

/**
 * The other version's news article (NewsDetailNavRoute; the compiled call is app/ui/compose/ComposeForwarder kind 22):
 * back, the article's title and its page (a URL or the HTML body); each failed load goes to [handleError].
 */
@Composable
fun showViewModelScreen(modifier: Modifier, viewModel: NewsDetailViewModel, onBack: () -> Unit, handleError: (Throwable) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    state.errors.lastOrNull()?.let { LaunchedEffect(it) { handleError(it) } }
    Column(modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.goods_back)) }
            Text(state.title, style = AppTheme.typography.title)
        }
        // Nothing loaded yet: the state's first content is an empty URL.
        if (state.webContent != WebUrl("")) WebViewContent(Modifier.fillMaxSize(), content = state.webContent, restoreOnStackNavigation = false)
    }
}
