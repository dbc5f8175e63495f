/*
 * Shows the user's experience log as a paged list under a top bar. ProfileScreen collects the Koin
 * view model's paging flow into LazyPagingItems and passes them to ProfileContent, which holds no
 * state of its own. It also watches their load states to report refresh or append failures.
 * profileItems turns each loaded log into one row.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.model3.UserExpLog as ProfileModel
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import profile.ProfileViewModel
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import theme.LocalAppTypography

// The other version's experience history (UserExpLogNavRoute): ProfileScreen and ProfileContent over its Koin
// profile.ProfileViewModel. ProfileModel is app.model3.UserExpLog (the list's key and content type, DatabaseQueryFunction 26/27, read it); asStateHolder is paging's
// collectAsLazyPagingItems.

/** The title. */
private val ProfileTitle: @Composable () -> Unit = { Text(stringResource(R.string.exp_log_title)) }

@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect(StatusBarColors.default, false)
    // Reading rows by index from these items is what makes paging fetch further pages.
    val profileModels = viewModel.pagingItems.collectAsLazyPagingItems()

    ProfileContent(
        modifier = modifier,
        profileModels = profileModels,
        onNavigationClick = onNavigationClick,
    )

    val loadState = profileModels.loadState

    // The effect restarts whenever the combined load states change, so each new error state is
    // passed on. A state that stays the same is not reported again.
    LaunchedEffect(key1 = loadState) {
        profileModels.loadState.handleError(handleError = handleError)
    }
}

@Composable
fun ProfileContent(
    modifier: Modifier = Modifier,
    profileModels: LazyPagingItems<ProfileModel>,
    onNavigationClick: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        SolroroTopAppBar(
            title = ProfileTitle,
            onNavigationClick = onNavigationClick,
        )
        // The navigation bar insets are applied as list content padding, so the last row can
        // scroll clear of the bar.
        val contentPadding = WindowInsets.navigationBars.asPaddingValues()
        LazyColumn(contentPadding = contentPadding) {
            profileItems(profileModels)
        }
    }
}

/** A refresh error, else an append error, goes to [handleError] (as the other paged lists do: app/community3 ErrorCallbackSuspend). */
private fun CombinedLoadStates.handleError(handleError: (Throwable) -> Unit) {
    ((refresh as? LoadState.Error) ?: (append as? LoadState.Error))?.let { handleError(it.error) }
}

/** One row a log: what earned it, when, the experience earned (its bonus apart) and the total after it. */
private fun LazyListScope.profileItems(profileModels: LazyPagingItems<ProfileModel>) {
    // Keys come from each log's id, so ids must be unique across all loaded pages or the list
    // throws; every row shares one content type. A null entry is a placeholder that is not loaded
    // yet and renders nothing.
    items(profileModels.itemCount, key = profileModels.itemKey { it.id }, contentType = profileModels.itemContentType { "LogItem" }) { index ->
        val log = profileModels[index] ?: return@items
        val typography = LocalAppTypography.current
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Column(Modifier.weight(1f)) {
                Text(log.title, style = typography.body2)
                // An empty subtitle is skipped rather than leaving a blank line.
                if (log.subTitle.isNotEmpty()) Text(log.subTitle, style = typography.body4)
                // LocalDateTime's text is yyyy-MM-ddTHH:mm, with seconds added only when they are
                // not zero. Swapping T for a space and keeping 16 characters leaves yyyy-MM-dd
                // HH:mm in either case.
                Text(log.dateTime.toLocalDateTime(TimeZone.currentSystemDefault()).toString().replace('T', ' ').take(16), style = typography.body4)
            }
            Column {
                Text(stringResource(R.string.exp_log_amount, log.amount), style = typography.body2)
                // The bonus line appears only for a positive extraAmount, so zero or a negative
                // value hides it.
                if (log.extraAmount > 0) Text(stringResource(R.string.exp_log_bonus, log.extraAmount), style = typography.body4)
                Text(stringResource(R.string.exp_log_total, log.totalAmount), style = typography.body4)
            }
        }
    }
}
