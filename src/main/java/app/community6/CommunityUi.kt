/*
 * Builds the artist community screen with Jetpack Compose, together with reusable UI pieces and
 * small I/O and theme helpers. CommunityScreen collects ArtistViewModel's UI state and its paged
 * community items, folds several loading flags into one, and hands everything to CommunityLayout,
 * which wraps the content in a pull-to-refresh container. A refresh reloads both the view model
 * and the paging source, and a refresh event from the view model also reloads the paging source.
 * One-shot events, paging refresh errors and the view model's error list are handled in effects
 * that report to handleError. The remaining functions are self-contained: top bar, join button,
 * chips, headers, dialogs, and helpers for URLs, byte channels, readers and theme attributes.
 */
@file:JvmName("CommunityUi")

package app.community6

import android.content.Context
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.compose.ArtistPullRefreshContent as ArtistCommunityContent
import app.artist.ArtistEvent
import app.ui.compose.ArtistViewModel
import community.ArtistMember
import community.CommunityItem
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import app.artist.CommunityTopBarTitle
import app.artistdetail.ArtistDetailInfo
import app.artistinfo.ArtistInfo
import app.ui.border.outlineBorder
import app.button.AppButton
import app.pagestate.CommunityViewModel
import app.communityresult.ResultContent
import app.createdialog.CreateUnavailableDialog
import app.model.RalveNoAmount
import app.currency.Currency
import app.dialog.DialogImageSize
import app.ui.compose4.buildResizedUrl as resizedImageUrl
import app.imagedialog.ImageDialog
import app.limitdialog.CreateLimitDialog
import community.VoteRewardsCount as ArtistRanking
import community.ArtistType as CommunitySortType
import app.progress.ProgressOverlay
import refresh.PullRefreshLayout
import app.scrollstate.ListScrollState as HeaderScrollState
import statusbar.SetStatusBarColor as StatusBarEffect
import app.theme.AppColors
import app.ui.theme.AppTheme
import app.vote.model.VotingResult
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.discard
import java.io.Reader
import java.io.StringWriter
import java.net.URL
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun CommunityScreen(
    modifier: Modifier = Modifier,
    viewModel: ArtistViewModel = koinViewModel(),
    communityViewModel: CommunityViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToAlroLio: (id: String) -> Unit,
    navigateToArtist: (String) -> Unit,
    navigateToCreateCommunityForm: (String, String, String) -> Unit,
    navigateToCommunityMain: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()
    val uiState by viewModel.uiState.collectAsState()
    val communityItems = viewModel.artistFlow.collectAsLazyPagingItems()
    // The screen counts as loading while the paging refresh is running or any of the three
    // separate state loads is still in flight; any single one keeps the refresh indicator showing.
    val isLoading = communityItems.loadState.refresh is LoadState.Loading ||
        uiState.isInfoLoading || uiState.isRanksLoading || uiState.isRewardsCountLoading
    CommunityLayout(
        modifier = modifier,
        isInfoLoading = uiState.isInfoInit,
        isLoading = isLoading,
        artistName = uiState.artistName,
        artistImageUrl = uiState.imageUrl,
        isPrivate = uiState.isBirthDay,
        isLiked = uiState.isLiked,
        likeCount = uiState.totalLikeCount,
        currencyList = uiState.ranks,
        ranking = uiState.rewardsCount,
        rankingTitle = uiState.agencyName,
        rankingDescription = uiState.debutDate,
        rewardTitle = uiState.birthDate,
        rewardDescription = uiState.leaderName,
        sortType = uiState.artistType,
        recentPosts = uiState.members,
        communityTitle = uiState.facebookUrl,
        communityDescription = uiState.instagramUrl,
        emptyTitle = uiState.twitterUrl,
        emptyDescription = uiState.youtubeUrl,
        communityItems = communityItems,
        communityCount = uiState.totalCommunityMemberCount,
        onNavigationClick = onNavigationClick,
        onRefresh = {
            viewModel.refresh()
            communityItems.refresh()
        },
        onLikeClick = viewModel::onLikeClick,
        // Keyed on the artist id only; the current state is read when clicked.
        onRewardsClick = remember(uiState.artistId) {
            { navigateToAlroLio(uiState.artistId) }
        },
        navigateToArtist = navigateToArtist,
        onCommunityClick = communityViewModel::checkCommunityAccess,
        onCreateCommunityClick = viewModel::onCreateCommunityClick,
    )

    // Keyed on Unit, so the collector starts once and lives as long as this composable stays in
    // composition, reloading the paged list on every emitted refresh event.
    LaunchedEffect(Unit) {
        viewModel.refreshEvent.collect { communityItems.refresh() }
    }

    // Drawn after the layout, so the overlay sits on top of the content while an access check
    // runs.
    if (uiState.isChecking) {
        ProgressOverlay()
    }

    when (val event = uiState.event) {
        is ArtistEvent.Created -> {
            // Runs once while the Created branch stays composed; navigation happens first, then
            // clearEvent is called from the same coroutine.
            LaunchedEffect(Unit) {
                navigateToCreateCommunityForm(event.artistId, event.artistName, event.imageUrl)
                viewModel.clearEvent()
            }
        }

        // Both dialogs pass clearEvent as their dismiss callback, so dismissing hands control back
        // to the view model.
        ArtistEvent.CreateUnavailable -> CreateUnavailableDialog(viewModel::clearEvent)

        ArtistEvent.CreateLimitReached -> CreateLimitDialog(viewModel::clearEvent)

        ArtistEvent.None -> {}
    }

    ResultContent(
        viewModel = communityViewModel,
        navigateToCommunityMain = navigateToCommunityMain,
        handleError = handleError
    )

    // Restarts whenever the load state object changes and reports only refresh failures; append or
    // prepend errors are not passed to handleError here.
    LaunchedEffect(communityItems.loadState) {
        (communityItems.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }

    // Errors are handled one at a time: only the first error in the list is reported, and
    // onErrorHandled is called with that same error after handleError returns.
    if (uiState.errors.isNotEmpty()) {
        val handledError = uiState.errors.first()
        // Keyed on the error itself, so when a different error becomes first the effect restarts
        // and reports it.
        LaunchedEffect(handledError) {
            handleError(handledError)
            viewModel.onErrorHandled(handledError)
        }
    }
}

@Composable
fun CommunityLayout(
    modifier: Modifier = Modifier,
    isInfoLoading: Boolean,
    isLoading: Boolean,
    artistName: String,
    artistImageUrl: String,
    isPrivate: Boolean,
    isLiked: Boolean,
    likeCount: Long,
    currencyList: List<*>,
    ranking: ArtistRanking,
    rankingTitle: String,
    rankingDescription: String,
    rewardTitle: String,
    rewardDescription: String,
    sortType: CommunitySortType,
    recentPosts: List<ArtistMember>,
    communityTitle: String,
    communityDescription: String,
    emptyTitle: String,
    emptyDescription: String,
    communityItems: LazyPagingItems<CommunityItem>,
    communityCount: Long,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    onLikeClick: () -> Unit,
    onRewardsClick: () -> Unit,
    navigateToArtist: (String) -> Unit,
    onCommunityClick: (String) -> Unit,
    onCreateCommunityClick: () -> Unit,
) {
    // Arguments are positional, so their order must match PullRefreshLayout's parameter order; the
    // fourth is the status-bar height taken from the window insets.
    PullRefreshLayout(
        modifier.fillMaxSize(),
        isLoading,
        onRefresh,
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
    ) {
        // All twenty-six arguments are positional, so any change to ArtistCommunityContent's
        // parameter list must be mirrored here in the same order or values of the same type will
        // silently swap.
        ArtistCommunityContent(
            isInfoLoading,
            isLiked,
            onLikeClick,
            onNavigationClick,
            artistName,
            artistImageUrl,
            isPrivate,
            likeCount,
            currencyList,
            ranking,
            onRewardsClick,
            rankingTitle,
            rankingDescription,
            rewardTitle,
            rewardDescription,
            sortType,
            recentPosts,
            navigateToArtist,
            communityTitle,
            communityDescription,
            emptyTitle,
            emptyDescription,
            communityItems,
            communityCount,
            onCreateCommunityClick,
            onCommunityClick,
        )
    }
}

@Composable
fun CommunityTopBar(
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit,
    scrollState: HeaderScrollState,
) {
    // The gradient stays while the header is scrolled less than 150.
    val showGradient = scrollState.offset.value < with(LocalDensity.current) { 150.toDp().value }
    // zIndex 1 draws the bar and its gradient above sibling content declared at the default
    // z-index.
    Box(modifier = modifier.zIndex(1f)) {
        if (showGradient) {
            // The gradient box's height follows the width at a 3.6 ratio, e.g. a 360 dp wide bar
            // gets a 100 dp gradient.
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.6f)
                    .background(
                        Brush.verticalGradient(listOf(AppColors.HeaderGradientStart, AppColors.Transparent))
                    )
            )
        }
        // The bar is transparent exactly while the gradient is shown, so it turns opaque at the
        // same scroll point where the gradient disappears.
        SolroroTopAppBar(title = { CommunityTopBarTitle() }, onNavigationClick = onNavigationClick, transparent = showGradient)
    }
}

@Composable
fun JoinCommunityButton(
    modifier: Modifier = Modifier,
    isJoined: Boolean,
    onClick: () -> Unit,
) {
    // Disabled once joined, so onClick can fire only while the user has not joined.
    AppButton(
        modifier = modifier,
        enabled = !isJoined,
        onClick = onClick,
    ) {
        JoinButtonText(isJoined)
    }
}

@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    showIcon: Boolean = true,
    description: String = "",
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // SectionTitle picks up titleMedium through LocalTextStyle rather than a style argument,
        // so its text inherits that style.
        CompositionLocalProvider(LocalTextStyle provides AppTheme.typography.titleMedium) {
            SectionTitle(title, showIcon)
        }
        // With the default empty description, only the title is shown and no spacing is added
        // below it.
        if (description.isNotEmpty()) {
            Text(
                text = description,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun SelectableChip(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    shape: RoundedCornerShape = CircleShape,
    onClick: () -> Unit,
) {
    // Clip is applied before clickable so the click ripple is bounded by the chip's shape; when
    // selected, the fill and the border both use Primary, so the outline blends into the fill.
    Surface(
        modifier = modifier.clip(shape).clickable(onClick = onClick),
        shape = shape,
        color = if (selected) AppColors.Primary else AppColors.Surface,
        border = outlineBorder(if (selected) AppColors.Primary else AppColors.Outline),
    ) {
        ChipText(selected, text)
    }
}

@Composable
fun VotingResultDialog(
    votingResult: VotingResult,
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onAdClick: (Boolean, VotingResult) -> Unit
) {
    // ordinal 1 is the second declared constant of the ralveNo enum; that case gets the first
    // drawable and every other constant gets the second.
    val imageResId = if (votingResult.ralveNoAmount.ralveNo.ordinal == 1) {
        R.drawable.img_voting_complete_podojelly
    } else {
        R.drawable.img_voting_complete_solroro
    }
    ImageDialog(
        { VotingCompleteTitle() },
        { VotingCompleteDescription() },
        DialogImageSize.Large,
        imageResId,
        { VotingCompleteNotice() },
        { VotingAdButton(visible) },
        onDismissRequest,
        onConfirmClick = { onAdClick(visible, votingResult) },
        dismissOnClickOutside = false,
    )
}

/**
 * isPrivate is the inverse of isOpen. The currency is the first RalveNoAmount across all
 * reward lists, or an empty Currency when there is none.
 */
fun ArtistDetailInfo.mapToUiModel(): ArtistInfo =
    ArtistInfo(
        artistObjectId = id.toString(),
        likeCount = likeCount,
        name = name,
        headerImageUrl = headerImageUrl,
        isLiked = isLiked,
        isPrivate = !isOpen,
        currency = rewards.flatten().filterIsInstance<RalveNoAmount>().firstOrNull()?.amount ?: Currency(),
        imageUrl = resizedImageUrl(343, 151, imageUrl),
    )

fun NavController.navigateToCommunity() {
    // Navigates with null options, so the default back-stack behaviour applies.
    navigate(CommunityRoute, null)
}

/** Compose's painterResource (vector XML or bitmap): the call points at the library (its copied internals are not callable from here). */
@Composable
fun loadPainterResource(id: Int): Painter = painterResource(id)

/**
 * use closes the stream after reading or when reading throws; I/O errors propagate to the caller.
 */
fun URL.readAllBytes(): ByteArray =
    openStream().use { it.readBytes() }

/**
 * Asks to discard up to Long.MAX_VALUE bytes, which in practice drains the channel until it is
 * closed; it suspends meanwhile and returns how many bytes were dropped.
 */
suspend fun ByteReadChannel.discardRemaining(): Long = discard(Long.MAX_VALUE)

/**
 * Copies the reader to a string in 8192-char chunks; an empty reader yields an empty string, and
 * the reader is not closed here.
 */
fun Reader.readAllText(): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var read = read(buffer)
    // read returns -1 at end of stream, so the loop stops there; a zero-length read writes nothing
    // and loops again.
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = read(buffer)
    }
    return writer.toString()
}

fun resolveThemeAttribute(context: Context, attributeResId: Int): TypedValue? {
    val typedValue = TypedValue()
    // Passing true resolves references, so an attribute that points to another resource yields the
    // final value; null means the theme does not define the attribute.
    if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
        return typedValue
    }
    return null
}

/**
 * Returns the resolved value's raw data, such as a color or a resource id depending on the
 * attribute type.
 */
fun resolveThemeAttributeOrThrow(context: Context, attributeResId: Int, componentName: String): Int {
    val typedValue = resolveThemeAttribute(context, attributeResId)
    if (typedValue == null) {
        // The message names the calling component and the attribute's full resource name, so the
        // missing theme entry can be located.
        throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                componentName,
                context.resources.getResourceName(attributeResId)
            )
        )
    }
    return typedValue.data
}

/** A banner with a close button (its compiled restart lambda is app.ui.compose.WidgetRenderer, kind 0). */
@Composable
fun DismissibleBanner(modifier: Modifier, visible: Boolean, onDismiss: () -> Unit) {
    // Returning early composes nothing at all when hidden, so the banner takes no space.
    if (!visible) return
    // CenterEnd puts the close button at the trailing edge of the full-width strip.
    Box(modifier.fillMaxWidth().background(Color(0xFFE8F0FE)), contentAlignment = Alignment.CenterEnd) {
        TextButton(onClick = onDismiss) { Text("\u2715") }
    }
}

/** A title bar with an optional subtitle (its compiled restart lambda is app.postform.VoteListContent, kind 0); bold when marked. */
@Composable
fun TitleBar(modifier: Modifier = Modifier, title: String, marked: Boolean, subtitle: String? = null) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        // A null fontWeight leaves the weight from the current text style unchanged.
        Text(title, fontWeight = if (marked) androidx.compose.ui.text.font.FontWeight.Bold else null)
        // The subtitle line is omitted entirely when null, while an empty string still composes an
        // empty Text.
        if (subtitle != null) Text(subtitle)
    }
}
