@file:JvmName("NotificationScreensKt")

package app.community.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.vote.VoteScheduleContent
import app.vote.VoteScheduleErrorCoroutine
import app.vote.VoteScheduleViewModel
import app.vote.model.VoteSchedule
import app.vote.saveItem
import app.webview.loadHtmlContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel

/**
 * The vote schedules (VoteSchedulesNavRoute), source form of the compiled ScheduleScreen in pending
 * NotificationScreensKt: a tab and a page per schedule; the page shown is selected, and its body loads.
 */
@Composable
fun ScheduleScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteScheduleViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ScheduleList(modifier, state.schedules, onNavigationClick, viewModel::onScheduleSelect)
    // The indicator shows while either the list or one schedule's body loads.
    if (state.isVoteSchedulesLoading or state.isVoteScheduleInfoLoading) {
        LoadingIndicator()
    }
    // Only the first error is handled; the effect reports it and drops it from the state.
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first() as Throwable
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(error, block = VoteScheduleErrorCoroutine(handleError, error, viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}

@Composable
fun ScheduleList(
    modifier: Modifier = Modifier,
    schedules: List<VoteSchedule>,
    onNavigationClick: () -> Unit,
    onScheduleSelect: (String) -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { VoteScheduleContent.INSTANCE.invoke(currentComposer, 0) }, onNavigationClick = onNavigationClick)
        // With no schedules only the top bar is drawn.
        if (schedules.isNotEmpty()) {
            val scope = rememberCoroutineScope()
            val pagerState = rememberPagerState { schedules.size }
            LaunchedEffect(pagerState.currentPage) {
                onScheduleSelect(schedules[pagerState.currentPage].id)
            }
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
                schedules.forEachIndexed { page, schedule ->
                    Tab(selected = page == pagerState.currentPage, onClick = { scope.launch { pagerState.saveItem(page) } },
                        text = { Text(schedule.title) })
                }
            }
            HorizontalPager(pagerState, Modifier.weight(1f).fillMaxWidth()) { page ->
                schedules.getOrNull(page)?.let { loadHtmlContent(Modifier.fillMaxSize(), htmlData = it.htmlData) }
            }
        }
    }
}
