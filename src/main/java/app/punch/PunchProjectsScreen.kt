/*
 * Ties ProjectListViewModel to a tabbed pager. stateInput supplies the selected artist, the errors
 * and whether a notify-me request is running, and the four paging flows become lazy item lists,
 * one per page. Tabs and pager share one PagerState, so tapping a tab scrolls the pager and
 * swiping moves the tab. Toggling a notify-me runs requestPunchProjects in the view model's scope
 * and then refreshes every page. ArtistSelector heads each page and ProjectRow draws each project.
 */
package app.punch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.model.Artist
import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.InvitationStatus2
import app.punch2.PunchProjectItem
import app.punch2.Waiting
import app.reward.ui.ProjectStatusLabel
import app.theme3.ColorPalette
import images.ShapedImage
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import kr.landebex.solroro.R

/**
 * The project list (PunchProjectsNavRoute): the
 * chosen artist's projects on four pages (all, open, not open yet, ended) under their tabs, each a
 * paged list from the view model below the artist selector. A row shows its status chips; a project
 * not open yet has its notify-me switch (requestPunchProjects); a tap opens the project.
 */
@Composable
fun PunchProjectsScreen(
    viewModel: ProjectListViewModel,
    onArtistClick: () -> Unit,
    onProjectClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.stateInput.collectAsState()
    // Four separate paging sources, one a page, in InvitationStatus2's order.
    val pages = listOf(viewModel.loadState, viewModel.errorState, viewModel.contentState, viewModel.actionState)
        .map { it.collectAsLazyPagingItems() }
    // The page count comes from InvitationStatus2's entries while the pages list has four fixed
    // items, so the enum and that list must stay the same size for pages[page] to resolve.
    val pagerState = rememberPagerState(pageCount = { InvitationStatus2.entries.size })
    // Tab taps need a coroutine to animate the pager, and this scope lives as long as the screen's
    // composition.
    val scope = rememberCoroutineScope()
    Column(modifier.fillMaxSize()) {
        Text(stringResource(R.string.punch_home_project_list), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        TabRow(selectedTabIndex = pagerState.currentPage) {
            InvitationStatus2.entries.forEach { status ->
                val label = when (status) {
                    InvitationStatus2.All -> R.string.all
                    InvitationStatus2.InProgress -> R.string.projectlist_in_progress
                    InvitationStatus2.Waiting -> R.string.projectlist_waiting
                    InvitationStatus2.End -> R.string.projectlist_ended
                }
                // A tab maps to a page by its ordinal, so the enum's order fixes both the tab
                // order and which paging flow each tab shows.
                Tab(selected = status.ordinal == pagerState.currentPage, onClick = { scope.launch { pagerState.animateScrollToPage(status.ordinal) } },
                    text = { Text(stringResource(label)) })
            }
        }
        state.errors.lastOrNull()?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        HorizontalPager(pagerState, Modifier.weight(1f).fillMaxWidth(), verticalAlignment = Alignment.Top) { page ->
            val projects = pages[page]
            LazyColumn(Modifier.fillMaxSize()) {
                // The artist selector is the first item of every page, so it scrolls away with the
                // list instead of staying pinned.
                item { ArtistSelector(state.selectedArtist, onArtistClick) }
                // Reading projects[index] also tells paging which position is shown, which drives
                // loading more; a null item, not loaded yet, draws no row.
                items(projects.itemCount) { index ->
                    projects[index]?.let { project ->
                        ProjectRow(project, notifyEnabled = !state.isNotificationSetting, onClick = { onProjectClick(project.id) }) { on ->
                            viewModel.viewModelScope.launch {
                                // This runs in the view model's scope rather than the screen's, so
                                // the request and the refreshes after it still run if the screen
                                // leaves composition.
                                requestPunchProjects(viewModel, on, project.id)
                                // The project stands on the all page and on its state's page: each page is read again.
                                pages.forEach { it.refresh() }
                            }
                        }
                    }
                }
            }
        }
    }
    // One indicator while the notify-me is sent or any page's first load runs.
    if (state.isNotificationSetting || pages.any { it.loadState.refresh is LoadState.Loading }) LoadingIndicator()
}

/** The chosen artist's picture (or its room) and the button that opens the artist search. */
@Composable
private fun ArtistSelector(artist: Artist?, onClick: () -> Unit) {
    // With no artist a 54dp spacer holds the picture's place, so the search button stays at the
    // same position either way.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        if (artist != null) {
            ShapedImage(Modifier.size(54.dp), artist.imageUrl)
            Text(artist.name, Modifier.padding(start = 8.dp))
        } else {
            Spacer(Modifier.size(54.dp))
        }
        Row(Modifier.padding(start = 16.dp).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_people_small_normal), contentDescription = null)
            Spacer(Modifier.width(2.dp))
            Text(stringResource(if (artist == null) R.string.punch_select_artist else R.string.choose_artist))
            Icon(painterResource(R.drawable.ic_arrow_right_small_normal), contentDescription = null)
        }
    }
}

/**
 * A project's card: its picture, the percent reached (a fire once the goal is
 * reached), the title and the status chips at the end; then the artist and the dates, with the notify-me of a
 * project not open yet.
 */
@Composable
private fun ProjectRow(project: PunchProjectItem, notifyEnabled: Boolean, onClick: () -> Unit, onNotify: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 15.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        ShapedImage(Modifier.size(130.dp), project.imageUrl, RoundedCornerShape(20.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The minimum height equals the fire image's 36dp height, so the row keeps its height
            // whether or not the fire is shown.
            Row(Modifier.heightIn(min = 36.dp), verticalAlignment = Alignment.Bottom) {
                Text("${project.progressPercent}%", Modifier.weight(1f), color = ColorPalette.accent, style = MaterialTheme.typography.headlineSmall)
                // The fire appears from 100 on: 100 shows it, 99 does not, and values past 100
                // keep it.
                if (project.progressPercent >= 100L) Image(painterResource(R.drawable.img_punch_fire_small), null, Modifier.size(27.dp, 36.dp))
            }
            Text(project.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            ProjectStatusLabel(Modifier.fillMaxWidth(), project.state, project.type, project.isFreeDelivery, alignment = Alignment.End)
            Text(project.artistName)
            // The lower part depends on the state. A waiting project shows its opening time and
            // the notify-me toggle, one in progress shows its end time or sold out, and an
            // EmptyDateRange one shows the ended text.
            when (val s = project.state) {
                is Waiting -> {
                    Text(stringResource(R.string.punch_opens_at, s.startDateTime.toString()))
                    // The toggle sends the opposite of the current setting, so a project with
                    // notification on asks to turn it off.
                    TextButton(onClick = { onNotify(!s.isNotificationOn) }, enabled = notifyEnabled) {
                        Text(stringResource(if (s.isNotificationOn) R.string.punch_notify_off else R.string.punch_notify_on))
                    }
                }
                is InProgress -> Text(stringResource(if (s.isSoldOut) R.string.punch_sold_out else R.string.punch_ends_at, s.endDateTime.toString()))
                EmptyDateRange -> Text(stringResource(R.string.punch_ended))
            }
        }
    }
}
