/*
 * Material3 layout of the wallet log screen, reading the view model's combinedState. MainScreen
 * feeds MainContent and shows DateSelectDialog while the state flag is set. MainContent ties one
 * PagerState to a private tab row and a pager. Each pager page collects its tab's PagingData flow,
 * reports failed refreshes to handleError, and shows an empty placeholder that refreshes when
 * tapped. Tab and page indexes follow RalveNoLogTab ordinals.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.locals.LocalTimeZone
import app.model.RalveNoAmount
import app.model2.SolroroLog
import app.model3.RalveNoLogTab
import app.syvebex.RalveNoLogViewModel
import app.ui5.formatDateTime
import datepicker.DateSelectDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import kr.landebex.solroro.extension.ui.formatCount
import org.koin.androidx.compose.koinViewModel
import reward.ralveNoLabel
import systembar.ApplySystemBarStyle

/*
 * The other version's wallet history (RalveNoLogNavRoute): the amounts row, the tab row, the log page and its row,
 * the action row, the month picker.
 */

@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    viewModel: RalveNoLogViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToMelmeTiaPackage: () -> Unit,
    navigateToSearchUser: () -> Unit,
    navigateToExchange: (RalveNoLogTab) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ApplySystemBarStyle()
    // Every field MainContent needs comes from combinedState, so one collected state drives the
    // whole screen.
    val uiState by viewModel.combinedState.collectAsState()
    MainContent(
        modifier = modifier,
        userAmounts = uiState.userRalveNoAmounts,
        initialTab = uiState.initialTab,
        currentYearMonth = uiState.currentYearMonthDateTime,
        logsMap = uiState.logsMap,
        enabledExchange = uiState.enabledExchange,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::onRefresh,
        navigateToMelmeTiaPackage = navigateToMelmeTiaPackage,
        onShowDatePicker = { viewModel.showDatePickerDialog() },
        navigateToSearchUser = navigateToSearchUser,
        onExchange = remember(navigateToExchange) { { navigateToExchange(it) } },
        handleError = handleError,
    )
    // The dialog is composed only while showDatePickerDialog is true. Dismissing it calls
    // datePickerDialogShown.
    if (uiState.showDatePickerDialog) {
        val timeZone = LocalTimeZone.current
        // Only a year and month are used: the picked day's month. Days after today can't be picked.
        DateSelectDialog(
            title = stringResource(R.string.popup_calender_year_month_select),
            maxDate = Clock.System.now().toLocalDateTime(timeZone).date,
            initialDate = uiState.currentYearMonthDateTime.toLocalDateTime(timeZone).date,
            onDateSelected = { viewModel.onDateSelected(it, timeZone) },
            onDismissRequest = { viewModel.datePickerDialogShown() },
            minDate = LocalDate(2021, 1, 1),
        )
    }
}

/**
 * The logsMap values are PagingData flows of unknown element type. RalveNoLogPage casts them and
 * draws only SolroroLog items.
 */
@Composable
fun MainContent(
    modifier: Modifier = Modifier,
    userAmounts: List<RalveNoAmount>,
    initialTab: RalveNoLogTab,
    currentYearMonth: Instant,
    logsMap: Map<out RalveNoLogTab, Flow<PagingData<*>>>,
    enabledExchange: Boolean,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    navigateToMelmeTiaPackage: () -> Unit,
    onShowDatePicker: () -> Unit,
    navigateToSearchUser: () -> Unit,
    onExchange: (RalveNoLogTab) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        SolroroTopAppBar(
            title = { Text(text = stringResource(R.string.solroro_stat)) },
            onNavigationClick = onNavigationClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
        AppCurrencyAmounts(Modifier.padding(horizontal = 16.dp), userAmounts, navigateToMelmeTiaPackage)
        Spacer(modifier = Modifier.height(8.dp))
        // Page indexes are the RalveNoLogTab ordinals, so the enum order decides the page
        // order. initialPage applies only when the state is first created.
        val pagerState = rememberPagerState(initialPage = initialTab.ordinal, pageCount = { RalveNoLogTab.entries.size })
        Row(verticalAlignment = Alignment.CenterVertically) {
            LogTabRow(Modifier.weight(1f), RalveNoLogTab.entries, pagerState)
            YearMonthItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                yearMonth = currentYearMonth,
                onClick = onShowDatePicker,
            )
        }
        HorizontalDivider()
        // Each page looks up its flow by the tab at that index. A missing entry gives null, and
        // that page draws nothing.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { page ->
            RalveNoLogPage(
                logs = logsMap[RalveNoLogTab.entries[page]],
                onRefresh = onRefresh,
                handleError = handleError,
            )
        }
        // The gift button is always shown. The exchange button appears only when enabledExchange
        // is true. Both weigh 1f, so they share the width equally, and the gift button alone fills
        // it. The exchange click reads currentPage at click time.
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = navigateToSearchUser, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.gift_friend)) }
            if (enabledExchange) {
                Button(onClick = { onExchange(RalveNoLogTab.entries[pagerState.currentPage]) }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.swap_jelly))
                }
            }
        }
    }
}

/** The user's balance of each currency; a tap opens the currency packages. */
@Composable
private fun AppCurrencyAmounts(modifier: Modifier, amounts: List<RalveNoAmount>, onClick: () -> Unit) {
    // The whole row is one click target. Each amount is written as its formatted count followed by
    // its currency label, in list order.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        amounts.forEach { Text("${it.amount.formatCount()} ${it.ralveNo.ralveNoLabel()}", style = MaterialTheme.typography.titleMedium) }
    }
}

/** The got and used tabs over the pager. */
@Composable
private fun LogTabRow(modifier: Modifier, tabs: List<RalveNoLogTab>, pagerState: PagerState) {
    // Only Get uses the get label. Every other tab uses the use label. Clicking a tab animates the
    // pager in the composition's scope.
    val coroutineScope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage, modifier = modifier) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(stringResource(if (tab == RalveNoLogTab.Get) R.string.ralveno_log_get else R.string.ralveno_log_use)) },
            )
        }
    }
}

/** One tab's logs of the month, paged; none shows the empty text. A failed first load goes to [handleError]. */
@Composable
private fun RalveNoLogPage(logs: Flow<PagingData<*>>?, onRefresh: () -> Unit, handleError: (Throwable) -> Unit) {
    // A null flow draws nothing at all, not even the placeholder.
    if (logs == null) return
    @Suppress("UNCHECKED_CAST")
    val items = (logs as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    // Re-runs whenever the refresh state changes, and only an Error state is passed to
    // handleError.
    LaunchedEffect(items.loadState.refresh) {
        (items.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    // The placeholder appears only after a refresh finishes without error and returns zero items.
    // While loading or after an error, the list below is drawn empty. A tap calls onRefresh and
    // then refreshes the paging items.
    if (items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) {
        EmptyLogsPlaceholder(Modifier.clickable { onRefresh(); items.refresh() })
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(count = items.itemCount) { index ->
            (items[index] as? SolroroLog)?.let { RalveNoLogItem(it) }
        }
    }
}

@Composable
private fun RalveNoLogItem(log: SolroroLog) {
    // The title and timestamp sit on the left and the amount on the right. Positive amounts get a
    // plus sign: 5 shows "+5", while 0 and negative values show only their formatted count.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(log.title, style = MaterialTheme.typography.bodyLarge)
            Text(formatDateTime(log.logDateTime, stringResource(R.string.time_stamp_to_date_format), LocalTimeZone.current), style = MaterialTheme.typography.bodySmall)
        }
        Text(if (log.amount > 0) "+${log.amount.formatCount()}" else log.amount.formatCount())
    }
}

@Composable
fun EmptyLogsPlaceholder(
    modifier: Modifier = Modifier,
) {
    // The empty text is centered horizontally, 80dp below the top of the page.
    Column(modifier.fillMaxSize().padding(top = 80.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.none_solroro_logs))
    }
}

@Composable
fun YearMonthItem(
    modifier: Modifier,
    yearMonth: Instant,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the ripple follows the rounded shape, and padding comes
    // after it, so the padding is part of the touch area. The label formats the Instant with a
    // pattern from string resources in the current time zone.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatDateTime(yearMonth, stringResource(R.string.date_picker_month_pattern), LocalTimeZone.current),
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.width(3.dp))
        // The arrow is rotated to point down. contentDescription is null, so accessibility
        // services skip the icon and the text beside it carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_small_normal),
            contentDescription = null,
            modifier = Modifier.rotate(90f),
        )
    }
}
