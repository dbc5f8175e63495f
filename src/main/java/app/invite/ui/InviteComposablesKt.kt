/*
 * Builds the invite screen, the reward selection screen and a few small helpers for layout,
 * navigation, saving state and file paths. InviteScreen reads platform services from composition
 * locals and turns them into copy and share callbacks, then hands plain values from InviteUiState
 * to the stateless InviteContent. RewardsScreen collects the punch view model's state, derives
 * button and back behaviour from it, and passes values and view-model callbacks to RewardsContent.
 * After that it shows overlays and dialogs, working through the state's event and error queues one
 * head item at a time. Each head item is removed through the view model once it has been handled,
 * so the next one can come up.
 */
package app.invite.ui

import access.AccessType
import app.ui3.AddRewardViewModel
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import app.divider.HorizontalDivider as AppDivider
import app.order.summary.ResetScrollState
import app.order.summary.ToPayment
import app.order.summary.TryAgainLater
import app.punch2.CurrencyAmount
import app.punch2.PunchProjectSelectableReward
import app.ui7.DividerStyle
import button.PrimaryButton
import cancel.CancelConfirmDialog
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import com.moloco.sdk.internal.publisher.CurrencyComposables
import theme.AppTheme
import dialog.ConfirmDialog
import divider.SectionDivider
import kr.landebex.solroro.extension.ui.formatCount
import icon.ResourceIcon as DrawableIcon
import invite.InviteUiState
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatBuilder
import kr.landebex.solroro.R
import app.punch2.PunchProjectSelectedReward
import loading.LoadingOverlay
import app.model.ArtistOrder
import app.model.RalveNoAmount as Reward
import org.koin.androidx.compose.koinViewModel
import project.ProjectUnavailableDialog
import app.order.summary.PunchProjectSelectRewardViewModel
import reward.RewardUnavailableDialog
import share.LocalShareManager
import systembar.ApplySystemBarStyle as SetSystemBarStyle
import theme.FavoriteFirstBackground
import theme.FavoriteFirstBorder
import theme.FavoriteSecondBackground
import theme.FavoriteSecondBorder
import theme.FavoriteThirdBackground
import theme.FavoriteThirdBorder
import theme.InviteHeaderBackground
import theme.InviteHighlight
import app.ui.theme.AppTheme as PodoalTheme
import theme.ReferralCodeLabel
import kotlinx.datetime.Instant
import visibility.VisibilityType

/**
 * Must be assigned before first use; reading it earlier throws
 * UninitializedPropertyAccessException, because lateinit gives no default value.
 */
lateinit var appContext: Context

/**
 * Thin wrapper that shows the invite-link confirm dialog with fixed title and body strings and
 * forwards both callbacks unchanged.
 */
@Composable
fun showInviteLinkPopup(
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    ConfirmDialog(
        title = stringResource(R.string.invite_popup_link_title),
        message = stringResource(R.string.invite_popup_link_body),
        onDismissRequest = onDismissRequest,
        onConfirmClick = onConfirmClick,
    )
}

/**
 * Passes its arguments straight to the Compose Dialog, so callers control dismissal behaviour and
 * window options through properties.
 */
@Composable
fun showComposeDialogHost(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties, content = content)
}

/**
 * Stateful entry point: gathers context, clipboard, activity, share manager and a coroutine scope
 * here so that InviteContent stays free of platform objects and can run in previews.
 */
@Composable
fun InviteScreen(
    modifier: Modifier = Modifier,
    uiState: InviteUiState,
    onNavigationClick: () -> Unit
) {
    // Applies the system bar style on every composition of this screen, before any content is
    // drawn.
    SetSystemBarStyle()
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    val isInspectionMode = LocalInspectionMode.current
    val activity = LocalActivity.current
    val shareManager = LocalShareManager.current
    // The scope belongs to this composition and is cancelled when the screen leaves it, which ends
    // any copy or share work still running in it.
    val coroutineScope = rememberCoroutineScope()

    // The lambdas are rebuilt on each recomposition and read the current uiState. A tap therefore
    // acts on the state shown at that moment. The inspection-mode flag is passed so the copy path
    // can tell a preview from a running app.
    InviteContent(
        modifier = modifier,
        myReward = uiState.myReward,
        friendsReward = uiState.friendReward,
        referralCode = uiState.referralCode,
        invitedCount = uiState.invitedCount,
        accumulatedReward = uiState.accumulatedReward,
        onNavigationClick = onNavigationClick,
        onCopy = { copyReferralCode(isInspectionMode, coroutineScope, context, clipboard, uiState) },
        onInvite = { shareInvite(uiState, activity, coroutineScope, shareManager) },
    )
}

/**
 * Stateless layout of the invite screen. Every value comes in as a parameter and every action goes
 * out through a callback, so the whole screen can be rendered from fixed data.
 */
@Composable
fun InviteContent(
    modifier: Modifier = Modifier,
    myReward: Reward,
    friendsReward: Reward,
    referralCode: String,
    invitedCount: Long,
    accumulatedReward: Reward,
    onNavigationClick: () -> Unit,
    onCopy: () -> Unit,
    onInvite: () -> Unit,
) {
    // The outer column fills the screen. The top bar stays fixed and only the inner column
    // scrolls.
    Column(modifier = modifier.fillMaxSize()) {
        SolroroTopAppBar(
            title = { Text(stringResource(R.string.invite_solroro)) },
            onNavigationClick = onNavigationClick,
        )
        // Scrolling sits on this inner column, so the header, button, stats and notices scroll
        // together under the app bar.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .verticalScroll(rememberScrollState()),
        ) {
            // Header block with its own background, holding the title, the two reward lines, the
            // illustration and the tappable referral code box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(InviteHeaderBackground)
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(modifier = Modifier.padding(vertical = 6.dp)) {
                    Text(
                        text = buildAnnotatedString {
                            CurrencyComposables.appendHighlighted(
                                this,
                                SpanStyle(color = InviteHighlight),
                                stringResource(R.string.guide_invite_name),
                                stringResource(R.string.app_name),
                            )
                        },
                        style = AppTheme.typography.title1,
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                AppDivider(style = DividerStyle.InnerBorder)
                Spacer(modifier = Modifier.height(16.dp))

                // One style is derived here and shared by both reward lines. Its colour is carried
                // into each line's span through toSpanStyle().
                val highlightStyle = AppTheme.typography.title2.copy(color = InviteHighlight)

                // remember is keyed on the amount, so formatCount runs again only when
                // myReward.amount changes, not on every recomposition.
                val myRewardText = remember(myReward.amount) { myReward.amount.formatCount() }
                Text(
                    text = buildAnnotatedString {
                        CurrencyComposables.appendHighlighted(
                            this,
                            highlightStyle.toSpanStyle(),
                            stringResource(R.string.guide_invite_solroro_my, myRewardText),
                            myRewardText,
                        )
                    },
                    style = AppTheme.typography.body1,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(3.dp))

                // Same caching as the line above. The formatted text is passed both as the format
                // argument of the string and as the highlighted part.
                val friendsRewardText = remember(friendsReward.amount) { friendsReward.amount.formatCount() }
                Text(
                    text = buildAnnotatedString {
                        CurrencyComposables.appendHighlighted(
                            this,
                            highlightStyle.toSpanStyle(),
                            stringResource(R.string.guide_invite_solroro_friends, friendsRewardText),
                            friendsRewardText,
                        )
                    },
                    style = AppTheme.typography.body1,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                )

                // The negative y offset draws the image 16dp higher than its measured slot. It
                // overlaps the text above it, while the space it takes in the column stays the
                // same.
                Image(
                    painter = painterResource(R.drawable.invitation_img),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .offset(y = (-16).dp),
                )

                // Tapping the referral code box copies the code
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 56.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppTheme.colors.background)
                        .clickable(onClick = onCopy),
                ) {
                    // The three children of the Box are stacked on top of each other: this label
                    // sits at top-start through its padding, the code is centred, and the copy
                    // icon sits at the end.
                    Text(
                        text = stringResource(R.string.referral_code),
                        modifier = Modifier.padding(start = 20.dp, top = 12.dp),
                        color = ReferralCodeLabel,
                        style = AppTheme.typography.caption1,
                    )
                    Text(
                        text = referralCode,
                        modifier = Modifier.align(Alignment.Center),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.title3,
                    )
                    DrawableIcon(
                        Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 20.dp),
                        R.drawable.ic_copy_medium_normal,
                    )
                }
            }

            // Sits outside the header, so it uses the screen background. The horizontal padding of
            // 60dp narrows the button on both sides.
            PrimaryButton(
                modifier = Modifier.padding(horizontal = 60.dp, vertical = 20.dp),
                text = stringResource(R.string.invite_solroro),
                onClick = onInvite,
            )
            SectionDivider()
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.invite_received_solroro),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = AppTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(14.dp))
            // With IntrinsicSize.Min height the Row takes its height from the taller column. This
            // lets the VerticalDivider between them stretch to that height instead of filling the
            // whole scroll content.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 16.dp)
                    .background(AppTheme.colors.surface, RoundedCornerShape(10.dp)),
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.invite_succeed),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption1,
                    )
                    Text(
                        text = stringResource(R.string.n_people, invitedCount.formatCount()),
                        style = AppTheme.typography.body2,
                        textAlign = TextAlign.Center,
                    )
                }
                // A 2dp line in the background colour, drawn over the surface-coloured row, so it
                // reads as a gap that splits the two equal-weight stat columns.
                VerticalDivider(thickness = 2.dp, color = AppTheme.colors.background)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.invite_accumulate_solroro),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption1,
                    )
                    Text(
                        text = stringResource(R.string.n_al, accumulatedReward.amount.formatCount()),
                        style = AppTheme.typography.body2,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.read_please),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = AppTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Sets a default text style for everything inside InviteNotices: any Text there
            // without its own style uses caption1 in the secondary colour.
            CompositionLocalProvider(
                LocalTextStyle provides AppTheme.typography.caption1.copy(color = AppTheme.colors.textSecondary),
            ) {
                InviteNotices()
            }
            // navigationBarsPadding adds the system navigation bar inset to the 24dp, so the last
            // notice can scroll clear of the bar.
            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .height(24.dp),
            )
        }
    }
}

/**
 * Draws a pill-shaped badge whose border, background, heart image and label are all chosen by the
 * artist's rank.
 */
@Composable
fun FavoriteArtistRow(modifier: Modifier = Modifier, artistOrder: ArtistOrder) {
    // Passing ArtistOrder.Others throws IllegalArgumentException here. The Others branches below
    // only exist because each when must cover every value to compile.
    require(artistOrder != ArtistOrder.Others)

    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = when (artistOrder) {
                    ArtistOrder.First -> FavoriteFirstBorder
                    ArtistOrder.Second -> FavoriteSecondBorder
                    ArtistOrder.Third -> FavoriteThirdBorder
                    ArtistOrder.Others -> FavoriteFirstBorder
                },
                shape = CircleShape,
            )
            .background(
                color = when (artistOrder) {
                    ArtistOrder.First -> FavoriteFirstBackground
                    ArtistOrder.Second -> FavoriteSecondBackground
                    ArtistOrder.Third -> FavoriteThirdBackground
                    ArtistOrder.Others -> FavoriteFirstBackground
                },
                shape = CircleShape,
            )
            .padding(vertical = 3.dp)
            .padding(start = 6.dp, end = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rank decides the heart drawable, for example Second maps to img_heart_second.
        val drawableRes = when (artistOrder) {
            ArtistOrder.First -> R.drawable.img_heart_favorite
            ArtistOrder.Second -> R.drawable.img_heart_second
            ArtistOrder.Third -> R.drawable.img_heart_third
            ArtistOrder.Others -> R.drawable.img_heart_favorite
        }
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier.size(width = 13.dp, height = 10.dp),
        )
        Spacer(modifier = Modifier.width(1.dp))

        // The label string follows the same rank mapping as the colours and the image.
        val textRes = when (artistOrder) {
            ArtistOrder.First -> R.string.favorite_artist
            ArtistOrder.Second -> R.string.favorite_artist_2nd
            ArtistOrder.Third -> R.string.favorite_artist_3rd
            ArtistOrder.Others -> R.string.empty
        }
        Text(
            text = stringResource(textRes),
            style = PodoalTheme.typography.caption2,
            color = PodoalTheme.colors.textPrimary,
        )
    }
}

/**
 * Stateful reward selection screen. The view models come from Koin by default and can be replaced
 * for tests. AddRewardViewModel receives the chosen reward before the screen navigates to the
 * add-reward step.
 */
@Composable
fun RewardsScreen(
    modifier: Modifier = Modifier,
    viewModel: AddRewardViewModel = koinViewModel(),
    punchViewModel: PunchProjectSelectRewardViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToAddReward: () -> Unit,
    navigateToPayment: (projectId: String, orderId: String) -> Unit,
    handleError: (Throwable) -> Unit
) {
    SetSystemBarStyle()
    // collectAsState turns the view model's flow into Compose state, so every new emission
    // recomposes this function with the latest uiState.
    val uiState by punchViewModel.uiFlow.collectAsState()

    // Once something has changed, leaving asks for confirmation first
    val onBack: () -> Unit = remember(uiState.hasAmount) {
        // When hasAmount is true, back only sets showCancelConfirmDialog in the view model state.
        // The dialog further down then decides whether to leave. Otherwise back navigates away at
        // once.
        if (uiState.hasAmount) ({ punchViewModel.uiState.update { it.copy(showCancelConfirmDialog = true) } }) else onNavigationClick
    }

    // The confirm button is enabled only when there is a total amount and no check or load is
    // running. onSelect and onEdit look up the reward by id with first, which throws
    // NoSuchElementException if the id is not in selectableRewards. Selecting starts from a fresh
    // PunchProjectSelectedReward, while editing passes the existing one.
    RewardsContent(
        modifier = modifier,
        isLoading = uiState.isLoading,
        projectId = uiState.projectId,
        name = uiState.name,
        progressPercent = uiState.progressPercent,
        endDateTime = uiState.endDateTime,
        selectableRewards = uiState.selectableRewards,
        currency = uiState.currencyCode,
        amount = uiState.totalAmount,
        isPaymentAvailable = !uiState.allSoldOut,
        paymentInfo = uiState.firstReward,
        isButtonEnabled = uiState.hasTotalAmount && !uiState.isChecking && !uiState.isLoading,
        onBack = onBack,
        onRemove = punchViewModel::onRewardRemove,
        onConfirm = punchViewModel::checkRewards,
        onSelect = { rewardId ->
            viewModel.selectReward(uiState.selectableRewards.first { it.reward.id == rewardId }, PunchProjectSelectedReward())
            navigateToAddReward()
        },
        onEdit = { rewardId, reward ->
            viewModel.selectReward(uiState.selectableRewards.first { it.reward.id == rewardId }, reward)
            navigateToAddReward()
        },
    )

    // The overlay is drawn after RewardsContent, so it sits on top of it while checkRewards is in
    // progress.
    if (uiState.isChecking) {
        LoadingOverlay()
    }

    // Events form a queue, and only the head is shown. Until it is dropped, later events wait, so
    // two dialogs never appear at once.
    if (uiState.events.isNotEmpty()) {
        when (val event = uiState.events.first()) {
            // Both dialog branches drop the event before navigating back. This keeps the same
            // dialog from showing again if the screen stays in composition.
            TryAgainLater -> {
                RewardUnavailableDialog {
                    punchViewModel.dropFirstEvent()
                    onNavigationClick()
                }
            }

            ResetScrollState -> {
                ProjectUnavailableDialog {
                    punchViewModel.dropFirstEvent()
                    onNavigationClick()
                }
            }

            is ToPayment -> {
                // Keyed on the event queue, this runs once per queue state, so recomposition
                // does not repeat the navigation. Navigation happens before the event is reported
                // as handled.
                LaunchedEffect(uiState.events) {
                    // Navigation runs first and only then is the event removed from the queue. The
                    // removal changes uiState.events, which is the effect's key.
                    navigateToPayment(event.projectId, event.orderId)
                    punchViewModel.dropFirstEvent()
                }
            }
        }
    }

    // The flag is set by onBack when hasAmount is true, so this is the confirmation step of that
    // back path.
    if (uiState.showCancelConfirmDialog) {
        // The first callback and the trailing callback both call resetLoading, and only the
        // trailing one also navigates back.
        CancelConfirmDialog(punchViewModel::resetLoading) {
            punchViewModel.resetLoading()
            onNavigationClick()
        }
    }

    // System back uses the same onBack as the top bar, so both ways out go through the same
    // confirmation rule.
    BackHandler(onBack = onBack)

    // Errors are handled one at a time from the head of the list, the same way as events.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // Keyed on the error itself, so handleError runs once for each distinct head error.
        // onErrorHandled then removes it, and the next error becomes the head and starts a new
        // effect.
        LaunchedEffect(error) {
            handleError(error)
            punchViewModel.onErrorHandled(error)
        }
    }
}

/**
 * Stateless screen shell: Scaffold places the top bar and the bottom payment bar, and every value
 * and callback is forwarded to RewardsBody and the bars.
 */
@Composable
fun RewardsContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    projectId: String,
    name: String,
    progressPercent: Long,
    endDateTime: Instant?,
    selectableRewards: List<PunchProjectSelectableReward>,
    isPaymentAvailable: Boolean,
    currency: String,
    amount: Long,
    paymentInfo: CurrencyAmount,
    isButtonEnabled: Boolean,
    onBack: () -> Unit,
    onSelect: (String) -> Unit,
    onRemove: (String, PunchProjectSelectedReward) -> Unit,
    onEdit: (String, PunchProjectSelectedReward) -> Unit,
    onConfirm: () -> Unit,
) {
    // innerPadding holds the heights of the top and bottom bars. RewardsBody receives it so its
    // content is not hidden under them.
    Scaffold(
        modifier = modifier,
        topBar = { RewardsTopBar(onBack) },
        bottomBar = {
            RewardsBottomBar(isPaymentAvailable, currency, amount, paymentInfo, isButtonEnabled, onConfirm)
        },
    ) { innerPadding ->
        RewardsBody(
            innerPadding,
            isLoading,
            projectId,
            name,
            progressPercent,
            endDateTime,
            selectableRewards,
            onSelect,
            onRemove,
            onEdit,
        )
    }
}

/**
 * Custom layout that stacks all its children and centres each one inside a box as large as the
 * widest and the tallest child.
 */
@Composable
fun CenteredContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // Each child is measured with the incoming constraints as they are, so every child can use the
    // full space the parent offers.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // With no children, maxOfOrNull returns null and the size falls back to the minimum
        // constraints. For children of 100x40 and 60x80, the box is 100x80.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            // Each child is placed at half the leftover space on each axis. For the 100x80 box,
            // the 100x40 child goes to (0, 20) and the 60x80 child to (20, 0).
            placeables.forEach { it.place((width - it.width) / 2, (height - it.height) / 2) }
        }
    }
}

/**
 * Maps each VisibilityType to the AccessType of the same name. As an expression-bodied when, it
 * must cover every value, so a new VisibilityType will not compile until it is mapped here.
 */
fun VisibilityType.toAccessType(): AccessType = when (this) {
    VisibilityType.Public -> AccessType.Public
    VisibilityType.Private -> AccessType.Private
    VisibilityType.Invite -> AccessType.Invite
}

/**
 * Builds the path under the app's files directory: for "prefs.preferences_pb" it returns
 * filesDir/datastore/prefs.preferences_pb. The File is only created as a path object, and no
 * directory is made on disk.
 */
fun Context.getDataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")

/**
 * kotlinx-datetime's WithDate.date(format): only the library's own date formats write anything.
 */
fun writeFormat(d: DateTimeFormatBuilder.WithDate, format: DateTimeFormat<LocalDate>) {
    d.date(format)
}

/**
 * Wraps a list-based save and restore pair into a Compose Saver. The saved form is the list
 * returned by save, and restore receives that list back.
 */
fun <Original, Saveable> createStoreHolder(
    save: SaverScope.(value: Original) -> List<Saveable>,
    restore: (list: List<Saveable>) -> Original?,
): Saver<Original, Any> {
    // The cast lets a restore function that takes a typed list serve as the Saver's restore, which
    // accepts Any. No type check runs at the cast itself.
    @Suppress("UNCHECKED_CAST")
    return Saver(
        save = { value -> save(value) },
        restore = restore as (Any) -> Original?,
    )
}

/**
 * Navigates to a CategoryRoute built from the given id, with no extra navigation options.
 */
fun NavController.applyCategoryFilter(selectedCategoryId: String = "") {
    navigate(route = CategoryRoute(selectedCategoryId), navOptions = null)
}
