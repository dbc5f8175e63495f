package noticesearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.punch2.PunchNotice
import kr.landebex.solroro.R
import network.punch.model.NoticeCategory

/**
 * The crowdfunding notices (PunchNoticesNavRoute; the first commit's RouteScreenContent kind 4) in source form: back, the title,
 * the keyword field, a tab per notice category, and the chosen category's notices (title, publish date); a tap opens the notice.
 */
@Composable
fun PunchNoticesScreen(viewModel: NoticeSearchViewModel, onNavigationClick: () -> Unit, navigateToPunchNoticeDetail: (String) -> Unit,
    handleError: (Throwable) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val error by viewModel.error.collectAsState()
    LaunchedEffect(error) { error?.let(handleError) }
    var tab by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.goods_back)) }
        Text(stringResource(R.string.notices), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        OutlinedTextField(state.keyword, viewModel::onKeywordChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.notice_search_hint)) })
        TabRow(selectedTabIndex = tab) {
            NoticeCategory.entries.forEachIndexed { index, category -> Tab(selected = tab == index, onClick = { tab = index }, text = { Text(category.name) }) }
        }
        @Suppress("UNCHECKED_CAST")
        val notices = state.noticesMap[NoticeCategory.entries[tab]] as List<PunchNotice>?
        LazyColumn(Modifier.fillMaxSize()) {
            items(notices.orEmpty(), key = { it.id }) { notice ->
                Column(Modifier.fillMaxWidth().clickable { navigateToPunchNoticeDetail(notice.id) }.padding(16.dp)) {
                    Text(notice.title, style = MaterialTheme.typography.titleMedium)
                    Text(notice.publishDateTime.toString())
                }
            }
        }
    }
}
