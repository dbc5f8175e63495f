package postscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.activity.compose.LocalActivity
import kotlinx.coroutines.launch
import share.LocalShareHandler
import share.ShareType
import app.chat.CategoryMoved
import app.chat.CommentDeleted
import app.chat.CommentsRequested
import app.chat.EmptyCommentItem
import app.chat.PostDeleted
import app.chat.WriterBlocked
import app.community.myactivity.DeleteCommentDialog
import app.model4.DeletePostPopup
import app.screen.compose.CleanCampaignDialog
import dialog.CleanCampaignDialogState
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState
import dialog.ReportCommentDialogState
import network.community.model.PostType
import repeatreport.RepeatReportUserBlockDialog
import report.ReportDialog
import reporting.ReportTargetType
import app.chat.ModerationViewModel
import app.chat.OwnPostLikeRejected
import app.chat.RequiredJoinEvent
import app.chat.UserInfoRequest
import app.chat.WaitingJoinEvent
import app.community.screen.showFormattedToast
import community.Grade
import designsystem.currentColors
import designsystem.currentTypography
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import ui.canDelete
import ui.canReport

// The other version's community post screen (CommunityPostDetailNavRoute) in its plainest working form, over
// its view model's state (ModerationViewModel, CommunityPostDetailUiState).

/**
 * The post (title, writer, text, likes) over its comments a page at a time, and the comment bar, which opens the
 * post's comments screen to write one once the server lets the user comment. A writer's tap opens their info; a
 * comment's replies open its replies. The post's menu shares it, opens it in the edit form (its writer or a manager
 * above the writer), reports it (then offers to block its writer when
 * it was reported before), deletes it (its writer or a manager) and moves it to another category (a manager); each
 * comment is liked, reported or deleted the same way.
 */
@Composable
fun CommunityPostScreen(
    modifier: Modifier = Modifier,
    viewModel: ModerationViewModel = koinViewModel(),
    onBack: () -> Unit,
    navigateToCommunityEditPostForm: (communityId: String, postId: String) -> Unit,
    navigateToUserInfo: (userId: String, communityId: String) -> Unit,
    navigateToCommunityPostComments: (communityId: String, postId: String, myGrade: Grade) -> Unit,
    navigateToCommunityPostReplies: (communityId: String, postId: String, commentId: String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val comments = viewModel.source.collectAsLazyPagingItems()

    Column(modifier.fillMaxSize().background(currentColors().background)) {
        SolroroTopAppBar(Modifier, { Text(uiState.communityName, style = currentTypography().title) }, onBack)
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            item {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(uiState.title, style = currentTypography().title)
                    Text(uiState.writerNickname, Modifier.clickable { viewModel.showUserInfo(uiState.writerId) }, style = currentTypography().bodyBold14)
                    Text(uiState.content, Modifier.padding(vertical = 12.dp), style = currentTypography().bodyMedium14)
                    TextButton(onClick = viewModel::onLikeClick) { Text("${stringResource(R.string.like)} ${uiState.likeCount}") }
                    Row {
                        val activity = LocalActivity.current
                        val scope = rememberCoroutineScope()
                        val shareHandler = LocalShareHandler.current
                        // The post's link goes to the share handler as a post's share (CommunityPostSender).
                        if (uiState.shareLink.isNotEmpty() && activity != null) TextButton(onClick = { scope.launch { shareHandler.share(activity, ShareType.Post, uiState.shareLink) } }) {
                            Text(stringResource(R.string.post_share))
                        }
                        if (uiState.canEditPost) TextButton(onClick = { navigateToCommunityEditPostForm(uiState.communityId, uiState.postId) }) {
                            Text(stringResource(R.string.edit))
                        }
                        if (uiState.canReport) TextButton(onClick = viewModel::onReportPostClick) { Text(stringResource(R.string.report)) }
                        if (uiState.isMine || uiState.canDeletePost) TextButton(onClick = viewModel::onDeletePostClick) { Text(stringResource(R.string.comment_delete)) }
                        if (uiState.myGrade == Grade.Manager || uiState.myGrade == Grade.SubManager) {
                            TextButton(onClick = viewModel::showCategorySheet, enabled = !uiState.isPostCategoryChanging) { Text(stringResource(R.string.post_change_category)) }
                        }
                    }
                }
                HorizontalDivider()
            }
            if (comments.itemCount == 0 && comments.loadState.refresh is LoadState.NotLoading) item(content = EmptyCommentItem)
            items(comments.itemCount) { index ->
                val comment = comments[index] ?: return@items
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(comment.writerNickname, Modifier.clickable { viewModel.showUserInfo(comment.writerId) }, style = currentTypography().bodyBold14)
                    Text(comment.content, style = currentTypography().bodyMedium14)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = { viewModel.likeComment(comment) }) { Text("${stringResource(R.string.like)} ${comment.likeCount}") }
                        TextButton(onClick = { navigateToCommunityPostReplies(uiState.communityId, uiState.postId, comment.id) }) {
                            Text(stringResource(R.string.qualania_replies, comment.replyCount.toInt()))
                        }
                        // As the comment list's rows: managers report nothing; a sub-manager deletes the comments of lower grades.
                        if (canReport(comment.isMine, uiState.myGrade)) {
                            TextButton(onClick = { viewModel.onReportCommentClick(comment) }) { Text(stringResource(R.string.report)) }
                        }
                        if (canDelete(comment.isMine, uiState.myGrade, comment.writerGrade)) {
                            TextButton(onClick = { viewModel.onDeleteCommentClick(comment) }) { Text(stringResource(R.string.comment_delete)) }
                        }
                    }
                }
            }
        }
        // The comment bar: the post's comments screen takes the writing.
        Text(
            stringResource(R.string.placeholder_comment),
            Modifier.fillMaxWidth().clickable(onClick = viewModel::onCommentBarClick).padding(16.dp),
            style = currentTypography().bodyMedium14,
        )
    }

    (uiState.reportPostDialogState as? ReportCommentDialogState.Show)?.let { dialogState ->
        ReportDialog(uiState.postId, dialogState.title, ReportTargetType.Content, viewModel::clearPending) { reason, detail ->
            viewModel.reportPost(dialogState, reason, detail)
        }
    }
    (uiState.reportCommentDialogState as? ReportCommentDialogState.Show)?.let { dialogState ->
        ReportDialog(dialogState.comment.id, dialogState.title, ReportTargetType.Content, viewModel::resetLoading) { reason, detail ->
            viewModel.reportComment(dialogState, reason, detail)
        }
    }
    (uiState.repeatReportPostUserBlockDialogState as? RepeatReportUserBlockDialogState.Show)?.let { dialogState ->
        RepeatReportUserBlockDialog(dialogState.message, viewModel::clearFlags) { viewModel.blockPostWriter(dialogState.userId) }
    }
    (uiState.repeatReportCommentUserBlockDialogState as? RepeatReportUserBlockDialogState.Show)?.let { dialogState ->
        RepeatReportUserBlockDialog(dialogState.message, viewModel::clearSelection) { viewModel.blockCommentWriter(dialogState.userId) }
    }
    if (uiState.deletePostDialogState != null) DeletePostPopup(viewModel::closeDeletePostDialog, viewModel::deletePost)
    (uiState.deleteCommentDialogState as? DeleteCommentDialogState.Show)?.let { dialogState ->
        DeleteCommentDialog(onDismiss = { viewModel.clearDialog() }, onConfirm = { viewModel.deleteComment(dialogState) })
    }
    (uiState.cleanCampaignCommentDialogState as? CleanCampaignDialogState.Show)?.let { dialogState ->
        CleanCampaignDialog(dialogState.dateTime) { viewModel.closeCleanCampaignDialog() }
    }
    if (uiState.showPostCategoryModalBottomSheet) {
        AlertDialog(
            onDismissRequest = { viewModel.hideBanner() },
            confirmButton = {},
            title = { Text(stringResource(R.string.post_change_category)) },
            text = {
                Column {
                    PostType.entries.filter { it != uiState.postCategory }.forEach { type ->
                        val label = when (type) {
                            PostType.Chat -> R.string.post_category_chat
                            PostType.Info -> R.string.post_category_info
                            PostType.Certification -> R.string.post_category_certification
                        }
                        TextButton(onClick = { viewModel.changePostCategory(type) }) { Text(stringResource(label)) }
                    }
                }
            },
        )
    }

    // The head event is handled, then dropped; the next one restarts the effect.
    val context = LocalContext.current
    uiState.events.firstOrNull()?.let { event ->
        LaunchedEffect(event, uiState.events.size) {
            when (event) {
                is UserInfoRequest -> navigateToUserInfo(event.userId, event.communityId)
                RequiredJoinEvent -> context.showFormattedToast(R.string.community_main_not_writable)
                WaitingJoinEvent -> context.showFormattedToast(R.string.review_community_under)
                OwnPostLikeRejected -> context.showFormattedToast(R.string.you_cannot_like_your_own_post)
                CommentsRequested -> navigateToCommunityPostComments(uiState.communityId, uiState.postId, uiState.myGrade)
                CategoryMoved -> context.showFormattedToast(R.string.moved_category)
                PostDeleted -> { context.showFormattedToast(R.string.popup_delete_post_done); onBack() }
                WriterBlocked -> onBack()
                CommentDeleted -> { context.showFormattedToast(R.string.comment_deleted); comments.refresh() }
            }
            viewModel.dismissFirstError()
        }
    }
    uiState.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error as Throwable)
            viewModel.dropFirstError()
        }
    }
    LaunchedEffect(comments.loadState.refresh) {
        (comments.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
}
