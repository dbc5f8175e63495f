/*
 * Builds the badge list, the payment web page and the ad pass bonus dialog from material3
 * components and a plain WebView, under the JVM class name BadgeScreens. showBadgeScreen reads
 * ProfileBadgeViewModel's state and paged badges, draws the grid through showBadgeItem, and adds
 * dialogs, a sheet, loading and error reporting from that state; taps and dismissals go back to
 * the view model. showPaymentScreen shows the WebView from showTextInput, whose solroro links
 * reach the view model, and then lets the view model consume the queued payment results with the
 * caller's navigation callbacks. showBonusDialog stacks the box animations and glow in one layout
 * and the title, card and bonus text in another, with every fade, scale, turn and slide supplied
 * by the caller as a lambda.
 */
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
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.graphicsLayer
import kr.landebex.solroro.extension.ui.formatCount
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

/** How many one holds (its compiled restart lambda is app.badge.BadgeIconRenderer, kind 0): its label and the count. */
@Composable
fun showPossessionCount(modifier: Modifier, count: Long) {
    // The count is grouped with String.format using the default locale, so 12345 shows as 12,345
    // in an English locale. The 4dp gap before the count is that Text's own start padding.
    androidx.compose.foundation.layout.Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.mybadge_badge_tap_possession))
        Text("%,d".format(count), Modifier.padding(start = 4.dp), color = androidx.compose.ui.graphics.Color(0xFF3D7BF7))
    }
}

/** The web payment (PunchProjectWebPaymentNavRoute): the payment page, whose results go to the payment or the order complete. */
@Composable
fun showPaymentScreen(
    modifier: Modifier = Modifier,
    paymentViewModel: app.post.detail.PaymentViewModel,
    viewModel: app.payment.PaymentWebViewModel = org.koin.androidx.compose.koinViewModel(),
    popUpToPayment: () -> Unit,
    navigateToOrderComplete: (String, String) -> Unit
) {
    // collectAsState keeps collecting for as long as this is composed, whatever the lifecycle
    // state.
    val uiState by viewModel.uiState.collectAsState()
    showTextInput(modifier, uiState.paymentUrl, viewModel::onPaymentResult)
    // An empty BackHandler consumes system back presses, so back does nothing while this screen is
    // composed.
    androidx.activity.compose.BackHandler(onBack = {})
    if (uiState.paymentResults.isNotEmpty()) {
        // Keyed on the result list, so the effect runs again each time a non-empty list changes.
        LaunchedEffect(uiState.paymentResults) {
            viewModel.consumePaymentResults(uiState.paymentResults, paymentViewModel, popUpToPayment, navigateToOrderComplete)
        }
    }
}

/** The page at [value] in a WebView; a link of the app's own scheme is handed to [onValueChange] instead of opened. */
@Composable
fun showTextInput(modifier: Modifier, value: String, onValueChange: (String) -> Unit) {
    // The insets padding keeps the page between the status bar and the navigation bar; the WebView
    // fills what remains.
    Box(modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        androidx.compose.ui.viewinterop.AndroidView(modifier = Modifier.matchParentSize(), factory = { context ->
            android.webkit.WebView(context).apply {
                // JavaScript is enabled on the WebView for the pages it loads.
                settings.javaScriptEnabled = true
                webViewClient = object : android.webkit.WebViewClient() {
                    // Returning true stops the WebView from loading a solroro link and passes the
                    // full URL to onValueChange. Any other scheme returns false and loads in the
                    // page as usual.
                    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: android.webkit.WebResourceRequest) =
                        (request.url.scheme == "solroro").also { if (it) onValueChange(request.url.toString()) }
                }
                // The URL is loaded once, when the factory creates the WebView.
                loadUrl(value)
            }
        })
    }
}

/**
 * Connects ProfileBadgeViewModel to the grid and its overlays. Each overlay is driven by uiState,
 * and each dismissal calls back to the view model so it can clear that state.
 */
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
    // ConfirmDialog gets showDialog = true because it is composed only inside this branch; leaving
    // the branch removes it.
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
    // The sheet is showBadgeScreen from app.ui.screen, imported under an alias because this file
    // declares its own showBadgeScreen. Its info callback ignores the second string and sends the
    // selected badge's description instead.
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
    // Shown only for the refresh load, not for append loads.
    if (badges.loadState.refresh is LoadState.Loading) {
        LoadingIndicator()
    }
    // Runs again on every load state change and reports only a refresh error.
    LaunchedEffect(badges.loadState) {
        (badges.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    // Handles one error at a time, keyed on that error, and calls onErrorHandled after reporting
    // it.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * A top bar over a lazy grid with a full-width count header and one card per loaded badge. The
 * selected card is the one equal to item.
 */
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
        // The -12dp spacing overlaps neighbouring cards by 12dp; 360dp of width gives (360 - 12) /
        // (163 - 12) = 2 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(163.dp),
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy((-12).dp)
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Modifier is passed explicitly because this showPossessionCount declares no
                // default for it.
                showPossessionCount(Modifier, count = itemIndex)
            }
            // Reading an index triggers Paging loads as the user scrolls; a null placeholder
            // leaves an empty cell.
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


/** The ad pass bonus box's animation: one Lottie file per box. */
@Composable
fun showBonusBox(modifier: Modifier = Modifier, passBonusType: app.model3.HasAmount, playing: Boolean) {
    // Any HasAmount that is not Gold, Green or Brown reaches the else branch and throws.
    val lottieName = when (passBonusType) {
        is app.model3.Gold -> R.raw.gold_box
        is app.model3.Green -> R.raw.green_box
        is app.model3.Brown -> R.raw.brown_box
        else -> throw NoWhenBranchMatchedException()
    }
    val composition by com.airbnb.lottie.compose.rememberLottieComposition(com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(lottieName))
    val progress by com.airbnb.lottie.compose.animateLottieCompositionAsState(composition, isPlaying = playing)
    com.airbnb.lottie.compose.LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(375.dp)
    )
}

/**
 * The ad pass bonus dialog: the two box animations under
 * the top light, then the title, the bonus card and the bonus with its confirm button. Each animated value is read
 * in the layer it moves (graphicsLayer), as the caller's animations run.
 */
@Composable
fun showBonusDialog(
    modifier: Modifier = Modifier,
    adPassBonusType: app.model3.HasAmount,
    playing: Boolean,
    playingSecond: Boolean,
    message: String?,
    bonusBoxTitleAlpha: () -> Float,
    bonusTitleAlpha: () -> Float,
    bonusCardScale: () -> Float,
    bonusCardAlpha: () -> Float,
    bonusCardRotate: () -> Float,
    bonusConfirmButtonAlpha: () -> Float,
    bonusConfirmButtonSlideIn: () -> Float,
    topLightAlpha: () -> Float,
    myBonusAlpha: () -> Float,
    myBonusSlideIn: () -> Float,
    onCloseClick: () -> Unit
) {
    // Background layers: the box animations and the top light, stacked on each other
    val layerMeasurePolicy = androidx.compose.runtime.remember {
        // Stacks the children on top of each other, centred. Sizes of 375, 375 and 300 px give a
        // 375 px layout, with the smaller child at (37, 37); no children give 0x0.
        androidx.compose.ui.layout.MultiContentMeasurePolicy { measurables, constraints ->
            val placeables = measurables.flatten().map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(width, height) {
                placeables.forEach { it.place((width - it.width) / 2, (height - it.height) / 2) }
            }
        }
    }
    androidx.compose.ui.layout.Layout(
        contents = listOf(
            { showBonusBox(passBonusType = adPassBonusType, playing = playing) },
            { showBonusBox(passBonusType = adPassBonusType, playing = playingSecond) },
            { showBonusBoxBackground(adPassBonusType, topLightAlpha) }
        ),
        modifier = modifier,
        measurePolicy = layerMeasurePolicy
    )
    // Foreground: title, bonus card and the bonus content, one below the other
    val contentMeasurePolicy = androidx.compose.runtime.remember {
        // Stacks the children vertically, centred horizontally. Heights of 80, 248 and 120 px give
        // 448 px, with the children at y = 0, 80 and 328.
        androidx.compose.ui.layout.MultiContentMeasurePolicy { measurables, constraints ->
            val placeables = measurables.flatten().map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.sumOf { it.height }
            layout(width, height) {
                var y = 0
                placeables.forEach {
                    it.place((width - it.width) / 2, y)
                    y += it.height
                }
            }
        }
    }
    androidx.compose.ui.layout.Layout(
        contents = listOf(
            { showBonusTitle(bonusBoxTitleAlpha, bonusTitleAlpha, adPassBonusType) },
            { showBonusCard(bonusCardScale, bonusCardAlpha, bonusCardRotate, adPassBonusType) },
            {
                showBonusDialogContent(
                    passBonusType = adPassBonusType,
                    myBonusAlpha = myBonusAlpha,
                    myBonusSlideIn = myBonusSlideIn,
                    message = message,
                    bonusConfirmButtonAlpha = bonusConfirmButtonAlpha,
                    bonusConfirmButtonSlideIn = bonusConfirmButtonSlideIn,
                    onCloseClick = onCloseClick
                )
            }
        ),
        modifier = modifier,
        measurePolicy = contentMeasurePolicy
    )
}

/** The box's colour (the bonus box's pieces tell the three boxes apart by it). */
private fun bonusBoxColor(type: app.model3.HasAmount) = when (type) {
    is app.model3.Gold -> Color(0xFFFFC83D)
    is app.model3.Green -> Color(0xFF5CC16B)
    else -> Color(0xFFA9785A)
}

/** The light over the boxes: a round glow of the box's colour, at topLightAlpha. */
@Composable
fun showBonusBoxBackground(passBonusType: app.model3.HasAmount, topLightAlpha: () -> Float) {
    // Alpha is set inside the graphicsLayer block, so a change in topLightAlpha redraws only the
    // layer without recomposing. The radial gradient runs from the box colour at 0.6 alpha in the
    // centre to transparent at the edge.
    Box(
        Modifier.size(375.dp)
            .graphicsLayer { alpha = topLightAlpha() }
            .background(androidx.compose.ui.graphics.Brush.radialGradient(listOf(bonusBoxColor(passBonusType).copy(alpha = 0.6f), Color.Transparent)))
    )
}

/** The box's name over the bonus title, each at its own alpha. */
@Composable
fun showBonusTitle(bonusBoxTitleAlpha: () -> Float, bonusTitleAlpha: () -> Float, passBonusType: app.model3.HasAmount) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Any type other than Gold or Green uses the brown box name, the same fallback that
        // bonusBoxColor uses.
        val box = when (passBonusType) {
            is app.model3.Gold -> R.string.ad_pass_bonus_gold_box
            is app.model3.Green -> R.string.ad_pass_bonus_green_box
            else -> R.string.ad_pass_bonus_brown_box
        }
        Text(stringResource(box), Modifier.graphicsLayer { alpha = bonusBoxTitleAlpha() }, color = bonusBoxColor(passBonusType), style = AppTheme.typography.title)
        Text(stringResource(R.string.ad_pass_bonus_title), Modifier.graphicsLayer { alpha = bonusTitleAlpha() }, color = Color.White, style = AppTheme.typography.title)
    }
}

/** The card with the bonus amount: scaled, faded and turned by the caller's animations. */
@Composable
fun showBonusCard(bonusCardScale: () -> Float, bonusCardAlpha: () -> Float, bonusCardRotate: () -> Float, passBonusType: app.model3.HasAmount) {
    // Padding comes before size, so the card takes 160 x 248dp in layout (200 + 24 + 24), while
    // the coloured, transformed area is 160 x 200dp.
    Box(
        Modifier.padding(vertical = 24.dp).size(160.dp, 200.dp)
            .graphicsLayer {
                // The same scale value is applied to both axes. rotationY turns the card around
                // its vertical axis, so at 90 it is seen edge-on.
                scaleX = bonusCardScale(); scaleY = bonusCardScale(); alpha = bonusCardAlpha(); rotationY = bonusCardRotate()
            }
            .background(bonusBoxColor(passBonusType), androidx.compose.foundation.shape.RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The amount is shown with a leading plus sign, formatted by formatCount.
        Text("+" + passBonusType.amount.amount.formatCount(), color = Color(0xFF222222), style = AppTheme.typography.title)
    }
}

/** The bonus line and the confirm button, each fading and sliding up on its own. */
@Composable
fun showBonusDialogContent(
    passBonusType: app.model3.HasAmount,
    myBonusAlpha: () -> Float,
    myBonusSlideIn: () -> Float,
    message: String?,
    bonusConfirmButtonAlpha: () -> Float,
    bonusConfirmButtonSlideIn: () -> Float,
    onCloseClick: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A non-null message replaces the default bonus text, amount included.
        Text(
            message ?: stringResource(R.string.ad_pass_bonus_my_bonus, passBonusType.amount.amount.formatCount()),
            Modifier.graphicsLayer { alpha = myBonusAlpha(); translationY = myBonusSlideIn() },
            color = Color.White,
        )
        Button(
            onClick = onCloseClick,
            modifier = Modifier.padding(top = 24.dp).graphicsLayer { alpha = bonusConfirmButtonAlpha(); translationY = bonusConfirmButtonSlideIn() },
        ) { Text(stringResource(R.string.confirm)) }
    }
}
