@file:JvmName("NotificationScreensKt")

package app.community.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model2.AlarmSetting
import app.model2.AlarmType
import kr.landebex.solroro.R
import notification.NotificationSettingViewModel
import notification.SettingToggleEffect
import theme.AppTheme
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
 * The vote schedules (VoteSchedulesNavRoute; NotificationScreensKt's ScheduleScreen): a tab and a page per schedule; the page shown is selected, and its body loads.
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

/** A notification kind's title (the Hilt AlarmSettingAdapter's titles, by the same type). */
fun alarmTitleRes(type: AlarmType) = when (type) {
    AlarmType.News -> R.string.alarm_setting_news
    AlarmType.Friends -> R.string.alarm_setting_friends
    AlarmType.Gifts -> R.string.alarm_setting_gifts
}

/**
 * One notification kind with its switch (NotificationScreensKt's NotificationSettingItem). The whole row sends !checked, so a tap beside the switch toggles it too.
 */
@Composable
fun NotificationSettingItem(
    modifier: Modifier = Modifier,
    type: AlarmType,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(modifier.clickable { onCheckedChange(!checked) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(alarmTitleRes(type)), fontSize = 16.sp, style = AppTheme.typography.title)
            Spacer(Modifier.height(4.dp))
            val description = when (type) {
                AlarmType.News -> R.string.alarm_setting_news_desc
                AlarmType.Friends -> R.string.alarm_setting_friends_desc
                AlarmType.Gifts -> R.string.alarm_setting_gifts_desc
            }
            Text(stringResource(description), color = AppTheme.colors.subText, style = AppTheme.typography.caption)
        }
        Switch(checked, onCheckedChange)
    }
}

/**
 * The notification settings (NotificationSettingNavRoute; NotificationScreensKt's NotificationSettingsScreen): a switch per kind; a saved switch toasts; the first error is handed on.
 */
@Composable
fun NotificationSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: NotificationSettingViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    NotificationSettingList(modifier, state.value.settings, onNavigationClick, viewModel::onSettingClick)
    val context = LocalContext.current
    LaunchedEffect(state.value.event) { SettingToggleEffect(context, viewModel, state)() }
    if (state.value.errors.isNotEmpty()) {
        val error = state.value.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorHandled(error)
        }
    }
}

@Composable
fun NotificationSettingList(
    modifier: Modifier = Modifier,
    settings: List<AlarmSetting>,
    onNavigationClick: () -> Unit,
    onSettingClick: (AlarmType, Boolean) -> Unit,
) {
    Column(modifier.background(AppTheme.colors.background)) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.setup_alarm)) }, onNavigationClick = onNavigationClick)
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(settings) { NotificationSettingItem(type = it.type, checked = it.isOn, onCheckedChange = { on -> onSettingClick(it.type, on) }) }
        }
    }
}
