/*
 * Provides Compose pieces for a community home screen: a comment input row, a screen that feeds
 * view-model state and paged communities into a pull-to-refresh feed with its dialogs, package
 * sections with an optional recommended style, buttons, and simple confirm dialogs. MainTopBar
 * collects uiState and paging items from Koin-provided view models and passes plain values and
 * callbacks down to CommunityContent. It turns state flags into keyed effects that report back to
 * the view model so each event is acted on once. Alongside these sit standalone helpers: two
 * wrappers that pick and feed a composable slot from external renderer state, a dialog navigation
 * route, a link DTO to entity conversion, and a parser for a length-prefixed table of long pairs
 * read from a ByteReader.
 */
package app.community.ui2

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import adoverlay.OverlayConfig
import artistfilter.ArtistFilterBottomSheet
import button.FilledButton
import buttonshape.ButtonShapeType
import bytes.ByteReader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2
import communitycreated.CommunityCreatedDialog
import communitycreation.CommunityCreationResult
import app.community.ui3.CommunityCreationState
import torrevel.CommunityFeed
import torrevel.TorreVelViewModel
import torrevel.CommunityItem
import torrevel.FilterSheetState
import torrevel.MyCommunityState
import communitymodel.ArtistFilter
import communitymodel.CommunitySortType
import communitymodel.MyCommunity
import communityoff.CommunityOffDialog
import communityreview.CommunityUnderReviewDialog
import communitystate.CommunityStateViewModel
import communitystatehandler.CommunityStateHandler
import countdown.CountdownTimer
import currency.CurrencyType
import currencydefaults.defaultCurrencyType
import dateformat.formatInstant
import datetype.DateDisplayType
import app.designsystem.themeColors as designColors
import app.designsystem.themeTypography as designTypography
import dialog.ConfirmDialog
import divider.ContentDivider
import farm.FarmPackage
import farm.FarmPackageItem
import gesture.TransformListener
import icon.AppIcon
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.community.CommunityTag
import link.LinkDto
import linkstore.LinkEntity
import app.compose.MainTopBarUiState
import navigation.NavigationActions
import org.koin.androidx.compose.koinViewModel
import placeholder.textPlaceholder
import pullrefresh.PullToRefreshContainer
import scroll.rememberHomeScrollState
import seek.SeekTable
import surface.ClickableSurface
import systembar.StatusBarEffect
import systembarstyle.defaultStatusBarStyle
import theme.ButtonCornerRadius
import theme.PodoalTheme
import theme.RecommendBadgeBackground
import theme.RecommendLabel
import theme.SendButtonDisabled
import topbar.HomeTopBar
import transform.TransformController

/**
 * Formats birth as a date with DateDisplayType.Date and inserts it into the age_birth_limit string
 * for a confirm dialog; when it closes is left to the caller's onDismissRequest.
 */
@Composable
fun showAgeBirthLimitDialog(birth: Instant, onDismissRequest: () -> Unit) {
    ConfirmDialog(
        stringResource(R.string.age_birth_limit, formatInstant(birth, DateDisplayType.Date)),
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Single-row input with a send control; the caller owns the text, so every keystroke goes out
 * through onTextChange and comes back as the text parameter. The send slot shows a spinner while
 * isLoading, otherwise a circle that is enabled only for non-empty text. Both the keyboard Send
 * action and the circle clear focus before calling onSendClick. The default focusRequester is
 * remembered per call site, so a caller that wants to focus the field from outside must pass its
 * own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommentInputBar(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    hintText: String,
    maxLines: Int,
    trailingIcon: (@Composable () -> Unit)? = null,
    isLoading: Boolean,
    currencyType: CurrencyType = defaultCurrencyType,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onSendClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val isImeVisible = WindowInsets.isImeVisible
    // Keyed on IME visibility, so it reruns each time the keyboard shows or hides; only the hide
    // case acts, dropping focus so the field does not stay focused without a keyboard.
    LaunchedEffect(focusManager, isImeVisible) {
        if (!isImeVisible) focusManager.clearFocus()
    }
    Box(modifier = modifier) {
        // Modifier order matters: the background is applied first, so it also covers the 16.dp
        // padding and the navigation bar and IME insets added after it, and the row's content is
        // lifted above the keyboard.
        Row(
            modifier = Modifier
                .background(designColors().background)
                .padding(16.dp)
                .navigationBarsPadding()
                .imePadding(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textColor = designColors().textPrimary
            // Provides the input style through LocalTextStyle so the hint Text in decorationBox
            // gets the same style as the field text, which only overrides the colour.
            CompositionLocalProvider(LocalTextStyle provides designTypography().inputText) {
                BasicTextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                    textStyle = LocalTextStyle.current.copy(color = textColor),
                    keyboardActions = KeyboardActions(onSend = {
                        focusManager.clearFocus()
                        onSendClick()
                    }),
                    maxLines = maxLines,
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier.weight(1f)) {
                                // The hint is drawn only while text is empty and shares the Box
                                // with innerTextField, so it vanishes on the first character.
                                if (text.isEmpty()) {
                                    Text(text = hintText)
                                }
                                innerTextField()
                            }
                            // The trailing icon sits outside the weighted Box, so it keeps its own
                            // width and the text area shrinks around it.
                            trailingIcon?.invoke()
                        }
                    },
                )
            }
            Spacer(Modifier.width(6.dp))
            // The spinner takes the same 32.dp slot as the send circle, so the row does not shift,
            // and no send tap is possible while loading.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(32.dp).padding(6.dp), strokeWidth = 3.dp)
            } else {
                val isSendEnabled by rememberUpdatedState(text.isNotEmpty())
                // The send circle uses the primary colour and is clickable only when text is
                // non-empty; with empty text it shows SendButtonDisabled and ignores taps.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(if (isSendEnabled) MaterialTheme.colorScheme.primary else SendButtonDisabled)
                        .clickable(enabled = isSendEnabled) {
                            focusManager.clearFocus()
                            onSendClick()
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    val iconColor = designColors().iconPrimary
                    AppIcon(resId = R.drawable.ic_arrow_right_line_medium_normal, tint = { iconColor })
                }
            }
        }
        // A second child of the outer Box, so it is layered over the row rather than placed after
        // it as in a column.
        ContentDivider()
    }
}

/**
 * Renders a rounded clickable surface labelled with the textRes string; anything it should open is
 * done by the caller's onClick.
 */
@Composable
fun ShowBottomSheet(modifier: Modifier, textRes: Int, onClick: () -> Unit) {
    ClickableSurface(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(ButtonCornerRadius),
        color = PodoalTheme.colors.background,
    ) {
        Text(text = stringResource(textRes))
    }
}

/**
 * Stateful entry point: view models come from Koin by default, uiState and the paged communities
 * are collected here, and CommunityContent receives only values and callbacks. After the content,
 * the same composition renders whatever uiState asks for: the artist filter sheet, creation
 * navigation or result dialogs, the community-off dialog, and error reporting through handleError.
 */
@Composable
fun MainTopBar(
    modifier: Modifier = Modifier,
    mainTopBarUiState: MainTopBarUiState,
    viewModel: TorreVelViewModel = koinViewModel(),
    communityViewModel: CommunityStateViewModel = koinViewModel(),
    onLogoClick: () -> Unit,
    navigateToPasstival: (String) -> Unit,
    navigateToCommunitySearch: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    navigateToNotification: () -> Unit,
    navigateToCommunityMain: (String) -> Unit,
    navigateToCommunityInvitation: () -> Unit,
    navigateToCreateCommunitySearchArtist: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect(defaultStatusBarStyle)
    val uiState by viewModel.uiState.collectAsState()
    val communities = viewModel.communities.collectAsLazyPagingItems()
    // The indicator shows while any of three sources is busy: the view model's load, its refresh,
    // or the paging refresh. Example: if a pull finishes the paging reload while viewModel.refresh
    // still runs, isRefreshing stays true.
    val isRefreshing = uiState.isLoading || uiState.isRefreshing ||
        communities.loadState.refresh is LoadState.Loading
    // onRefresh reloads both sources: communities.refresh() restarts paging and
    // viewModel.refresh() reloads the non-paged state, matching the flags combined in
    // isRefreshing.
    CommunityContent(
        modifier = modifier,
        isLoggedIn = uiState.isLoggedIn,
        mainTopBarUiState = mainTopBarUiState,
        onLogoClick = onLogoClick,
        navigateToPasstival = navigateToPasstival,
        navigateToCommunitySearch = navigateToCommunitySearch,
        navigateToMelmeTia = navigateToMelmeTia,
        navigateToNotification = navigateToNotification,
        showBlock = uiState.isBlocked,
        isRefreshing = isRefreshing,
        onRefresh = {
            communities.refresh()
            viewModel.refresh()
        },
        myCommunities = uiState.myCommunities,
        onCheckCommunityState = communityViewModel::checkCommunityState,
        myCommunityState = uiState.myCommunityState,
        navigateToCommunityInvitation = navigateToCommunityInvitation,
        evneRen = uiState.selectedArtistFilter,
        sortType = uiState.sortType,
        onFilterClick = viewModel::onFilterClick,
        tags = uiState.tags,
        onTagClick = viewModel::onTagSelect,
        communities = communities,
        onCreateCommunityClick = viewModel::onCreateCommunityClick,
    )
    // Keyed on Unit, so my communities are fetched once each time MainTopBar enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchMyCommunities()
    }
    when (uiState.filterSheetState) {
        FilterSheetState.Hidden -> Unit
        FilterSheetState.Visible -> {
            val selectedFilter = uiState.selectedArtistFilter
            // The sheet needs a current selection; if the state is Visible but
            // selectedArtistFilter is null, nothing is drawn and filterBottomSheetShown is not
            // called from here.
            if (selectedFilter != null) {
                ArtistFilterBottomSheet(
                    options = uiState.artistFilterOptions,
                    selectedFilter = selectedFilter,
                    onShown = viewModel::filterBottomSheetShown,
                    onFilterSelect = viewModel::onFilterSelect,
                )
            }
        }
    }
    when (val creationState = uiState.creationState) {
        CommunityCreationState.SearchArtist -> {
            // Navigates on entering SearchArtist, then calls onCommunityCreationStateConsumed; the
            // Unit key keeps it from firing again while this branch stays composed.
            LaunchedEffect(Unit) {
                navigateToCreateCommunitySearchArtist()
                viewModel.onCommunityCreationStateConsumed()
            }
        }
        CommunityCreationState.Idle -> Unit
        is CommunityCreationState.Finished -> {
            // Both results show a dialog whose dismissal calls onCommunityCreationStateConsumed,
            // and the dialog is composed for as long as the state stays Finished.
            when (creationState.result) {
                CommunityCreationResult.Created ->
                    CommunityCreatedDialog(viewModel::onCommunityCreationStateConsumed)
                CommunityCreationResult.UnderReview ->
                    CommunityUnderReviewDialog(viewModel::onCommunityCreationStateConsumed)
            }
        }
    }
    // Receives the same communityViewModel whose checkCommunityState the feed calls through
    // onCheckCommunityState.
    CommunityStateHandler(communityViewModel, navigateToCommunityMain, handleError)
    if (uiState.showCommunityOffDialog) {
        CommunityOffDialog(viewModel::communityOffDialogShown)
    }
    val context = LocalContext.current
    // Runs once per change of the refresh state and shows a Toast with the error message only for
    // logged-out users; isLoggedIn is read when the effect starts, not used as a key.
    LaunchedEffect(communities.loadState.refresh) {
        val refreshState = communities.loadState.refresh
        if (refreshState is LoadState.Error && !uiState.isLoggedIn) {
            Toast.makeText(context, refreshState.error.message, Toast.LENGTH_SHORT).show()
        }
    }
    // Keyed on the whole loadState, so any change, append or prepend included, reruns it; while
    // refresh stays in Error, handleError is called on each such change. It does not check login,
    // so a logged-out user gets both the Toast and handleError.
    LaunchedEffect(communities.loadState) {
        (communities.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    // Errors are handled one at a time, first in the list first; the effect is keyed on the error,
    // so a new effect starts only when a different error becomes first, and the same error object
    // is not handled twice.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * Stateless layout: the top bar sits above a pull-to-refresh feed in a Column, with an optional
 * block banner. CommunityFeed takes its arguments by position, so their order must match its
 * parameter list.
 */
@Composable
fun CommunityContent(
    modifier: Modifier = Modifier,
    isLoggedIn: Boolean,
    mainTopBarUiState: MainTopBarUiState,
    onLogoClick: () -> Unit,
    navigateToPasstival: (String) -> Unit,
    navigateToCommunitySearch: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    navigateToNotification: () -> Unit,
    showBlock: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    myCommunities: List<MyCommunity>,
    onCheckCommunityState: (String) -> Unit,
    myCommunityState: MyCommunityState,
    navigateToCommunityInvitation: () -> Unit,
    evneRen: ArtistFilter?,
    sortType: CommunitySortType,
    onFilterClick: () -> Unit,
    tags: List<CommunityTag>,
    onTagClick: (CommunityTag) -> Unit,
    communities: LazyPagingItems<CommunityItem>,
    onCreateCommunityClick: () -> Unit,
) {
    val colors = PodoalTheme.colors
    Box(modifier = modifier.background(colors.background)) {
        Column {
            // One scroll state drives both HomeTopBar's listState and the feed, so the top bar
            // follows feed scrolling.
            val scrollState = rememberHomeScrollState()
            val passtival = mainTopBarUiState.passtival
            HomeTopBar(
                listState = scrollState.listState,
                title = mainTopBarUiState.title,
                isPasstivalVisible = passtival.isVisible,
                profileImageUrl = mainTopBarUiState.profileImageUrl,
                passtivalId = passtival.id,
                passtivalImageUrl = passtival.imageUrl,
                passtivalTitle = passtival.title,
                hasMelmeTiaBadge = mainTopBarUiState.hasMelmeTiaBadge,
                hasNotificationBadge = mainTopBarUiState.hasNotificationBadge,
                onLogoClick = onLogoClick,
                onPasstivalClick = navigateToPasstival,
                onSearchClick = navigateToCommunitySearch,
                onMelmeTiaClick = navigateToMelmeTia,
                onNotificationClick = navigateToNotification,
            )
            PullToRefreshContainer(
                modifier = Modifier.fillMaxSize(),
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
            ) {
                CommunityFeed(
                    isLoggedIn,
                    scrollState,
                    myCommunities,
                    onCheckCommunityState,
                    myCommunityState,
                    navigateToCommunityInvitation,
                    evneRen,
                    sortType,
                    onFilterClick,
                    tags,
                    onTagClick,
                    communities,
                    onCreateCommunityClick,
                )
            }
        }
        // Drawn after the Column in the same Box, so the black banner overlays the bottom of the
        // feed instead of pushing it up.
        if (showBlock) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.Black)
                    .padding(10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.block_community),
                    color = PodoalTheme.colors.textInverse,
                    textAlign = TextAlign.Center,
                    style = PodoalTheme.typography.bannerText,
                )
            }
        }
    }
}

/**
 * Draws one FarmPackageItem per package inside a section styled by showBanner; the same flag marks
 * every item as recommended, so a recommended section badges all its items. An empty list still
 * draws the title and any expiry.
 */
@Composable
fun PackageListScreen(
    modifier: Modifier = Modifier,
    title: String,
    expiry: Instant?,
    packages: List<FarmPackage>,
    showBanner: Boolean,
    onPackageClick: (FarmPackage) -> Unit,
    onPackageInfoClick: (FarmPackage) -> Unit,
) {
    PackageSectionContainer(modifier = modifier, title = title, expiry = expiry, showBanner = showBanner) {
        packages.forEach { packageModel ->
            FarmPackageItem(
                farmPackage = packageModel,
                isRecommended = showBanner,
                onClick = { onPackageClick(packageModel) },
                onInfoClick = { onPackageInfoClick(packageModel) },
            )
        }
    }
}

/**
 * Plain section: a one-line title with textPlaceholder and, if expiry is set, a countdown 8.dp
 * below it, both inset 16.dp horizontally; content follows 18.dp lower without that inset, so
 * items set their own horizontal padding.
 */
@Composable
fun PackageSection(
    modifier: Modifier,
    title: String,
    expiry: Instant?,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = title,
                modifier = Modifier.textPlaceholder(),
                maxLines = 1,
                style = PodoalTheme.typography.packageTitle,
            )
            if (expiry != null) {
                Spacer(Modifier.height(8.dp))
                PackageInfoText(expiry = expiry)
            }
        }
        Spacer(Modifier.height(18.dp))
        content()
    }
}

@Composable
fun PackageSectionContainer(
    modifier: Modifier = Modifier,
    title: String,
    expiry: Instant?,
    showBanner: Boolean,
    content: @Composable () -> Unit,
) {
    // Both variants take the same title, expiry and content, so showBanner changes only the
    // section styling around the content.
    if (showBanner) {
        RecommendedPackageSection(modifier, title, expiry, content)
    } else {
        PackageSection(modifier, title, expiry, content)
    }
}

@Composable
fun PackageInfoText(
    modifier: Modifier = Modifier,
    expiry: Instant,
    color: Color = LocalContentColor.current,
) {
    // remember keeps one no-op lambda across recompositions, so CountdownTimer gets the same
    // onFinish instance every time and nothing runs when the countdown ends.
    val onFinish = remember<suspend () -> Unit> { {} }
    // CountdownTimer supplies the remaining-time text; this only applies modifier and color, which
    // defaults to the ambient LocalContentColor.
    CountdownTimer(expiry, onFinish = onFinish) { remainingText ->
        Text(text = remainingText, modifier = modifier, color = color)
    }
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    shapeType: ButtonShapeType = ButtonShapeType.RoundSquare,
) {
    // RoundSquare builds a Material3 Button from the design colours with no elevation; every other
    // shape type goes to the else branch, a CircleShape FilledButton.
    when (shapeType) {
        ButtonShapeType.RoundSquare -> {
            // 14.dp serves as both corner radius and content padding, so changing it alters the
            // shape and the button size together.
            val padding = 14.dp
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                shape = RoundedCornerShape(padding),
                colors = ButtonDefaults.buttonColors(
                    containerColor = designColors().primary,
                    contentColor = designColors().textInverse,
                    disabledContainerColor = designColors().disabled,
                    disabledContentColor = designColors().textInverse,
                ),
                elevation = null,
                contentPadding = PaddingValues(padding),
            ) {
                Text(text = text)
            }
        }
        else -> {
            // Here `enabled` picks the container colour and gates onClick. It is not passed to FilledButton.
            val containerColor = if (enabled) PodoalTheme.colors.primary else PodoalTheme.colors.disabled
            FilledButton(
                modifier = modifier,
                onClick = { if (enabled) onClick() },
                shape = CircleShape,
                containerColor = containerColor,
                contentColor = PodoalTheme.colors.textInverse,
            ) {
                Text(text = text)
            }
        }
    }
}

/**
 * Stamps savedAt with the current time as Instant.toString(), an ISO-8601 string, so converting
 * the same DTO twice gives different entities. id is stored as a string and linkType by its name,
 * so renaming a linkType constant changes the stored value.
 */
fun LinkDto.toUiModel(userId: String): LinkEntity {
    val savedAt = Clock.System.now().toString()
    return LinkEntity(id.toString(), userId, index, url, savedAt, imageUrl, position, linkType.name, false)
}

@Composable
fun ForbiddenWordDialog(onDismissRequest: () -> Unit) {
    // Confirm dialog titled with popup_title_forbidden_word; the caller decides when it is shown
    // and dismissed.
    ConfirmDialog(stringResource(R.string.popup_title_forbidden_word), onDismissRequest = onDismissRequest)
}

/**
 * Same layout as PackageSection, but on a gradient with a thumbs-up badge above the title and
 * inverse text colours, including the countdown; 22.dp top and 28.dp bottom padding frame the
 * gradient.
 */
@Composable
fun RecommendedPackageSection(
    modifier: Modifier,
    title: String,
    expiry: Instant?,
    content: @Composable () -> Unit,
) {
    // startY at positive infinity with endY 0 makes the gradient run from the bottom edge upward,
    // so the first recommendGradient colour is at the bottom.
    Column(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    designColors().recommendGradient,
                    startY = Float.POSITIVE_INFINITY,
                    endY = 0f,
                ),
            )
            .padding(top = 22.dp, bottom = 28.dp),
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Row(
                modifier = Modifier
                    .background(RecommendBadgeBackground, RoundedCornerShape(4.dp))
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(resId = R.drawable.ic_thumbup_fill_small_normal, tint = { RecommendLabel })
                Spacer(Modifier.width(1.dp))
                Text(
                    text = stringResource(R.string.farm_package_recommend),
                    color = RecommendLabel,
                    style = designTypography().badgeLabel,
                )
            }
            Spacer(Modifier.height(8.dp))
            Text(
                text = title,
                modifier = Modifier.textPlaceholder(),
                color = designColors().textInverse,
                maxLines = 1,
                style = designTypography().packageTitle,
            )
            if (expiry != null) {
                Spacer(Modifier.height(8.dp))
                PackageInfoText(expiry = expiry, color = designColors().textInverse)
            }
        }
        Spacer(Modifier.height(18.dp))
        content()
    }
}

/**
 * adState.a() picks the slot: true selects contentWhenTrue, false selects contentWhenFalse, and a
 * null adState selects none. A chosen slot renders only when adState is an s_2, t_2 or u_2; any
 * other state draws nothing. The Boolean handed to the slot is true only for a u_2 that is neither
 * s_2 nor t_2.
 */
@Composable
fun BoxScope.VastAdContent(
    adViewModel: x_2,
    adState: w_2?,
    contentWhenFalse: (@Composable BoxScope.(x_2, Boolean) -> Unit)?,
    contentWhenTrue: (@Composable BoxScope.(x_2, Boolean) -> Unit)?,
) {
    val content = when (adState?.a()) {
        true -> contentWhenTrue
        false -> contentWhenFalse
        null -> null
    }
    val isFirstState = adState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s_2
    val isThirdState = !isFirstState &&
        adState !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t_2 &&
        adState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u_2
    if (content != null) {
        val body: @Composable () -> Unit = { content(adViewModel, isThirdState) }
        // All three matched branches call the same body, so another state type renders only if a
        // branch is added here.
        when (adState) {
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s_2 -> body()
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t_2 -> body()
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u_2 -> body()
            else -> {}
        }
    }
}

@Composable
fun BoxScope.MraidContent(
    adState: StateFlow<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.f_2>,
    mraidAd: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2,
    overlay: OverlayConfig,
    content: @Composable BoxScope.(
        Boolean,
        Boolean,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2,
        OverlayConfig,
        Boolean,
        UInt,
        UInt,
    ) -> Unit,
    visible: Boolean,
) {
    // collectAsState gives a State delegate, so each read of state, including those inside the
    // loop below, sees the latest value instead of the one at launch.
    val state by adState.collectAsState()
    // remember keeps the count across recompositions, but it starts again from 0 if this
    // composable leaves composition and comes back.
    var elapsedSeconds by remember { mutableStateOf(0) }
    // Ticks every 1000 ms while this composable stays composed, counting only ticks on which state
    // is d_2. Example: five ticks with d_2 on the first three and another state on the last two
    // leave elapsedSeconds at 3.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            if (state is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2) {
                elapsedSeconds += 1
            }
        }
    }
    val elapsed = elapsedSeconds
    // Takes a from d_2 while in that state, otherwise 0.
    val progress = (state as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2)?.a ?: 0
    // Positional arguments: whether state is c_2, whether it is not e_2, mraidAd, overlay,
    // visible, the counted seconds, and progress; the slot's lambda must read them in this order.
    content(
        state is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2,
        state !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e_2,
        mraidAd,
        overlay,
        visible,
        elapsed.toUInt(),
        progress.toUInt(),
    )
}

/**
 * Navigates to InitialIdRoute carrying initialId with no nav options, so the default navigate
 * behaviour applies; registerDialogRoute shows that route as a dialog.
 */
fun NavController.setInitialId(initialId: String = "") {
    navigate(InitialIdRoute(initialId), navOptions = null)
}

/**
 * Reads a table of long pairs: one skipped byte, a 3-byte unsigned length, then 18-byte entries. A
 * first long of -1 ends the table early and both arrays are trimmed to the entries read. In every
 * case the reader ends at the byte after the declared length.
 */
fun parseLongPairs(buffer: ByteReader): SeekTable {
    buffer.skip(1)
    val size = buffer.readUnsignedInt24()
    // Taken after the 4 header bytes are read, so the final skip lands exactly at the end of the
    // declared block.
    val endPosition = buffer.position.toLong() + size
    // Each entry takes 18 bytes: two 8-byte values followed by 2 skipped bytes.
    val count = size / 18
    // Example: size 40 gives count 2, using 36 bytes for entries; the final skip passes over the 4
    // leftover bytes.
    var ids1 = LongArray(count)
    var ids2 = LongArray(count)

    for (i in 0 until count) {
        val id1 = buffer.readLong()
        // Checked before the second long is read, so the reader stops 8 bytes into that entry;
        // copyOf(i) keeps entries 0 to i-1, so a sentinel at i = 1 leaves one pair.
        if (id1 == -1L) {
            ids1 = ids1.copyOf(i)
            ids2 = ids2.copyOf(i)
            break
        }
        ids1[i] = id1
        ids2[i] = buffer.readLong()
        buffer.skip(2)
    }

    // Skips from wherever the loop stopped to endPosition, covering the unread rest of a sentinel
    // entry and any remainder when size is not a multiple of 18.
    buffer.skip((endPosition - buffer.position).toInt())
    return SeekTable(ids1, ids2)
}

/**
 * Registers InitialIdRoute as a dialog destination that renders InitialIdScreen; typeMap is empty,
 * so no custom NavType mappings are supplied for the route's fields.
 */
fun NavGraphBuilder.registerDialogRoute(navigationActions: NavigationActions) {
    dialog<InitialIdRoute>(typeMap = emptyMap()) {
        InitialIdScreen(navigationActions)
    }
}

// Forwards the change to the registered listener with no rotation.
fun drawBorder(
    painter: TransformController,
    alpha: Float = 1f,
    color: Offset = Offset.Zero,
    brush: Offset = Offset.Zero,
) {
    (painter.listenerState.value as TransformListener).invoke(alpha, color, 0f, brush)
}
