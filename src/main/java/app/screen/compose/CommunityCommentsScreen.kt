/*
 * Builds the post comments screen. showCommunityComments collects CommentsViewModel's state and
 * paging data and passes them, together with the view model's handlers, to showCommentInput's
 * layout. It then draws whichever dialog states are Show. A pull-to-refresh sets a saved flag, and
 * a snapshotFlow collector scrolls to the top and clears that flag once the refresh load
 * completes. Toast errors are drained one at a time: the first goes to handleError and is then
 * dropped, which recomposes with the next one.
 */
package app.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.comment.EmptyCommentsItem
import app.community.myactivity.DeleteCommentDialog
import comments.CommentsViewModel
import community.CommunityComment
import community.Grade as CommunityGrade
import designsystem.currentColors
import designsystem.currentTypography
import dialog.CleanCampaignDialogState
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState
import dialog.ReportCommentDialogState
import dialog.UserBlockDialogState
import input.CommentTextField
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import common.UserBlockDialog
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import popup.AlertPopup
import refresh.PullRefreshLayout as PullRefreshBox
import repeatreport.RepeatReportUserBlockDialog
import report.ReportDialog
import reporting.ReportTargetType as ReportTarget
import systembar.ApplySystemBarStyle
import theme.guideBackground
import theme.guideText

// The other version's post comments screen (CommunityPostCommentsNavRoute).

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
    // Applied on every composition of this screen.
    ApplySystemBarStyle()

    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()
    // Saveable, so a pull started before a configuration change still scrolls back after the load
    // finishes.
    var isPullRefreshing by rememberSaveable { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // True for any refresh load, not only a pulled one, so the indicator also shows during the
    // first load.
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
        // snapshotFlow emits each time the refresh load state changes. The scroll happens only
        // when a pull is pending and the state is NotLoading. An Error leaves the flag set until a
        // later load succeeds.
        snapshotFlow { pagingItems.loadState.refresh }.collect { refreshState ->
            if (isPullRefreshing && refreshState is LoadState.NotLoading) {
                // scrollToItem suspends until the jump is done, and only then is the flag cleared.
                listState.scrollToItem(0)
                isPullRefreshing = false
            }
        }
    }

    // Idle draws nothing. Show reports on that comment: its id and the state's title are passed,
    // and the chosen reason and detail go back with the dialog state.
    when (val dialogState = uiState.reportCommentDialogState) {
        is ReportCommentDialogState.Show -> {
            ReportDialog(
                targetId = dialogState.comment.id,
                targetName = dialogState.title,
                targetType = ReportTarget.Content,
                onDismissRequest = viewModel::reportCommentDialogShown,
                onReport = { reason, detail -> viewModel.reportComment(dialogState, reason, detail) }
            )
        }

        ReportCommentDialogState.Idle -> Unit // Do nothing
    }

    // Passed as a no-op, this dismiss request does not close the dialog. It disappears only when
    // userBlockDialogState stops being Show.
    when (val dialogState = uiState.userBlockDialogState) {
        is UserBlockDialogState.Show -> {
            UserBlockDialog(onDismissRequest = {}, onConfirm = { viewModel.blockUser(dialogState) })
        }

        UserBlockDialogState.Idle -> Unit // Do nothing
    }

    // The trailing lambda is the dialog's last parameter and blocks the reported user. The second
    // argument marks the dialog as shown.
    when (val dialogState = uiState.repeatReportUserBlockDialogState) {
        is RepeatReportUserBlockDialogState.Show -> {
            RepeatReportUserBlockDialog(dialogState.message, viewModel::repeatReportUserBlockDialogShown) {
                viewModel.blockReportedUser(dialogState)
            }
        }

        RepeatReportUserBlockDialogState.Idle -> Unit // Do nothing
    }

    // Confirm deletes the comment held by this Show state, and dismiss marks the dialog as shown.
    when (val dialogState = uiState.deleteUserContentDialogState) {
        is DeleteCommentDialogState.Show -> {
            DeleteCommentDialog(
                onDismiss = viewModel::deleteCommentDialogShown,
                onConfirm = { viewModel.deleteComment(dialogState) },
            )
        }

        DeleteCommentDialogState.Idle -> Unit // Do nothing
    }

    // Show carries the instant at which commenting opens again, and CleanCampaignDialog counts
    // down to it.
    when (val dialogState = uiState.cleanCampaignDialogState) {
        CleanCampaignDialogState.Idle -> Unit // Do nothing
        is CleanCampaignDialogState.Show -> {
            CleanCampaignDialog(dialogState.dateTime, viewModel::cleanCampaignDialogShown)
        }
    }

    // A plain flag, not a sealed state. banWordDialogShown is its dismiss.
    if (uiState.isShownBanWordDialog) {
        BanWordDialog(viewModel::banWordDialogShown)
    }

    // This scope is tied to the composition, so work the view model launches in it is cancelled
    // once the screen leaves.
    val scope = rememberCoroutineScope()

    // Entered only for a non-empty list. The effect restarts each time the list changes, passing
    // the context, the scope, the list state and the user-info navigation to the view model.
    if (uiState.userModel.isNotEmpty()) {
        val context = LocalContext.current
        LaunchedEffect(uiState.userModel) {
            viewModel.handleUserModels(uiState.userModel, context, scope, listState, navigateToUserInfo)
        }
    }

    // Restarts on each new load state, so a refresh error reaches handleError once per distinct
    // load state.
    LaunchedEffect(pagingItems.loadState) {
        (pagingItems.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }

    // Messages drain in order. With [a, b], a is handled and dropped, the list becomes [b], and
    // the new key starts a fresh effect for b.
    if (uiState.toastMessages.isNotEmpty()) {
        val error = uiState.toastMessages.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.dropFirstMessage()
        }
    }
}

/**
 * Stacks the screen vertically: the top bar, a fixed guide band, the refreshable comment list and
 * the input field at the bottom.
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
    // The background colour comes from the current theme.
    Column(modifier = modifier.background(currentColors().background)) {
        SolroroTopAppBar(Modifier, { CommentsTopBarTitle() }, onNavigationClick)

        // A 50 dp guide band with its text centred.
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

        // weight(1f) gives the list whatever height is left between the band and the input, which
        // keeps the input pinned at the bottom.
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

        // Remembered so that the same requester stays attached to the field across recompositions.
        val commentFocusRequester = remember { FocusRequester() }

        // Keyed on Unit, so this runs once when the layout enters composition and requests focus
        // 250 ms later.
        LaunchedEffect(Unit) {
            delay(250)
            commentFocusRequester.requestFocus()
        }

        // Input is capped at 500 characters and is disabled while hasMore is false.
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
 * The comment screen's title in the top bar.
 */
@Composable
private fun CommentsTopBarTitle() = Text(stringResource(R.string.comment), style = currentTypography().title)

/**
 * The comments, best ones first, less the hidden ones (none: the empty row): writer (a tap opens their info), text, likes, replies; delete on
 * one's own (or any, for a manager), report on another's.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun CommentList(
    listState: LazyListState,
    pagingItems: LazyPagingItems<CommunityComment>,
    communityGrade: CommunityGrade,
    hiddenCommentIds: Set<String>,
    onClickUserInfo: (String) -> Unit,
    onLikeClick: (CommunityComment) -> Unit,
    onDeleteClick: (CommunityComment) -> Unit,
    onReplyClick: (CommunityComment) -> Unit,
    onReportClick: (CommunityComment) -> Unit,
    handleUrl: (String) -> Unit,
) {
    // Managers and sub-managers get delete on every comment, not only their own.
    val manages = communityGrade == CommunityGrade.Manager || communityGrade == CommunityGrade.SubManager
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        // With no comments the list holds the empty row.
        if (pagingItems.itemCount == 0) item { with(EmptyCommentsItem) { invoke() } }
        // Rows are by index. A not-yet-loaded item renders nothing, and a hidden id renders
        // nothing yet keeps its index. If every comment is hidden, itemCount stays above zero and
        // the empty row does not appear.
        items(pagingItems.itemCount) { index ->
            val comment = pagingItems[index] ?: return@items
            if (comment.id in hiddenCommentIds) return@items
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Tapping the nickname passes the writer's id, not the nickname.
                Text(comment.writerNickname, Modifier.clickable { onClickUserInfo(comment.writerId) }, style = currentTypography().bodyBold14)
                Text(comment.content, style = currentTypography().bodyMedium14)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The like label, then the current count.
                    TextButton(onClick = { onLikeClick(comment) }) { Text("${stringResource(R.string.like)} ${comment.likeCount}") }
                    // replyCount is converted to Int for the formatted string.
                    TextButton(onClick = { onReplyClick(comment) }) { Text(stringResource(R.string.qualania_replies, comment.replyCount.toInt())) }
                    // Your own comments show delete. A manager sees delete on others' comments as
                    // well, next to report.
                    if (comment.isMine || manages) TextButton(onClick = { onDeleteClick(comment) }) { Text(stringResource(R.string.comment_delete)) }
                    // Report appears on every comment that is not your own.
                    if (!comment.isMine) TextButton(onClick = { onReportClick(comment) }) { Text(stringResource(R.string.report)) }
                }
            }
        }
    }
}

/** The server's wait before the next comment (the Hilt CleanCampaignCommentDialog's text), in seconds left. */
@Composable
fun CleanCampaignDialog(dateTime: Instant, onDismissed: () -> Unit) = AlertPopup(
    message = stringResource(R.string.clean_campaign_comment_wait, (dateTime - Clock.System.now()).inWholeSeconds.coerceAtLeast(0).toString()),
    title = stringResource(R.string.clean_campaign_title),
    onDismissRequest = onDismissed,
)

/**
 * A popup with no title. Dismissing it calls onDismissed.
 */
@Composable
fun BanWordDialog(onDismissed: () -> Unit) =
    AlertPopup(message = stringResource(R.string.post_ban_word_content), onDismissRequest = onDismissed)
