package app.invite.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.webview.SubscriptionViewModel
import app.webview.WebViewContent
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/** The web page of [viewModel]'s route (WebViewNavRoute): its title over the page, which loads its url or its HTML. */
@Composable
fun SubscriptionSection(modifier: Modifier = Modifier, viewModel: SubscriptionViewModel, onNavigationClick: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { Text(state.title) }, onNavigationClick = onNavigationClick)
        WebViewContent(Modifier.fillMaxSize(), content = state.webContent, restoreOnStackNavigation = false)
    }
}
