/*
 * Draws one comment with its replies beneath it and a reply input, all from CommentViewModel's
 * readOnlyState. The screen only reads that state: its flags and dialog states choose what is
 * drawn, and its queued events and errors are handled head-first and then dropped through
 * dismissFirst and dismissFirstError. Every tap goes straight to a view-model method. Dialogs are
 * composed after the main column whenever their state is Show, and their dismiss or confirm calls
 * go back to the view model. canReport and canDelete decide which action buttons each row gets.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.comments2.CommentAddedEvent
import app.comments2.CommentViewModel
import app.comments2.OwnPostLikeEvent
import app.comments2.ParentCommentDeleted
import app.comments2.ReplyCancelEvent
import app.comments2.ReplyDeletedEvent
import app.comments2.ShowUserInfo
import app.comments2.RequireJoinEvent
import app.comments2.RequireLoginEvent
import app.community.myactivity.DeleteCommentDialog
import app.community.screen.showFormattedToast
import app.screen.compose.BanWordDialog
import app.screen.compose.CleanCampaignDialog
import designsystem.currentColors
import designsystem.currentTypography
import community.Grade
import dialog.CleanCampaignDialogState
import dialog.ConfirmDialog
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState
import dialog.ReportCommentDialogState
import input.CommentTextField
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout
import popup.ShowReply
import repeatreport.RepeatReportUserBlockDialog
import report.ReportDialog
import reporting.ReportTargetType

// The other version's replies screen (CommunityPostRepliesNavRoute) in its plainest working form, over its
// view model's state (CommentViewModel, CommunityPostRepliesUiState).

/**
 * The comment, its replies under it, and the reply input (to the comment's writer); its send writes the reply. The comment
 * and each reply are liked, reported (then blocking the writer is offered when reported before) or deleted (the writer's
 * own or a manager's); a writer's tap opens their info.
 */
@Composable
fun CommunityPostRepliesScreen(
    modifier: Modifier = Modifier,
    viewModel: CommentViewModel = koinViewModel(),
    onBack: () -> Unit,
    navigateToUserInfo: (userId: String, communityId: String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED. uiState is read through the
    // delegate, so lambdas that read it later, such as the scroll after a new reply, see the
    // latest value rather than the value at composition.
    val uiState by viewModel.readOnlyState.collectAsStateWithLifecycle()
    // The list state is held here, outside the list, so the event handler below can scroll it.
    val listState = rememberLazyListState()

    // The column stacks the top bar, the weighted list, the mention label and the input in that
    // order. The list's weight(1f) leaves the label and the input their own height at the bottom.
    Column(modifier.fillMaxSize().background(currentColors().background)) {
        SolroroTopAppBar(Modifier, { Text(stringResource(R.string.reply), style = currentTypography().title) }, onBack)
        // A pull loads the community, the replies and the managers again (ScreenAction: startCollectors).
        PullRefreshLayout(Modifier.fillMaxWidth().weight(1f), uiState.isRefreshing, viewModel::startCollectors) {
            // Item 0 is always the parent comment, and replies follow from index 1. The scroll
            // after CommentAddedEvent relies on this layout.
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                item {
                    val comment = uiState.parentComment
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        // Tapping a nickname only calls showUserInfo. This screen navigates only
                        // when a ShowUserInfo event reaches the handler at the end.
                        Text(comment.writerNickname, Modifier.clickable { viewModel.showUserInfo(comment.writerId) }, style = currentTypography().bodyBold14)
                        Text(comment.content, style = currentTypography().bodyMedium14)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Likes are not gated here the way reports and deletes are. The
                            // own-post case appears only as OwnPostLikeEvent below.
                            TextButton(onClick = viewModel::likeComment) { Text("${stringResource(R.string.like)} ${comment.likeCount}") }
                            if (canReport(comment.isMine, uiState.myGrade)) TextButton(onClick = viewModel::onReportCommentClick) { Text(stringResource(R.string.report)) }
                            // Deletion follows canDelete: the writer, a manager, or a sub-manager
                            // whose grade orders above the writer's grade.
                            if (canDelete(comment.isMine, uiState.myGrade, comment.writerGrade)) {
                                TextButton(onClick = viewModel::onDeleteCommentClick) { Text(stringResource(R.string.comment_delete)) }
                            }
                        }
                    }
                    HorizontalDivider()
                }
                // Rows are keyed by reply id, so ids must be unique in the list. A repeated id
                // makes LazyColumn throw.
                items(uiState.replies, key = { it.id }) { reply ->
                    Column(Modifier.fillMaxWidth().padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)) {
                        Text(reply.writerNickname, Modifier.clickable { viewModel.showUserInfo(reply.writerId) }, style = currentTypography().bodyBold14)
                        // A mention adds an @ prefix. For example, mentionNickname "abc" with
                        // content "hi" shows "@abc hi". An empty nickname shows the content alone.
                        Text(
                            if (reply.mentionNickname.isEmpty()) reply.content else "@${reply.mentionNickname} ${reply.content}",
                            style = currentTypography().bodyMedium14,
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TextButton(onClick = { viewModel.likeReply(reply) }) { Text("${stringResource(R.string.like)} ${reply.likeCount}") }
                            // Each reply row uses the reply's own isMine and writerGrade, but the
                            // viewer's grade from uiState.
                            if (canReport(reply.isMine, uiState.myGrade)) TextButton(onClick = { viewModel.onReportReplyClick(reply) }) { Text(stringResource(R.string.report)) }
                            if (canDelete(reply.isMine, uiState.myGrade, reply.writerGrade)) {
                                TextButton(onClick = { viewModel.onDeleteReplyClick(reply) }) { Text(stringResource(R.string.comment_delete)) }
                            }
                        }
                    }
                }
            }
        }
        // The reply names the comment's writer.
        Text("@${uiState.mentionUserNickname}", Modifier.padding(horizontal = 16.dp), style = currentTypography().caption)
        // The input is disabled while isReplySending is set, so a second send cannot start during
        // one. Input is capped at 500 characters. The FocusRequester is remembered, so the same
        // one survives recompositions.
        CommentTextField(
            text = uiState.inputText,
            onTextChange = viewModel::onInputTextChange,
            placeholder = stringResource(R.string.placeholder_comment),
            maxLength = 500,
            enabled = !uiState.isReplySending,
            focusRequester = remember { FocusRequester() },
            onSendClick = viewModel::onSendClick,
        )
    }

    // Dialogs sit outside the Column, so they are composed over the screen. Each appears only
    // while its state is Show, and several can be composed at once if several states are Show.
    when (val dialogState = uiState.cleanCampaignCommentDialogState) {
        is CleanCampaignDialogState.Show -> CleanCampaignDialog(dialogState.dateTime, viewModel::clearDialog)
        CleanCampaignDialogState.Idle -> Unit
    }
    // The ban-word dialog's only callback here is clearPendingAction.
    if (uiState.showBanWordDialog) BanWordDialog(viewModel::clearPendingAction)
    (uiState.reportCommentDialogState as? ReportCommentDialogState.Show)?.let { dialogState ->
        ReportDialog(dialogState.comment.id, dialogState.title, ReportTargetType.Content, viewModel::clearReplyTarget) { reason, detail ->
            viewModel.reportComment(dialogState, reason, detail)
        }
    }
    (uiState.reportReplyDialogState as? ReportCommentDialogState.Show)?.let { dialogState ->
        ReportDialog(dialogState.comment.id, dialogState.title, ReportTargetType.Content, viewModel::clearHighlight) { reason, detail ->
            viewModel.reportReply(dialogState, reason, detail)
        }
    }
    (uiState.repeatReportCommentUserBlockDialogState as? RepeatReportUserBlockDialogState.Show)?.let { dialogState ->
        RepeatReportUserBlockDialog(dialogState.message, viewModel::clearCommentUserBlockDialog) { viewModel.blockCommentWriter(dialogState.userId) }
    }
    (uiState.repeatReportReplyUserBlockDialogState as? RepeatReportUserBlockDialogState.Show)?.let { dialogState ->
        RepeatReportUserBlockDialog(dialogState.message, viewModel::clearReplyUserBlockDialog) { viewModel.blockReplyWriter(dialogState.userId) }
    }
    (uiState.deleteCommentDialogState as? DeleteCommentDialogState.Show)?.let { dialogState ->
        DeleteCommentDialog(onDismiss = viewModel::dismissDeleteCommentDialog, onConfirm = { viewModel.deleteComment(dialogState) })
    }
    (uiState.deleteReplyDialogState as? ShowReply)?.let { dialogState ->
        ConfirmDialog(
            title = stringResource(R.string.comment_delete),
            message = stringResource(R.string.delete_reply),
            onDismissRequest = viewModel::dismissDeleteReplyDialog,
            onConfirmClick = { viewModel.deleteReply(dialogState) },
        )
    }

    // The head event is handled, then dropped; the next one restarts the effect.
    val context = LocalContext.current
    // Keying the effect on the queue size as well as the head means two equal events in a row
    // still run twice. For example, [RequireLoginEvent, RequireLoginEvent] keys the effect as
    // (RequireLoginEvent, 2). After dismissFirst the key becomes (RequireLoginEvent, 1), which
    // restarts the effect.
    uiState.events.firstOrNull()?.let { event ->
        LaunchedEffect(event, uiState.events.size) {
            // The branches run in the effect's coroutine, which is why delay and scrollToItem can
            // be called here. The when has no else, so each event type needs its own branch.
            when (event) {
                RequireLoginEvent -> context.showFormattedToast(R.string.community_main_not_writable)
                RequireJoinEvent -> context.showFormattedToast(R.string.review_community_under)
                is ShowUserInfo -> navigateToUserInfo(event.userId, event.communityId)
                OwnPostLikeEvent -> context.showFormattedToast(R.string.you_cannot_like_your_own_post)
                // For a deleted parent comment, the toast is shown first, then onBack leaves the
                // screen.
                ParentCommentDeleted -> { context.showFormattedToast(R.string.comment_deleted); onBack() }
                ReplyDeletedEvent -> context.showFormattedToast(R.string.reply_deleted)
                // A cancelled reply only leaves the screen, with no toast.
                ReplyCancelEvent -> onBack()
                CommentAddedEvent -> {
                    context.showFormattedToast(R.string.comment_added)
                    // CommentCountJob: the list shows its last reply (the comment takes index 0).
                    delay(100.milliseconds)
                    // uiState is read after the delay, so the size is the current one. With 3
                    // replies the items are 0..3, and index 3 is the last reply.
                    listState.scrollToItem(uiState.replies.size)
                }
            }
            // The head event is dropped only after its branch finishes, so the next event waits
            // for this one's toast or scroll.
            viewModel.dismissFirst()
        }
    }
    // Errors form a separate queue. Only the head goes to handleError, then dismissFirstError
    // drops it and recomposition picks up the next one.
    uiState.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            viewModel.dismissFirstError()
        }
    }
}

// As the comment list's rows: managers report nothing; a sub-manager deletes the comments of lower grades.
internal fun canReport(isMine: Boolean, myGrade: Grade) = !isMine && myGrade != Grade.Manager && myGrade != Grade.SubManager

/**
 * && binds tighter than ||, so this reads isMine || Manager || (SubManager && myGrade >
 * writerGrade), compared by Grade's own ordering. A manager may delete any comment. A sub-manager
 * may delete only when the writer's grade orders below theirs, so not another sub-manager's
 * comment.
 */
internal fun canDelete(isMine: Boolean, myGrade: Grade, writerGrade: Grade) =
    isMine || myGrade == Grade.Manager || myGrade == Grade.SubManager && myGrade > writerGrade
