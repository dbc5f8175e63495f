@file:JvmName("BadgeScreens")

package app.ui.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.badge.ProfileBadgeViewModel
import app.badge.ShowInfo
import app.model3.BadgeInformationDialogState
import app.model3.ProfileBadgeBottomSheetState
import app.model3.ProfileBadgeItem
import app.ui.screen.showBadgeScreen as showBadgeSheet
import app.ui.components.ProfileBadgeCard
import app.ui.components.ProfileBadgeTopBarTitle
import app.ui.theme.AppTheme
import component.ConfirmDialog
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle

/** How many one holds (its compiled restart lambda is app.badge.BadgeIconRenderer, kind 0), as the first commit's (pending BadgeScreens.kt): its label and the count. */
@Composable
fun showPossessionCount(modifier: Modifier, count: Long) {
    androidx.compose.foundation.layout.Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.mybadge_badge_tap_possession))
        Text("%,d".format(count), Modifier.padding(start = 4.dp), color = androidx.compose.ui.graphics.Color(0xFF3D7BF7))
    }
}

/** The web payment (PunchProjectWebPaymentNavRoute) as the first commit's (pending BadgeScreens.kt): the payment page, whose results go to the payment or the order complete. */
@Composable
fun showPaymentScreen(
    modifier: Modifier = Modifier,
    paymentViewModel: app.post.detail.PaymentViewModel,
    viewModel: app.payment.PaymentWebViewModel = org.koin.androidx.compose.koinViewModel(),
    popUpToPayment: () -> Unit,
    navigateToOrderComplete: (String, String) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    showTextInput(modifier, uiState.paymentUrl, viewModel::onPaymentResult)
    androidx.activity.compose.BackHandler(onBack = {})
    if (uiState.paymentResults.isNotEmpty()) {
        // Keyed on the result list, so each new list is consumed once.
        LaunchedEffect(uiState.paymentResults) {
            viewModel.consumePaymentResults(uiState.paymentResults, paymentViewModel, popUpToPayment, navigateToOrderComplete)
        }
    }
}

/** The page at [value] in a WebView; a link of the app's own scheme is handed to [onValueChange] instead of opened. */
@Composable
fun showTextInput(modifier: Modifier, value: String, onValueChange: (String) -> Unit) {
    Box(modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        androidx.compose.ui.viewinterop.AndroidView(modifier = Modifier.matchParentSize(), factory = { context ->
            android.webkit.WebView(context).apply {
                webViewClient = object : android.webkit.WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: android.webkit.WebResourceRequest) =
                        (request.url.scheme == "solroro").also { if (it) onValueChange(request.url.toString()) }
                }
                loadUrl(value)
            }
        })
    }
}

@Composable
fun showBadgeScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileBadgeViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    ApplySystemBarStyle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val badges = viewModel.badges.collectAsLazyPagingItems()
    showBadgeItem(
        modifier = modifier,
        item = uiState.currentBadge,
        itemIndex = uiState.ownedBadgeCount,
        uiState = badges,
        onItemClick = onNavigationClick,
        onEntriesUpdate = viewModel::showBadgeInformationDialog,
        onItemSelect = viewModel::onBadgeClick
    )
    when (val dialogState = uiState.badgeInformationDialogState) {
        BadgeInformationDialogState.Hidden -> Unit
        is ShowInfo -> ConfirmDialog(
            title = dialogState.title,
            message = dialogState.description,
            showDialog = true,
            onDismiss = viewModel::badgeInformationDialogShown
        )
    }
    if (uiState.showUnavailableDialog) {
        ConfirmDialog(
            title = stringResource(R.string.mybadge_badge_popup_title),
            message = stringResource(R.string.mybadge_badge_popup_body1) + "\n" +
                stringResource(R.string.mybadge_badge_popup_body2),
            showDialog = true,
            onDismiss = viewModel::showUnavailableDialogShown
        )
    }
    when (val sheetState = uiState.profileBadgeBottomSheetState) {
        ProfileBadgeBottomSheetState.Hidden -> Unit
        is ProfileBadgeBottomSheetState.Shown -> showBadgeSheet(
            badge = uiState.currentBadge,
            selectedBadge = sheetState.badge,
            onBadgeInfoClick = { name, _ -> viewModel.showBadgeInformationDialog(name, sheetState.badge.description) },
            onActiveChange = viewModel::getCurrentProfileBadge,
            handleError = handleError,
            onDismissRequest = viewModel::profileBadgeBottomSheetDialogShown
        )
    }
    // The overlay covers only the initial or refresh load, not page appends.
    if (badges.loadState.refresh is LoadState.Loading) {
        LoadingIndicator()
    }
    // Reruns on every load-state change. Only refresh errors are reported here; append errors are
    // not.
    LaunchedEffect(badges.loadState) {
        (badges.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    // Errors are reported one at a time: the first is handled, then passed back to the view model.
    // Keying on the error itself keeps the same head from being reported again on recomposition.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

@Composable
fun showBadgeItem(
    modifier: Modifier = Modifier,
    item: ProfileBadgeItem?,
    itemIndex: Long,
    uiState: LazyPagingItems<ProfileBadgeItem>,
    onItemClick: () -> Unit,
    onEntriesUpdate: (String, String) -> Unit,
    onItemSelect: (ProfileBadgeItem) -> Unit
) {
    Column(modifier = modifier.fillMaxSize().background(AppTheme.colors.background)) {
        SolroroTopAppBar(
            title = { ProfileBadgeTopBarTitle() },
            onNavigationClick = onItemClick
        )
        LazyVerticalGrid(
            columns = GridCells.Adaptive(163.dp),
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy((-12).dp)
        ) {
            // The count header spans the full row, so badge cards always start on the next line.
            item(span = { GridItemSpan(maxLineSpan) }) {
                showPossessionCount(Modifier, count = itemIndex)
            }
            items(count = uiState.itemCount) { index ->
                val badge = uiState[index] ?: return@items
                ProfileBadgeCard(
                    badge = badge,
                    isSelected = badge == item,
                    onInfoClick = onEntriesUpdate,
                    onClick = { onItemSelect(badge) }
                )
            }
        }
    }
}

