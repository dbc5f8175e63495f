/*
 * Draws PunchHomeViewModel's state as one scrolling column inside a pull-to-refresh container,
 * with every navigation left to the callbacks the caller passes. Each section is built from the
 * same private HomeRow, and sections with nothing to show are left out.
 */
package app.progress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.ui.showRefreshContainer
import app.punch2.PunchNotice
import app.punch2.PunchProjectItem
import app.punch2.PunchProjectOrderItem
import app.webview.loadHtmlContent
import kr.landebex.solroro.R

/**
 * The punch home (PunchHomeNavRoute, PunchHomeViewModel), in a pull to refresh: the
 * home's projects under their header, the user's latest order events, the latest notices under theirs, then the guide's html.
 * A header hands on to its list (the project list, the notices), a row to its project, order or notice.
 */
@Composable
fun PunchHomeScreen(
    viewModel: PunchHomeViewModel,
    onProjectsClick: () -> Unit,
    onProjectClick: (String) -> Unit,
    onOrderClick: (String) -> Unit,
    onNoticesClick: () -> Unit,
    onNoticeClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.uiState.collectAsState()
    // isLoading drives the refresh spinner, and pulling calls reload, which starts all four loads
    // again.
    showRefreshContainer(modifier.fillMaxSize(), isRefreshing = state.isLoading, onRefresh = viewModel::reload) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            // Errors are kept as an untyped list, so only the newest is cast to Throwable and
            // shown, falling back to its toString when it has no message.
            state.errors.lastOrNull()?.let { Text((it as Throwable).message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
            if (state.projects.isNotEmpty()) {
                HomeRow(stringResource(R.string.punch_home_project_list), onProjectsClick, MaterialTheme.typography.titleLarge)
                // The lists hold Any, so only PunchProjectItem entries become rows and anything
                // else in the list is skipped.
                state.projects.filterIsInstance<PunchProjectItem>().forEach { p ->
                    HomeRow(p.title, { onProjectClick(p.id) }, sub = p.artistName + " · " + stringResource(R.string.punch_progress_percent, p.progressPercent))
                }
            }
            // Order rows have no header and no emptiness check; an empty list simply draws
            // nothing.
            state.projectOrderItems.filterIsInstance<PunchProjectOrderItem>().forEach { o ->
                HomeRow(o.title, { onOrderClick(o.orderId) }, sub = stringResource(R.string.punch_order_number, o.orderId))
            }
            if (state.notices.isNotEmpty()) {
                HomeRow(stringResource(R.string.notices), onNoticesClick, MaterialTheme.typography.titleLarge)
                state.notices.filterIsInstance<PunchNotice>().forEach { n -> HomeRow(n.title, { onNoticeClick(n.id) }) }
            }
            // The guide starts as an empty string, so the web content is only added after the
            // guide's html has arrived.
            if (state.punchGuideHtml.isNotEmpty()) loadHtmlContent(Modifier.fillMaxWidth(), htmlData = state.punchGuideHtml)
        }
    }
}

/**
 * Headers pass titleLarge and plain rows keep titleMedium; the second line is drawn only when sub
 * is not null.
 */
@Composable
private fun HomeRow(text: String, onClick: () -> Unit, style: androidx.compose.ui.text.TextStyle = MaterialTheme.typography.titleMedium, sub: String? = null) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 8.dp)) {
        Text(text, style = style)
        sub?.let { Text(it) }
    }
}
