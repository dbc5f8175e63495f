/*
 * Provides the Compose pieces of a community comments screen, reward rank rows, an FAQ list,
 * badges and small buttons, along with plain mappers between response, entity and domain models, a
 * navigation route helper and a function that assembles an ad renderer. showCommunityComments
 * reads uiState and a paging flow from CommentsViewModel and hands them to showCommentInput, which
 * lays out the screen and routes every user action back to view model methods. Dialogs appear
 * while their sealed state in uiState is Show, and their callbacks report back to the view model.
 * The pull-to-refresh flag is set in onRefresh and cleared by a snapshotFlow collector. The post
 * mappers store enums by name and times as epoch millis, and valueOf and fromEpochMilliseconds
 * read them back.
 */
package app.screen.compose

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import badge.toBadge
import blockdialog.UserBlockDialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l2_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0_2
import comments.CommentsViewModel
import community.CommunityGrade
import community.Post
import database.PostEntity
import designsystem.currentColors
import designsystem.currentTypography
import dialog.CleanCampaignDialogState
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState
import dialog.ReportCommentDialogState
import dialog.ReportTarget
import dialog.UserBlockDialogState
import divider.AppDivider
import app.model3.NotificationSetting
import domain.NotificationType
import domain.RpsHand
import empty.EmptyContent
import entity.NotificationSettingEntity
import entity.NotificationTypeEntity
import faq.Faq
import game.RpsChoice
import grade.toCommunityGrade
import icon.AppIcon
import imageloader.ImageLoaderProvider
import imageurl.resizedImageUrl
import input.CommentTextField
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import community.CommunityComment
import level.LevelIconSize
import model.Badge
import model.BadgeType
import model.ProjectStatus
import network.PostResponse
import org.koin.androidx.compose.koinViewModel
import placeholder.DefaultPlaceholder
import refresh.PullRefreshBox
import repeatreport.RepeatReportUserBlockDialog
import reportdialog.ReportDialog
import reward.RewardRank
import sheet.AppModalBottomSheet
import spacing.Spacing
import systembar.ApplySystemBarStyle
import theme.AppTheme
import theme.ReviewButtonBackground
import timer.TimeTicker
import tracking.VastTrackingOptions
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/**
 * Shows the rating content in a modal bottom sheet that always opens fully, because
 * skipPartiallyExpanded is true. The same sheetState and coroutine scope go to RatingContent, so
 * the content can act on this sheet from a coroutine. onDismissRequest goes to both the sheet and
 * the content, so either one can close it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRatingDialog(
    modifier: Modifier = Modifier,
    onRatingComplete: (rating: Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    AppModalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        showDragHandle = true,
    ) {
        RatingContent(
            onRatingComplete = onRatingComplete,
            scope = scope,
            sheetState = sheetState,
            onDismissRequest = onDismissRequest
        )
    }
}

/**
 * Renders the receiving label over a background painted by drawReceivingBackground in drawBehind.
 * That background covers the whole padded box. The two padding calls add up, so the right side
 * gets 11 dp (7 + 4) and the left side gets 7 dp.
 */
@Composable
fun showVoteReceivingMessage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .drawBehind { drawReceivingBackground() }
            .padding(horizontal = 7.dp, vertical = 1.dp)
            .padding(end = 4.dp)
    ) {
        Text(
            text = stringResource(R.string.vote_page_receiving),
            style = AppTheme.typography.bodyBold14,
            color = AppTheme.colors.textDefault
        )
    }
}

/**
 * Wires CommentsViewModel to the comments layout and shows the report, block, delete, campaign and
 * ban-word dialogs, each driven by its own uiState field. It also forwards paging refresh errors
 * and queued toast messages to handleError. Reply navigation adds the communityId and postId from
 * uiState, read at click time, to the clicked comment.
 */
@Composable
fun showCommunityComments(
    modifier: Modifier = Modifier,
    viewModel: CommentsViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    navigateToCommunityPostReplies: (String, String, CommunityComment) -> Unit,
    handleUrl: (url: String) -> Unit,
    handleError: (error: Throwable) -> Unit
) {
    ApplySystemBarStyle()

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()
    // Saved across configuration changes, so a pull-to-refresh started before a recreation still
    // scrolls to the top when it finishes.
    var isPullRefreshing by rememberSaveable { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Derived from the paging refresh state, so the spinner shows for every refresh, not only
    // pulls. isPullRefreshing is what separates user pulls from other refreshes.
    val isRefreshing = pagingItems.loadState.refresh is LoadState.Loading

    // 게시물 댓글 목록 화면 레이아웃
    showCommentInput(
        modifier = modifier,
        isRefreshing = isRefreshing,
        communityGrade = uiState.communityGrade,
        listState = listState,
        pagingItems = pagingItems,
        inputText = uiState.inputText,
        hasMore = uiState.hasMore,
        hiddenCommentIds = uiState.hiddenCommentIds,
        onNavigationClick = onNavigationClick,
        onRefresh = {
            isPullRefreshing = true
            pagingItems.refresh()
        },
        onInputTextChange = viewModel::onInputTextChange,
        handleUrl = handleUrl,
        showUserInfo = viewModel::showUserInfo,
        onLikeClick = viewModel::onLikeClick,
        onDeleteClick = viewModel::onDeleteClick,
        navigateToCommunityPostReplies = { comment ->
            navigateToCommunityPostReplies(uiState.communityId, uiState.postId, comment)
        },
        onReportClick = viewModel::onReportClick,
        onSendClick = viewModel::onSendClick
    )

    // scroll back to the top once a pull-to-refresh has finished loading
    LaunchedEffect(pagingItems, listState) {
        // Only the combination of the flag and NotLoading triggers a scroll. For example, a pull
        // sets the flag, Loading is ignored, and NotLoading scrolls to item 0 and clears the flag.
        // An Error leaves the flag set, so the next successful refresh still scrolls.
        snapshotFlow { pagingItems.loadState.refresh }.collect { refreshState ->
            if (isPullRefreshing && refreshState is LoadState.NotLoading) {
                listState.scrollToItem(0)
                isPullRefreshing = false
            }
        }
    }

    // Each when covers both Show and Idle. A dialog stays composed while its state is Show, and
    // its dismissed or confirmed callback tells the view model to move on.
    when (val dialogState = uiState.reportCommentDialogState) {
        is ReportCommentDialogState.Show -> {
            ReportDialog(
                title = dialogState.title,
                message = dialogState.message,
                type = ReportTarget.Content,
                onDismissed = viewModel::reportCommentDialogShown,
                onConfirmed = { reason, detail -> viewModel.reportComment(dialogState, reason, detail) }
            )
        }

        ReportCommentDialogState.Idle -> Unit // Do nothing
    }

    when (val dialogState = uiState.userBlockDialogState) {
        is UserBlockDialogState.Show -> {
            // Only a confirm action is wired here, and it receives the current Show state so the
            // view model knows which user to block.
            UserBlockDialog(onConfirmed = { viewModel.blockUser(dialogState) })
        }

        UserBlockDialogState.Idle -> Unit // Do nothing
    }

    when (val dialogState = uiState.repeatReportUserBlockDialogState) {
        is RepeatReportUserBlockDialogState.Show -> {
            // The message, the dismissed callback, and a trailing lambda that blocks the reported
            // user described by this Show state.
            RepeatReportUserBlockDialog(dialogState.message, viewModel::repeatReportUserBlockDialogShown) {
                viewModel.blockReportedUser(dialogState)
            }
        }

        RepeatReportUserBlockDialogState.Idle -> Unit // Do nothing
    }

    when (val dialogState = uiState.deleteUserContentDialogState) {
        is DeleteCommentDialogState.Show -> {
            DeleteCommentDialog(
                onDismissed = viewModel::deleteCommentDialogShown,
                onConfirmed = { viewModel.deleteComment(dialogState) },
            )
        }

        DeleteCommentDialogState.Idle -> Unit // Do nothing
    }

    when (val dialogState = uiState.cleanCampaignDialogState) {
        CleanCampaignDialogState.Idle -> Unit // Do nothing
        is CleanCampaignDialogState.Show -> {
            // Passes the campaign dateTime from the Show state, and the view model callback that
            // marks the dialog as shown.
            CleanCampaignDialog(dialogState.dateTime, viewModel::cleanCampaignDialogShown)
        }
    }

    // A plain flag instead of a sealed state; banWordDialogShown is the callback that lets the
    // view model clear it.
    if (uiState.isShownBanWordDialog) {
        BanWordDialog(viewModel::banWordDialogShown)
    }

    val scope = rememberCoroutineScope()

    // Runs only while there are pending user models. The effect is keyed on the list, so it
    // restarts whenever the list changes. The context, this screen's coroutine scope, the list
    // state and the navigation callback are all handed to the view model.
    if (uiState.userModel.isNotEmpty()) {
        val context = LocalContext.current
        LaunchedEffect(uiState.userModel) {
            viewModel.handleUserModels(uiState.userModel, context, scope, listState, navigateToUserInfo)
        }
    }

    // Keyed on the whole load state, so it reruns on every load change. Only refresh errors reach
    // handleError here; append and prepend errors are not reported by this effect.
    LaunchedEffect(pagingItems.loadState) {
        (pagingItems.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }

    // Handles the toast queue one message at a time. It reports the first message, then drops it.
    // Once the next message becomes first, the effect key changes and the effect runs again, until
    // the list is empty.
    if (uiState.toastMessages.isNotEmpty()) {
        val error = uiState.toastMessages.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.dropFirstMessage()
        }
    }
}

/**
 * Stacks the top bar, a fixed 50 dp guide strip, the refreshable comment list and the input field
 * in one column. The list gets weight 1f, so it takes the leftover height and the input stays at
 * the bottom. Hidden comment ids and the community grade pass straight through to CommentList.
 */
@Composable
fun showCommentInput(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    communityGrade: CommunityGrade,// 커뮤니티 등급
    listState: LazyListState,
    pagingItems: LazyPagingItems<CommunityComment>,
    inputText: String,// 입력된 댓글
    hasMore: Boolean,
    hiddenCommentIds: Set<String>,
    onNavigationClick: () -> Unit,// 액션바의 뒤로가기 버튼이 클릭된 경우
    onRefresh: () -> Unit,
    onInputTextChange: (String) -> Unit,// 댓글 입력 칸의 텍스트가 변경된 경우
    handleUrl: (String) -> Unit,// 댓글 텍스트에 URL이 포함된 경우
    showUserInfo: (String) -> Unit,// 사용자 아이디가 클릭된 경우
    onLikeClick: (CommunityComment) -> Unit,// 좋아요 버튼이 클릭된 경우
    onDeleteClick: (CommunityComment) -> Unit,// 삭제 버튼이 클릭된 경우
    navigateToCommunityPostReplies: (CommunityComment) -> Unit,// 답글 버튼이 클릭된 경우
    onReportClick: (CommunityComment) -> Unit,// 신고 버튼이 클릭된 경우
    onSendClick: () -> Unit// 보내기 버튼이 클릭된 경우
) {
    Column(modifier = modifier.background(currentColors().background)) {
        SolroroTopAppBar(Modifier, { CommentsTopBarTitle() }, onNavigationClick)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(currentColors().guideBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.guide_comment),
                style = currentTypography().caption,
                color = currentColors().guideText
            )
        }

        PullRefreshBox(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isRefreshing = isRefreshing,
            onRefresh = onRefresh
        ) {
            CommentList(
                listState = listState,
                pagingItems = pagingItems,
                communityGrade = communityGrade,
                hiddenCommentIds = hiddenCommentIds,
                onClickUserInfo = showUserInfo,
                onLikeClick = onLikeClick,
                onDeleteClick = onDeleteClick,
                onReplyClick = navigateToCommunityPostReplies,
                onReportClick = onReportClick,
                handleUrl = handleUrl
            )
        }

        // Remembered so the same requester survives recompositions and the delayed focus call
        // targets the field below.
        val commentFocusRequester = remember { FocusRequester() }

        // Keyed on Unit, so it runs once each time this composable enters composition. It waits
        // 250 ms before asking the input field for focus.
        LaunchedEffect(Unit) {
            delay(250)
            commentFocusRequester.requestFocus()
        }

        // Input is capped at 500 characters. The field is enabled only while hasMore is true.
        CommentTextField(
            text = inputText,
            onTextChange = onInputTextChange,
            placeholder = stringResource(R.string.placeholder_comment),
            maxLength = 500,
            enabled = hasMore,
            focusRequester = commentFocusRequester,
            onSendClick = onSendClick
        )
    }
}

/**
 * Lists every FAQ in order without lazy loading. An empty list shows an empty-state image and
 * texts instead. The 80 dp spacer is added in both cases.
 */
@Composable
fun showFaqList(
    modifier: Modifier = Modifier,
    faqs: List<Faq>
) {
    Column(modifier = modifier) {
        if (faqs.isNotEmpty()) {
            faqs.forEach { faq ->
                FaqItem(
                    question = faq.question,
                    preview = faq.preview,
                    answer = faq.answer
                )
            }
        } else {
            EmptyContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 130.dp),
                emptyImg = R.drawable.img_empty_post,
                emptyTitle = stringResource(R.string.project_detail_page_faq_empty),
                emptySubTitle = stringResource(R.string.projectlist_empty_text)
            )
        }
        Spacer(modifier = Modifier.height(80.dp))
    }
}

/**
 * A pill-shaped review button. minimumInteractiveComponentSize comes first, so the touch target
 * can be larger than the drawn pill. The clip comes before clickable, so the ripple stays inside
 * the rounded shape. The padding comes after clickable, so the padded area is clickable too.
 */
@Composable
fun showSearchButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .background(ReviewButtonBackground, RoundedCornerShape(50.dp))
            .clip(RoundedCornerShape(50.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 7.dp, vertical = 1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.review),
            style = AppTheme.typography.bodyBold14,
            color = AppTheme.colors.textSecondary
        )
        Spacer(modifier = Modifier.width(2.dp))
        // Read in composable scope and captured, because the ColorProducer lambda is not
        // composable and cannot read AppTheme itself.
        val iconColor = AppTheme.colors.iconSecondary
        AppIcon(
            iconRes = R.drawable.ic_search_small_normal,
            tint = ColorProducer { iconColor }
        )
    }
}

/**
 * Wraps the reward rows in TimeTicker with imageSubmitLimitDateTime and a one-minute interval. The
 * rows are passed the same limit time.
 */
@Composable
fun showRewardList(
    modifier: Modifier = Modifier,
    rewards: List<RewardRank>,
    projectStatus: ProjectStatus?,
    imageSubmitLimitDateTime: Instant,
    onReviewClick: (imageUrl: String?) -> Unit,
) {
    TimeTicker(
        dateTime = imageSubmitLimitDateTime,
        interval = 1.toDuration(DurationUnit.MINUTES)
    ) {
        RewardItems(rewards, projectStatus, onReviewClick, imageSubmitLimitDateTime)
    }
}

/**
 * One reward rank row. When showMarker is true, tapping the row toggles a description below it.
 * The expanded flag is saveable, so it survives configuration changes.
 */
@Composable
fun showRewardRank(
    modifier: Modifier = Modifier,
    isTop: Boolean,
    reward: RewardRank,
    projectStatus: ProjectStatus?,
    showMarker: Boolean,
    onClick: (imageUrl: String?) -> Unit
) {
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Animates between 0 and 180 degrees as the row is collapsed or expanded, and drives the arrow
    // icon's extra rotation.
    val angle by animateFloatAsState(
        targetValue = if (isExpanded) {
            180f
        } else {
            0f
        }, label = "Rotation Angle"
    )
    val hasReview = reward.reviewImageUrl != null

    Box(modifier = modifier) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 51.dp)
                    .clickable(enabled = showMarker) { isExpanded = !isExpanded }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only ids 1 and 2 get their own images; any other id, such as 5, gets the rank 3
                // image.
                val rewardIcon = when (reward.id) {
                    1 -> {
                        R.drawable.img_reward_rank_1
                    }

                    2 -> {
                        R.drawable.img_reward_rank_2
                    }

                    else -> {
                        R.drawable.img_reward_rank_3
                    }
                }

                Image(
                    painter = painterResource(rewardIcon),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp)
                )
                Spacer(modifier = Modifier.width(3.dp))

                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = reward.text,
                    style = AppTheme.typography.bodyMedium14,
                    color = AppTheme.colors.textTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(3.dp))

                // The receiving label shows only when showMarker is true, and showMarker is also
                // what makes the row clickable.
                if (showMarker) {
                    showVoteReceivingMessage()
                    Spacer(modifier = Modifier.width(5.dp))
                }

                // The search button needs both a non-null review image URL and a Closed project
                // status. It passes that URL to onClick.
                if (hasReview && projectStatus is ProjectStatus.Closed) {
                    showSearchButton { onClick(reward.reviewImageUrl) }
                    Spacer(modifier = Modifier.width(5.dp))
                }

                // The right arrow is rotated 90 degrees, and graphicsLayer adds the animated angle
                // on top. So it points down when collapsed and turns a further 180 degrees to
                // point up when expanded.
                if (showMarker) {
                    AppIcon(
                        modifier = Modifier
                            .rotate(90f)
                            .graphicsLayer { rotationZ = angle },
                        iconRes = R.drawable.ic_arrow_right_small_normal
                    )
                }
            }

            if (isExpanded) {
                RewardDescription(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    iconRes = R.drawable.ic_drawing_medium_normal,
                    title = stringResource(R.string.vote_page_make),
                    description = reward.description
                )
            }
        }

        // The bottom divider is hidden while the row is expanded and for the top row. It is
        // aligned to the bottom of the Box, so it overlaps the content instead of adding height.
        if (!isExpanded && !isTop) {
            AppDivider(
                modifier = Modifier.align(Alignment.BottomCenter),
                spacing = Spacing.HorizontalMargin
            )
        }
    }
}

/**
 * Shows the level image, then the badge image when there is one. The row uses IntrinsicSize.Min as
 * its height, so it is only as tall as its tallest child needs.
 */
@Composable
fun showBadge(
    modifier: Modifier = Modifier,
    levelImageUrl: String,
    levelIconSize: LevelIconSize = LevelIconSize.Size15,
    badgeImageUrl: String,
    badgeType: BadgeType
) {
    val context = LocalContext.current
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        // Maps the size enum to dp: Size15 gives 15 dp and Size18 gives 18 dp, and the level image
        // is sized to match.
        val iconSize = when (levelIconSize) {
            LevelIconSize.Size15 -> 15
            LevelIconSize.Size18 -> 18
        }
        // Builds the request with crossfade on. The placeholder image is used both while the image
        // loads and if it fails.
        val request = ImageRequest.Builder(context)
            .data(levelImageUrl)
            .crossfade(true)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            imageLoader = ImageLoaderProvider.get(context),
            modifier = Modifier.size(iconSize.dp),
            placeholder = DefaultPlaceholder,
            error = DefaultPlaceholder
        )

        // The spacer and the badge are skipped entirely for BadgeType.None, so no gap is left
        // after the level image.
        if (badgeType != BadgeType.None) {
            Spacer(modifier = Modifier.width(3.dp))
            com.bumptech.glide.e_2.d(Modifier, badgeImageUrl, badgeType)
        }
    }
}

/**
 * Builds one renderer from the ad. There is always a linear part, built from ad.a with the mute,
 * skip and auto-skip/auto-close settings and wrapped in a0_2. Parts from ad.b and ad.e are added
 * only when they are non-null. All parts, plus tracking options, are combined into a p_2.
 */
fun createVastRenderer(
    ad: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2,
    externalLinkHandler: d1_2,
    context: Context,
    customUserEventBuilderService: com.moloco.sdk.internal.services.events.c_2,
    muted: Boolean,
    showSkip: Boolean?,
    skipDelay: Int,
    companionDelay: Int,
    decDelay: Int,
    autoSkip: Boolean,
    autoClose: Boolean
): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2 {
    val linear = ad.a
    val linearRenderer =
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2(
            linear,
            muted,
            showSkip,
            skipDelay,
            autoSkip,
            autoClose,
            context,
            customUserEventBuilderService,
            externalLinkHandler
        )

    val videoRenderer = a0_2(linearRenderer)

    // Skipped when ad.b is null. A negative companionDelay is clamped to 0, so -5 becomes 0, while
    // 3 stays 3.
    val companionRenderer = ad.b?.let { companionModel ->
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g_2(
                companionModel,
                if (companionDelay < 0) 0 else companionDelay,
                context,
                customUserEventBuilderService,
                externalLinkHandler
            )
        )
    }

    // Skipped when ad.e is null. It also takes linear.g from the linear part, and clamps a
    // negative decDelay to 0 in the same way.
    val decRenderer = ad.e?.let { decModel ->
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c_2(
                decModel,
                linear.g,
                if (decDelay < 0) 0 else decDelay,
                context,
                customUserEventBuilderService,
                externalLinkHandler
            )
        )
    }

    // listOfNotNull drops the optional parts that were not built. The video renderer always comes
    // first, followed by companion and then dec.
    val renderers = listOfNotNull<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c0_2>(
        videoRenderer,
        companionRenderer,
        decRenderer
    )

    val trackingOptions = VastTrackingOptions(ad.c, linear.f.n, ad.d, l2_2.a())

    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2(
        renderers,
        trackingOptions
    )
}

/**
 * Rebuilds a Post from a stored row. BadgeType.valueOf and CommunityGrade.valueOf throw
 * IllegalArgumentException if the stored name matches no constant. The createdAt millis become an
 * Instant again.
 */
fun PostEntity.toPostModel(): Post {
    val type = BadgeType.valueOf(badgeType)
    val badge = Badge(levelImageUrl, badgeImageUrl, type)

    return Post(
        postId = id.toString(),
        userId = userId,
        nickname = nickname,
        profileImageUrl = profileImageUrl,
        title = title,
        badge = badge,
        grade = CommunityGrade.valueOf(grade),
        content = content,
        likeCount = likeCount,
        isLiked = isLiked,
        commentCount = commentCount,
        createdAt = Instant.fromEpochMilliseconds(createdAt),
        isReported = isReported,
        isBlocked = isBlocked,
        isCampaign = isCampaign,
    )
}

/**
 * Flattens a response into a row. The user id becomes text, and the profile image URL is replaced
 * by a 240 by 240 resized URL. The badge type and grade are stored by enum name, and createdAt is
 * stored as epoch millis. communityId, postId and isCampaign come from the caller, not from the
 * response.
 */
fun PostResponse.toPostEntity(
    communityId: String,
    postId: String,
    isCampaign: Boolean
): PostEntity {
    val userBadge = badge.toBadge()
    val userIdText = userId.toString()
    val thumbnailUrl = resizedImageUrl(240, 240, profileImageUrl)
    val badgeTypeName = userBadge.badgeType.name
    val gradeName = category.toCommunityGrade().name
    val createdAtMillis = createdAt.toEpochMilliseconds()
    return PostEntity(
        id = id,
        postId = postId,
        communityId = communityId,
        userId = userIdText,
        nickname = nickname,
        profileImageUrl = thumbnailUrl,
        title = title,
        levelImageUrl = userBadge.levelImageUrl,
        badgeImageUrl = userBadge.badgeImageUrl,
        badgeType = badgeTypeName,
        grade = gradeName,
        content = content,
        likeCount = likeCount,
        isLiked = isLiked,
        commentCount = commentCount,
        createdAt = createdAtMillis,
        isReported = isReported,
        isBlocked = isBlocked,
        isCampaign = isCampaign,
        imageUrl = imageUrl
    )
}

/**
 * Maps the entity type to the domain type one constant at a time. The when has no else branch, so
 * adding a constant to NotificationTypeEntity breaks compilation until it is mapped here.
 */
fun NotificationSettingEntity.toNotificationItem(): NotificationSetting {
    val notificationType = when (type) {
        NotificationTypeEntity.News -> NotificationType.News
        NotificationTypeEntity.Vote -> NotificationType.Vote
        NotificationTypeEntity.Community -> NotificationType.Community
        NotificationTypeEntity.Gift -> NotificationType.Gift
        NotificationTypeEntity.System -> NotificationType.System
        NotificationTypeEntity.DoNotDisturb -> NotificationType.DoNotDisturb
    }

    return NotificationSetting(
        isEnabled = isEnabled,
        type = notificationType
    )
}

/**
 * The reverse of toNotificationItem, mapping each NotificationType constant to the entity constant
 * of the same name. The when has no else branch, so a new domain constant must also be added here.
 */
fun NotificationSetting.toNotificationDomain(): NotificationSettingEntity {
    val notificationType = when (type) {
        NotificationType.News -> NotificationTypeEntity.News
        NotificationType.Vote -> NotificationTypeEntity.Vote
        NotificationType.Community -> NotificationTypeEntity.Community
        NotificationType.Gift -> NotificationTypeEntity.Gift
        NotificationType.System -> NotificationTypeEntity.System
        NotificationType.DoNotDisturb -> NotificationTypeEntity.DoNotDisturb
    }

    return NotificationSettingEntity(
        type = notificationType,
        isEnabled = isEnabled
    )
}

/**
 * One-to-one mapping with no else branch, so a new RpsHand constant must be handled here before
 * the code compiles.
 */
fun RpsHand.toRpsChoice(): RpsChoice =
    when (this) {
        RpsHand.Rock -> RpsChoice.Rock
        RpsHand.Scissors -> RpsChoice.Scissors
        RpsHand.Paper -> RpsChoice.Paper
    }

/**
 * Registers a composable destination keyed by a route class, with no custom argument types
 * (emptyMap). Deep links must be added to the builder before destination(builder) registers it,
 * which is why forEach runs first.
 */
fun NavGraphBuilder.addComposableRoute(
    route: KClass<*>,
    deepLinks: List<NavDeepLink>,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    val builder = ComposeNavigatorDestinationBuilder(
        provider[ComposeNavigator::class],
        route,
        emptyMap(),
        content
    )

    deepLinks.forEach { deepLink -> builder.deepLink(deepLink) }

    destination(builder)
}

// size of the item along the given orientation
fun l0.s_2.mainAxisExtent(orientation: Orientation): Int =
    if (orientation == Orientation.Vertical) t.height else t.width
