/*
 * Draws the replies screen from CommentViewModel's uiState: a top bar, a pull-to-refresh list, a
 * pending mention, the input field, and whichever dialogs the state marks as shown. The list holds
 * the parent comment as a fixed first item, followed by the replies keyed by id. Taps go to view
 * model methods rather than changing local state, so every visible change comes back through
 * uiState. One-time events are handled in a LaunchedEffect keyed on the current event, and new
 * errors are forwarded to handleError.
 */
package app.comment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.screen.compose.BanWordDialog
import app.screen.compose.CleanCampaignDialog
import dialog.CleanCampaignDialogState
import dialog.ConfirmDialog
import designsystem.currentColors
import designsystem.currentTypography
import input.CommentTextField
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import popup.ShowRepeatReportUserBlock
import popup.ShowReply
import popup.ShowUser
import refresh.PullRefreshLayout
import repeatreport.RepeatReportUserBlockDialog
import report.ReportDialog
import reporting.ReportDialogShown
import reporting.ReportTargetType

/**
 * A vote comment's replies (VoteRepliesRoute; its compiled pieces: the pull refresh content PullRefreshLambda kind 0, the list CommentListBuilder (the comment as item 0, SectionLambda kind 0, then
 * the replies, ListItemLambda), commentEventEffect and listScrollEffect). A writer's tap opens their info, a reply's tap
 * mentions its writer in the next reply; the field's send writes the reply. Each row likes and reports, or deletes one's own reply
 * (onLike, onMore, onReport); a report of one reported before offers to block its writer.
 */
@Composable
fun VoteRepliesScreen(
    modifier: Modifier = Modifier,
    viewModel: CommentViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // The context is handed to commentEventEffect below.
    val context = LocalContext.current
    // The State holder itself is kept, not only its value, so the effects below receive the holder
    // and not a snapshot.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // This delegated read recomposes the screen whenever uiState changes.
    val uiState by state
    // The same list state drives the LazyColumn and listScrollEffect.
    val listState = rememberLazyListState()

    // A new event value cancels the running effect and starts it again; an event equal to the
    // previous one does not restart it.
    LaunchedEffect(uiState.event) {
        // This call runs first, and listScrollEffect starts only after it returns.
        commentEventEffect(context, viewModel, onNavigationClick, navigateToUserInfo, state)
        listScrollEffect(listState, viewModel, state)
    }
    // The view model only adds errors: each new one is handed on once.
    LaunchedEffect(uiState.errors.size) { uiState.errors.lastOrNull()?.let(handleError) }

    // Every dialog below is drawn outside this column.
    Column(modifier.fillMaxSize().background(currentColors().background)) {
        SolroroTopAppBar(Modifier, { Text(stringResource(R.string.comment_replies_title), style = currentTypography().title) }, onNavigationClick)
        // weight(1f) gives the list all the height left by the top bar, the mention line and the
        // field, which keeps the input at the bottom.
        PullRefreshLayout(Modifier.fillMaxWidth().weight(1f), uiState.isRefreshing, viewModel::loadData) {
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                // The parent comment is always list index 0, so reply i sits at index i + 1;
                // anything that scrolls by index must add one.
                item(contentType = "ParentComment") {
                    val comment = uiState.parentComment
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        // This nickname's own clickable takes the tap before the row does.
                        Text(comment.writerNickname, Modifier.clickable { viewModel.showUserInfo(comment.writerId) }, style = currentTypography().bodyBold14)
                        Text(comment.content, style = currentTypography().bodyMedium14)
                        Row {
                            // Shows the label and count, for example "Like 3"; likeComment takes
                            // no argument, unlike likeReply.
                            TextButton(onClick = viewModel::likeComment) { Text("${stringResource(R.string.like)} ${comment.likeCount}") }
                            // Passes null, where reply rows pass their reply.
                            if (!comment.isMine) TextButton(onClick = { viewModel.onReportClick(null) }) { Text(stringResource(R.string.report)) }
                        }
                    }
                    HorizontalDivider()
                }
                // Reply ids must be unique, because duplicate keys make LazyColumn throw; keys
                // also keep each row's identity as replies are added or removed.
                items(uiState.replies, key = { it.id }) { reply ->
                    Column(
                        Modifier.fillMaxWidth().clickable { viewModel.mention(reply.writerId, reply.writerNickname) }
                            .padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                    ) {
                        // A tap on the nickname opens user info instead of starting the row's
                        // mention.
                        Text(reply.writerNickname, Modifier.clickable { viewModel.showUserInfo(reply.writerId) }, style = currentTypography().bodyBold14)
                        // With a mention of "abc" and content "hi", this shows "@abc hi".
                        Text(if (reply.mentionNickname.isEmpty()) reply.content else "@${reply.mentionNickname} ${reply.content}", style = currentTypography().bodyMedium14)
                        Row {
                            TextButton(onClick = { viewModel.likeReply(reply) }) { Text("${stringResource(R.string.like)} ${reply.likeCount}") }
                            // Your own reply offers delete only; anyone else's offers report only.
                            if (reply.isMine) TextButton(onClick = { viewModel.onDeleteReplyClick(reply) }) { Text(stringResource(R.string.comment_delete)) }
                            else TextButton(onClick = { viewModel.onReportClick(reply) }) { Text(stringResource(R.string.report)) }
                        }
                    }
                }
            }
        }
        // A pending mention shows above the field only while it is set.
        if (uiState.mentionUserNickname.isNotEmpty()) {
            Text("@${uiState.mentionUserNickname}", Modifier.padding(horizontal = 16.dp), style = currentTypography().caption)
        }
        // The field is disabled while a reply is sending, so no second send can start; the
        // FocusRequester is remembered across recompositions.
        CommentTextField(
            text = uiState.inputText,
            onTextChange = viewModel::onInputTextChange,
            placeholder = stringResource(R.string.placeholder_comment),
            maxLength = 500,
            enabled = !uiState.isCommentSending,
            focusRequester = remember { FocusRequester() },
            onSendClick = viewModel::onSendClick,
        )
    }

    (uiState.cleanCampaignCommentDialogState as? CleanCampaignDialogState.Show)?.let { CleanCampaignDialog(it.dateTime, viewModel::dismissCleanCampaignDialog) }
    // Each dialog shows only while its state says so, and each dismiss goes back to the view
    // model.
    if (uiState.showBanWordDialog) BanWordDialog(viewModel::dismissBanWordDialog)
    (uiState.reportReplyDialogState.state as? ReportDialogShown)?.let { target ->
        ReportDialog(target.targetId, target.targetName, ReportTargetType.Content, viewModel::dismissSheet, viewModel::report)
    }
    ((uiState.reportConfirmReplyDialogState.state as? ShowRepeatReportUserBlock)?.repeatReportUserBlockDialogState as? ShowUser)?.let { user ->
        RepeatReportUserBlockDialog(user.nickname, viewModel::dismissReportConfirm) { viewModel.blockReportedUser(user.userId) }
    }
    (uiState.deleteReplyDialogState as? ShowReply)?.let { dialogState ->
        ConfirmDialog(
            title = stringResource(R.string.comment_delete),
            message = stringResource(R.string.delete_reply),
            onDismissRequest = viewModel::dismissDeleteReplyDialog,
            onConfirmClick = { viewModel.removeReplyClick(dialogState) },
        )
    }
}
