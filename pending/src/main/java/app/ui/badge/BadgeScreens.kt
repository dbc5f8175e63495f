/*
 * Builds the Compose UI for the profile badge list, the ad pass bonus dialog, a
 * SchoolMelvoDexReport share dialog, a payment web page and an artist vote ratio dialog, plus a
 * Country mapper and UTF-8 decoding helpers. showBadgeScreen collects ProfileBadgeViewModel's UI
 * state and paged badges, passes them to showBadgeItem for the grid, and overlays the information
 * dialog, the unavailable dialog, the bottom sheet, a loading indicator and error reporting from
 * that same state. showBonusDialog places Lottie box animations and caller-driven animation
 * lambdas in two custom layouts. The decode functions write one or two UTF-16 chars into a
 * caller-owned buffer at an offset, and throw InvalidProtocolBufferException on malformed input.
 */
package app.ui.badge

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.core.view.drawToBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.model.AppCountry
import app.model3.BadgeInformationDialogState
import app.model3.HasAmount
import app.model3.ProfileBadgeBottomSheetState
import app.model3.ProfileBadgeItem
import app.badge.ProfileBadgeViewModel
import app.model.UserBadgeInfo
import network.model.Country
import app.payment.PaymentWebViewModel
import app.post.detail.PaymentViewModel
import app.school.SchoolMelvoDexReport
import app.school.SchoolMelvoDexReportView
import app.theme.AppTheme
import app.theme.DimmedBackground
import app.theme.SolroroTheme
import app.theme.RankingHeaderBackground
import app.ui.components.ConfirmDialog
import app.ui.components.LoadingIndicator
import app.ui.components.NicknameTextSize
import app.ui.components.NicknameWithBadge
import app.ui.components.SolroroBottomButton
import app.ui.components.SolroroIcon
import app.ui.components.SolroroIconButton
import app.ui.components.SolroroWebView
import app.ui.components.SolroroWebViewNavigator
import app.ui.components.ProfileBadgeBottomSheet
import app.ui.components.ProfileBadgeCard
import app.ui.components.ProfileBadgeTopBarTitle
import app.ui.components.ProfileImage
import app.ui.components.ThumbnailError
import app.ui.components.ThumbnailPlaceholder
import app.ui.components.UpdateSystemBars
import app.ui.components.VoteRateConfirmText
import app.ui.components.currentWindowDpSize
import app.ui.components.fadingEdge
import app.util.formatNumber
import app.util.formatRatio
import app.vote.model.MyArtistVoteRate
import app.vote.model.MyArtistVoteRateRankingItem
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import ui.util.InvitationStatus

/**
 * Picks one Lottie raw resource per HasAmount subtype and plays it at 375dp. The when has no else
 * over Gold, Green and Brown, so adding another subtype fails to compile here until it gets a
 * file.
 */
@Composable
fun showBonusBox(modifier: Modifier = Modifier, passBonusType: HasAmount, playing: Boolean) {
    val lottieName = when (passBonusType) {
        is HasAmount.Gold -> R.raw.gold_box
        is HasAmount.Green -> R.raw.green_box
        is HasAmount.Brown -> R.raw.brown_box
    }
    // The composition loads asynchronously and is null until it is ready, so nothing is drawn at
    // first and progress stays at its start.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieName))
    // Progress advances only while playing is true, and with the default iteration count the
    // animation runs through once.
    val progress by animateLottieCompositionAsState(composition, isPlaying = playing)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(375.dp)
    )
}

/**
 * Emits two sibling Layouts with the same modifier, first the background layers and then the
 * foreground column, so how they sit against each other depends on the caller's container. None of
 * the animation lambdas is invoked here; they are only passed down, so a change in their values
 * does not recompose this function.
 */
@Composable
fun showBonusDialog(
    modifier: Modifier = Modifier,
    adPassBonusType: HasAmount,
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
    val layerMeasurePolicy = remember {
        // Measures every child with the parent's constraints and takes the largest width and
        // height, so the children overlap. Example: children of 375x375, 375x375 and 300x300 px
        // give a 375x375 layout, with the last child placed at (37, 37) because (375 - 300) / 2
        // rounds down. With no children the layout is 0x0.
        MultiContentMeasurePolicy { measurables, constraints ->
            val placeables = measurables.flatten().map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(width, height) {
                placeables.forEach { it.place((width - it.width) / 2, (height - it.height) / 2) }
            }
        }
    }
    // The order of contents is the placing order and therefore the drawing order: the second box
    // draws over the first, and the light draws over both.
    Layout(
        contents = listOf(
            { showBonusBox(passBonusType = adPassBonusType, playing = playing) },
            { showBonusBox(passBonusType = adPassBonusType, playing = playingSecond) },
            { showBonusBoxBackground(adPassBonusType, topLightAlpha) }
        ),
        modifier = modifier,
        measurePolicy = layerMeasurePolicy
    )
    // Foreground: title, bonus card and the bonus content, one below the other
    val contentMeasurePolicy = remember {
        // Measures each child with the full constraints, then stacks the children top to bottom,
        // each centred horizontally. Example: heights of 80, 248 and 120 px give a layout 448 px
        // tall, with the children at y = 0, 80 and 328.
        MultiContentMeasurePolicy { measurables, constraints ->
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
    // The order of contents sets the vertical order: the title first, the card in the middle, the
    // bonus content last.
    Layout(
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

/**
 * Loops the pang animation forever while playing is true. Unlike showBonusBox it forces no size,
 * so the caller's modifier decides the size.
 */
@Composable
fun showPangImage(modifier: Modifier = Modifier, playing: Boolean) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pang))
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = playing,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}

/**
 * Appends a 375x430dp size after the caller's modifier, so that is the drawn size unless the
 * caller's modifier already fixes the constraints.
 */
@Composable
fun showDrawableImage(modifier: Modifier, drawableRes: Int) {
    Image(
        painter = painterResource(drawableRes),
        contentDescription = null,
        modifier = modifier.size(375.dp, 430.dp)
    )
}

/**
 * Shows the possession label and then the count, grouped by formatNumber and drawn in the accent
 * colour, 4dp apart. showBadgeItem uses it as the grid's full-width header.
 */
@Composable
fun showPossessionCount(modifier: Modifier = Modifier, count: Long) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.mybadge_badge_tap_possession),
            style = SolroroTheme.typography.body
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = formatNumber(count),
            color = SolroroTheme.colors.accent,
            style = SolroroTheme.typography.body
        )
    }
}

/**
 * A full-screen dimmed overlay that holds the report view, scrollable in both directions, with
 * close, share and save actions. Share and save both render the report view into a Bitmap and pass
 * it to their callback. When no view has been created yet, they call the matching error callback
 * instead.
 */
@Composable
fun showReportDialog(
    modifier: Modifier = Modifier,
    report: SchoolMelvoDexReport?,
    onShareClick: (Bitmap) -> Unit,
    onShareError: () -> Unit,
    onSaveClick: (Bitmap) -> Unit,
    onSaveError: () -> Unit,
    onCloseClick: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize().background(DimmedBackground),
        contentAlignment = Alignment.Center
    ) {
        val horizontalScrollState = rememberScrollState()
        val screenWidth = currentWindowDpSize().width
        val density = LocalDensity.current
        // Runs once, on first composition, and scrolls horizontally by half the window width in
        // pixels. For example, 360dp at density 3 is 1080 px, so the scroll targets 540, clamped
        // to the content's actual scroll range.
        LaunchedEffect(Unit) {
            horizontalScrollState.scrollTo(with(density) { screenWidth.roundToPx() / 2 })
        }
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .horizontalScroll(horizontalScrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val closeIconColor = SolroroTheme.colors.icon
            // Aligned to the end of the column, so the button sits at the end edge of the widest
            // child, the report view.
            SolroroIconButton(
                modifier = Modifier.padding(end = 16.dp).align(Alignment.End),
                iconRes = R.drawable.ic_close_large_normal,
                tint = { closeIconColor },
                onClick = onCloseClick
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Holds the rendered report view so it can be captured as a bitmap
            val reportView = remember { mutableStateOf<View?>(null) }
            // The factory runs only when the view is created, so storing the reference happens
            // once per view. The update block binds the current report whenever it changes.
            AndroidView(
                factory = { context ->
                    SchoolMelvoDexReportView(context).also { reportView.value = it }
                },
                update = { it.bind(report) }
            )
            Spacer(modifier = Modifier.height(40.dp))
            // Both actions share one coroutine scope tied to this composition, so a pending
            // capture is cancelled if the dialog leaves composition.
            Row(verticalAlignment = Alignment.Top) {
                val coroutineScope = rememberCoroutineScope()
                // A guard flag captured by the share lambda. It is set before the capture is
                // launched and cleared when the capture finishes, so that lambda ignores taps in
                // between.
                var isSharing = false
                showReportOption(
                    iconRes = R.drawable.ic_share_medium_normal,
                    label = stringResource(R.string.lanratro_report_share),
                    onClick = {
                        if (!isSharing) {
                            isSharing = true
                            coroutineScope.launch {
                                // reportView stays null until the AndroidView factory has run; in
                                // that case onShareError is called instead of capturing.
                                val bitmap = reportView.value?.drawToBitmap()
                                if (bitmap != null) onShareClick(bitmap) else onShareError()
                                isSharing = false
                            }
                        }
                    }
                )
                Spacer(modifier = Modifier.width(15.dp))
                var isSaving = false
                showReportOption(
                    iconRes = R.drawable.ic_download_medium_normal,
                    label = stringResource(R.string.lanratro_report_save),
                    onClick = {
                        if (!isSaving) {
                            isSaving = true
                            coroutineScope.launch {
                                // Follows the same capture path as sharing but with its own guard
                                // flag, so a save can start while a share is still pending.
                                val bitmap = reportView.value?.drawToBitmap()
                                if (bitmap != null) onSaveClick(bitmap) else onSaveError()
                                isSaving = false
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * A rounded outlined pill. The border is drawn first, then the clip bounds the click ripple to the
 * same 8dp corners, and the two paddings leave 21dp before the icon and 24dp after the label.
 */
@Composable
fun showReportOption(
    modifier: Modifier = Modifier,
    iconRes: Int,
    label: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .border(1.dp, AppTheme.colors.textPrimary, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp)
            .padding(start = 21.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconColor = AppTheme.colors.icon
        SolroroIcon(iconRes = iconRes, tint = { iconColor })
        Spacer(modifier = Modifier.width(7.dp))
        Text(text = label, color = AppTheme.colors.textPrimary, style = AppTheme.typography.button)
    }
}

/**
 * url is handed to Coil as the model, so any model type Coil accepts works. ThumbnailPlaceholder
 * shows while loading and ThumbnailError shows on failure, both in a 36x24dp box with 6dp corners.
 */
@Composable
fun showThumbnail(modifier: Modifier = Modifier, url: Any?) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.size(36.dp, 24.dp).clip(RoundedCornerShape(6.dp)),
        placeholder = ThumbnailPlaceholder,
        error = ThumbnailError
    )
}

/**
 * Connects ProfileBadgeViewModel to the badge grid and its overlays. Each overlay is shown only
 * from uiState, and each dismiss callback goes back to the view model so it can change that state.
 */
@Composable
fun showBadgeScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileBadgeViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    UpdateSystemBars()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val badges = viewModel.badges.collectAsLazyPagingItems()
    // ownedBadgeCount is passed as itemIndex, which the grid shows as the possession count. Card
    // taps go to onBadgeClick, and info taps go to showBadgeInformationDialog.
    showBadgeItem(
        modifier = modifier,
        item = uiState.currentBadge,
        itemIndex = uiState.ownedBadgeCount,
        uiState = badges,
        onItemClick = onNavigationClick,
        onEntriesUpdate = viewModel::showBadgeInformationDialog,
        onItemSelect = viewModel::onBadgeClick
    )
    // Each overlay is composed only while its state is Shown, so hiding one means the view model
    // updating that state.
    when (val dialogState = uiState.badgeInformationDialogState) {
        BadgeInformationDialogState.Hidden -> Unit
        is BadgeInformationDialogState.Shown -> ConfirmDialog(
            title = dialogState.title,
            message = dialogState.message,
            onDismissRequest = viewModel::badgeInformationDialogShown
        )
    }
    if (uiState.showUnavailableDialog) {
        ConfirmDialog(
            title = stringResource(R.string.mybadge_badge_popup_title),
            message = stringResource(R.string.mybadge_badge_popup_body1) + "\n" +
                stringResource(R.string.mybadge_badge_popup_body2),
            onDismissRequest = viewModel::showUnavailableDialogShown
        )
    }
    // The sheet receives the current badge and the tapped badge; its onBadgeChanged is wired to
    // getCurrentProfileBadge, and its info taps reuse the information dialog.
    when (val sheetState = uiState.profileBadgeBottomSheetState) {
        ProfileBadgeBottomSheetState.Hidden -> Unit
        is ProfileBadgeBottomSheetState.Shown -> ProfileBadgeBottomSheet(
            currentBadge = uiState.currentBadge,
            selectedBadge = sheetState.badge,
            onInfoClick = viewModel::showBadgeInformationDialog,
            onBadgeChanged = viewModel::getCurrentProfileBadge,
            handleError = handleError,
            onDismissRequest = viewModel::profileBadgeBottomSheetDialogShown
        )
    }
    // The indicator reacts only to the refresh load; append loads at the end of the grid show
    // nothing here.
    if (badges.loadState.refresh is LoadState.Loading) {
        LoadingIndicator()
    }
    // Restarts each time the load state object changes and reports only a refresh error to
    // handleError. Append and prepend errors are not reported here.
    LaunchedEffect(badges.loadState) {
        (badges.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    // Only the first queued error is handled. Keying the effect on that error makes it run once
    // per distinct error, and onErrorHandled is called after handleError so the view model is told
    // which error was consumed.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * A column holding the top bar and a lazy grid: a full-width possession count header followed by
 * one card per loaded badge. item marks the selected card, itemIndex is the count shown, and
 * uiState supplies the paged badges.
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
    Column(modifier = modifier.fillMaxSize().background(SolroroTheme.colors.background)) {
        com.bumptech.glide.c_2.c(
            title = { ProfileBadgeTopBarTitle() },
            onNavigationClick = onItemClick
        )
        // Adaptive columns are at least 163dp wide, and the -12dp horizontal spacing makes
        // neighbouring cards overlap by 12dp. The column count is (width + spacing) / (163dp +
        // spacing); a 360dp width gives 348 / 151 = 2 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(163.dp),
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy((-12).dp)
        ) {
            // maxLineSpan makes the header fill a whole row whatever the column count.
            item(span = { GridItemSpan(maxLineSpan) }) {
                showPossessionCount(count = itemIndex)
            }
            // Indexing into uiState lets Paging load more items as the user scrolls. A null slot,
            // a placeholder, leaves an empty cell.
            items(count = uiState.itemCount) { index ->
                val badge = uiState[index] ?: return@items
                // Selection is decided by equality with the current badge, so the highlighted card
                // follows uiState.currentBadge rather than the last tap.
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

/**
 * Shows the payment web page from PaymentWebViewModel. Once results are present, it lets that view
 * model process them together with paymentViewModel and the two navigation callbacks.
 */
@Composable
fun showPaymentScreen(
    modifier: Modifier = Modifier,
    paymentViewModel: PaymentViewModel,
    viewModel: PaymentWebViewModel = koinViewModel(),
    popUpToPayment: () -> Unit,
    navigateToOrderComplete: (String, String) -> Unit
) {
    UpdateSystemBars()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Each result string reported by the web view is passed to onPaymentResult.
    showTextInput(modifier, uiState.paymentUrl, viewModel::onPaymentResult)
    com.moloco.sdk.internal.publisher.g0_2.b(onBack = {})
    // The effect is keyed on the result list, so it runs again each time the list changes while it
    // is not empty.
    if (uiState.paymentResults.isNotEmpty()) {
        LaunchedEffect(uiState.paymentResults) {
            viewModel.consumePaymentResults(
                uiState.paymentResults,
                paymentViewModel,
                popUpToPayment,
                navigateToOrderComplete
            )
        }
    }
}

/**
 * Shows a full-screen web view between the status bar and the navigation bar, on the theme
 * background. value is the URL to load, and onValueChange receives each result the web view
 * reports.
 */
@Composable
fun showTextInput(modifier: Modifier, value: String, onValueChange: (String) -> Unit) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SolroroTheme.colors.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The navigator is remembered so the same instance stays attached to the web view across
        // recompositions.
        val navigator = remember { SolroroWebViewNavigator() }
        SolroroWebView(
            modifier = Modifier.matchParentSize(),
            url = value,
            navigator = navigator,
            onResult = { onValueChange(it) }
        )
    }
}

/**
 * A row of a 64dp profile image and, beside it, the nickname with its badge above a one-line
 * caption cut with an ellipsis. item is used as the image URL, title as the nickname, body for the
 * badge URL and type, and index as the caption.
 */
@Composable
fun showInfoCard(
    modifier: Modifier = Modifier,
    item: String,
    title: String,
    body: UserBadgeInfo,
    index: String
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProfileImage(modifier = Modifier.size(64.dp), imageUrl = item)
            Spacer(modifier = Modifier.width(15.dp))
            Column {
                NicknameWithBadge(
                    nickname = title,
                    size = NicknameTextSize.Size18,
                    badgeUrl = body.profileBadgeUrl,
                    badgeType = body.badgeType
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = index,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SolroroTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Turning off the platform default width lets the card set its own width. Both the card's bottom
 * button and any outside dismissal call onDismissRequest.
 */
@Composable
fun showArtistVoteDialog(
    myArtistVoteRate: MyArtistVoteRate,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // rank is passed as selectedPosition, rankingItems as otherPosition, and favoriteStatus as
        // positionTotal.
        showVoteRatio(
            voteRate = myArtistVoteRate.voteRate,
            selectedPosition = myArtistVoteRate.rank,
            otherPosition = myArtistVoteRate.rankingItems,
            positionTotal = myArtistVoteRate.favoriteStatus,
            onClick = onDismissRequest
        )
    }
}

/**
 * A card with a shadow image overhanging its top, the user's ratio and rank, a fan line chosen
 * from positionTotal, and one row per otherPosition entry, closed by a bottom button.
 */
@Composable
fun showVoteRatio(
    modifier: Modifier = Modifier,
    voteRate: Double,
    selectedPosition: Int,
    otherPosition: List<MyArtistVoteRateRankingItem>,
    positionTotal: InvitationStatus,
    onClick: () -> Unit
) {
    val shadowSize = DpSize(73.dp, 90.dp)
    // The shadow image sticks out above the card by its height minus 50dp
    val shadowOverlap = shadowSize.height - 50.dp
    // The vertical padding reserves the overhang. With a 90dp image, 90 - 50 = 40dp is kept above
    // and below the card, and the image is shifted up by that same 40dp into the space.
    Box(modifier = modifier.padding(vertical = shadowOverlap)) {
        // zIndex 1 draws the image over the card column, which is declared after it and would
        // otherwise draw on top.
        Image(
            painter = painterResource(R.drawable.img_fireheart_shadow),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .zIndex(1f)
                .size(shadowSize)
                .offset(y = -shadowOverlap)
        )
        Column(modifier = Modifier.background(AppTheme.colors.background, RoundedCornerShape(14.dp))) {
            Spacer(modifier = Modifier.height(36.dp))
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.vote_equity_ratio), style = AppTheme.typography.body)
                Spacer(modifier = Modifier.height(7.dp))
                // formatRatio renders voteRate, and the pill below shows selectedPosition through
                // the n_rank format string.
                Text(text = formatRatio(voteRate), style = AppTheme.typography.headline)
                Spacer(modifier = Modifier.height(5.dp))
                Box(
                    modifier = Modifier
                        .background(Brush.linearGradient(AppTheme.colors.gradient), RoundedCornerShape(50.dp))
                        .padding(horizontal = 9.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.n_rank, selectedPosition.toString()),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.label
                    )
                }
                Spacer(modifier = Modifier.height(14.dp))
                // The text is chosen by ordinal, not by constant. Ordinals 0 and 3 share the
                // first-place text, 1 and 2 each get their own, and any further ordinal throws, so
                // reordering or adding InvitationStatus constants changes or breaks this choice.
                val fanRatioRes = when (positionTotal.ordinal) {
                    0, 3 -> R.string.vote_page_favorite_1st_ratio_fan
                    1 -> R.string.vote_page_favorite_2nd_ratio_fan
                    2 -> R.string.vote_page_favorite_3rd_ratio_fan
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    text = stringResource(fanRatioRes),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(18.dp))
                // The clip rounds the header and the list body together as one 14dp block.
                Column(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(RankingHeaderBackground)
                            .padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SolroroIcon(iconRes = R.drawable.ic_ranking_fill_small_normal, tint = { Color.White })
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(
                            text = stringResource(R.string.vote_page_current_equity_ratio_top3),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.subtitle
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.surface)
                            .padding(top = 14.dp, bottom = 17.dp)
                            .padding(horizontal = 18.dp),
                        verticalArrangement = Arrangement.spacedBy(5.4.dp)
                    ) {
                        // Draws one row per entry in the given order; the list is not sorted or
                        // trimmed here.
                        for (item in otherPosition) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                NicknameWithBadge(
                                    nickname = item.nickname,
                                    size = NicknameTextSize.Size15,
                                    badgeUrl = item.userBadge.badgeUrl,
                                    badgeType = item.userBadge.badgeType
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                                // The label takes the remaining width and fades at its edge, so a
                                // long label does not push the ratio off the row.
                                Text(
                                    text = item.label,
                                    modifier = Modifier.weight(1f).fadingEdge(),
                                    color = AppTheme.colors.textSecondary,
                                    style = AppTheme.typography.bodySmall
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(
                                    text = formatRatio(item.voteRate),
                                    color = AppTheme.colors.textSecondary,
                                    style = AppTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                }
            }
            SolroroBottomButton(text = { VoteRateConfirmText() }, onClick = onClick)
        }
    }
}

/**
 * Maps the network Country to AppCountry field by field; the only conversion is id, which becomes
 * a string through toString().
 */
fun Country.toBadgeModel(): AppCountry = AppCountry(
    countryId = this.id.toString(),
    krName = this.krName,
    engName = this.engName,
    callingCode = this.callingCode,
    countryCode = this.countryCode,
    isKorea = this.isKorea
)

/**
 * Decodes a two-byte UTF-8 sequence into one char at buffer[offset]. The lead byte's low 5 bits
 * become the high bits and the trailing byte's low 6 bits the low bits: bytes 0xC3 0xA9 give (0x03
 * shl 6) or 0x29 = 0xE9. A lead byte below -62 as a signed byte, or a second byte that is not a
 * continuation byte, throws.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeTwoByteUtf8(byte1: Byte, byte2: Byte, buffer: CharArray, offset: Int) {
    if (byte1.toInt() < -62 || notTrailingByte(byte2)) throw InvalidProtocolBufferException.invalidUtf8()
    val codePoint = (byte2.toInt() and 0x3F) or ((byte1.toInt() and 0x1F) shl 6)
    buffer[offset] = codePoint.toChar()
}

/**
 * Decodes three bytes into one char: 4 bits from the lead byte and 6 from each trailing byte. Both
 * trailing bytes must be continuation bytes, and two lead/second-byte pairs are rejected: lead -32
 * with a second byte below -96, and lead -19 with a second byte at or above -96. Example: 0xE2
 * 0x82 0xAC give 0x2000 or 0x80 or 0x2C = 0x20AC.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeThreeByteUtf8(byte1: Byte, byte2: Byte, byte3: Byte, buffer: CharArray, offset: Int) {
    if (notTrailingByte(byte2) ||
        (byte1.toInt() == -32 && byte2.toInt() < -96) ||
        (byte1.toInt() == -19 && byte2.toInt() >= -96) ||
        notTrailingByte(byte3)
    ) throw InvalidProtocolBufferException.invalidUtf8()
    val codePoint = ((byte1.toInt() and 0xF) shl 12) or
            ((byte2.toInt() and 0x3F) shl 6) or
            (byte3.toInt() and 0x3F)
    buffer[offset] = codePoint.toChar()
}

/**
 * Decodes four bytes into a code point of 3 + 6 + 6 + 6 bits and writes two chars, at offset and
 * offset + 1, so the buffer needs room for both. Example: 0xF0 0x9F 0x98 0x80 give 0x1F600; the
 * first char is (0x1F600 ushr 10) + 55232 = 125 + 55232 = 0xD83D, and the second is 512 + 0xDC00 =
 * 0xDE00.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeFourByteUtf8(
    byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte,
    buffer: CharArray, offset: Int
) {
    // shl and shr are infix calls that bind looser than +, so the middle test is ((byte1 shl 28) +
    // (byte2 + 112)) shr 30 compared with 0. Any trailing byte that is not a continuation byte
    // also throws.
    if (notTrailingByte(byte2) || (byte1.toInt() shl 28) + (byte2 + 112) shr 30 != 0 ||
        notTrailingByte(byte3) || notTrailingByte(byte4)
    ) throw InvalidProtocolBufferException.invalidUtf8()
    // and and shl are infix calls of equal precedence, evaluated left to right, so byte1 and 7 shl
    // 18 means (byte1 and 7) shl 18.
    val codepoint = (byte1.toInt() and 7 shl 18) or
            (byte2.toInt() and 0x3F shl 12) or
            (byte3.toInt() and 0x3F shl 6) or
            (byte4.toInt() and 0x3F)
    buffer[offset] = ((codepoint ushr 10) + 55232).toChar()
    buffer[offset + 1] = ((codepoint and 1023) + '\udc00'.code).toChar()
}

/**
 * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65 is not
 * one. For example, 0xA9 is -87 and counts as trailing, while 0x41 is 65 and does not.
 */
fun notTrailingByte(byte: Byte): Boolean = byte > -65

/**
 * Navigates with no options, so every call pushes a new ProfileBadgeRoute entry even when one is
 * already on top.
 */
fun NavController.widenAndClose3() {
    navigate(ProfileBadgeRoute, navOptions = null)
}
