package app.punch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.collectAsLazyPagingItems
import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.PunchProjectItem
import app.punch2.Waiting
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * The project list (PunchProjectsNavRoute) in source form: the chosen artist's projects in four
 * tabs (all, open, not open yet, ended), each a paged list from the view model. A project not open
 * yet has its notify-me switch (requestPunchProjects); a tap opens the project.
 */
@Composable
fun PunchProjectsScreen(
    viewModel: ProjectListViewModel,
    onArtistClick: () -> Unit,
    onProjectClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.stateInput.collectAsState()
    var tab by remember { mutableIntStateOf(0) }
    val tabs = listOf(R.string.punch_filter_all, R.string.punch_filter_in_progress, R.string.punch_filter_waiting, R.string.punch_filter_end)
    val flow = remember(tab) { listOf(viewModel.loadState, viewModel.errorState, viewModel.contentState, viewModel.actionState)[tab] }
    val projects = flow.collectAsLazyPagingItems()
    Column(modifier.fillMaxSize()) {
        Text(stringResource(R.string.punch_home_project_list), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        TextButton(onClick = onArtistClick) { Text(state.selectedArtist?.name ?: stringResource(R.string.punch_select_artist)) }
        TabRow(selectedTabIndex = tab) {
            tabs.forEachIndexed { index, label -> Tab(selected = tab == index, onClick = { tab = index }, text = { Text(stringResource(label)) }) }
        }
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(projects.itemCount) { index ->
                projects[index]?.let { project ->
                    ProjectRow(project, notifyEnabled = !state.isNotificationSetting, onClick = { onProjectClick(project.id) }) { on ->
                        viewModel.viewModelScope.launch {
                            requestPunchProjects(viewModel, on, project.id)
                            projects.refresh()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ProjectRow(project: PunchProjectItem, notifyEnabled: Boolean, onClick: () -> Unit, onNotify: (Boolean) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(project.title, style = MaterialTheme.typography.titleMedium)
        Text(project.artistName)
        Row {
            Text(stringResource(R.string.punch_progress_percent, project.progressPercent))
            when (val s = project.state) {
                is Waiting -> {
                    Text(stringResource(R.string.punch_opens_at, s.startDateTime.toString()), Modifier.padding(start = 8.dp))
                    TextButton(onClick = { onNotify(!s.isNotificationOn) }, enabled = notifyEnabled) {
                        Text(stringResource(if (s.isNotificationOn) R.string.punch_notify_off else R.string.punch_notify_on))
                    }
                }
                is InProgress -> Text(stringResource(if (s.isSoldOut) R.string.punch_sold_out else R.string.punch_ends_at, s.endDateTime.toString()), Modifier.padding(start = 8.dp))
                EmptyDateRange -> Text(stringResource(R.string.punch_ended), Modifier.padding(start = 8.dp))
            }
        }
    }
}
