package postscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.chat.EmptyCommentItem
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

// The other version's community post screen (CommunityPostDetailNavRoute) in its plainest working form, written from
// its view model's state (ModerationViewModel, CommunityPostDetailUiState): its compiled pieces (ComposableScreen,
// ContentRenderer, AnimatedPanelContent, PostListContent, PullRefreshContent, ScreenWrapper, PostActionSuspendLambda)
// stay pending as the twins.

/**
 * The post (title, writer, text, likes) over its comments a page at a time, and the comment bar, which opens the
 * post's comments screen to write one. A writer's tap opens their info; a comment's replies open its replies.
 */
@Composable
fun CommunityPostScreen(
    modifier: Modifier = Modifier,
    viewModel: ModerationViewModel = koinViewModel(),
    onBack: () -> Unit,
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
                        Text("${stringResource(R.string.like)} ${comment.likeCount}", style = currentTypography().caption)
                        TextButton(onClick = { navigateToCommunityPostReplies(uiState.communityId, uiState.postId, comment.id) }) {
                            Text(stringResource(R.string.qualania_replies, comment.replyCount.toInt()))
                        }
                    }
                }
            }
        }
        // The comment bar: the post's comments screen takes the writing.
        Text(
            stringResource(R.string.placeholder_comment),
            Modifier.fillMaxWidth().clickable { navigateToCommunityPostComments(uiState.communityId, uiState.postId, uiState.myGrade) }.padding(16.dp),
            style = currentTypography().bodyMedium14,
        )
    }

    // The head event is handled, then dropped; the next one restarts the effect.
    val context = LocalContext.current
    uiState.events.firstOrNull()?.let { event ->
        LaunchedEffect(event) {
            when (event) {
                is UserInfoRequest -> navigateToUserInfo(event.userId, event.communityId)
                RequiredJoinEvent -> context.showFormattedToast(R.string.community_main_not_writable)
                WaitingJoinEvent -> context.showFormattedToast(R.string.review_community_under)
                OwnPostLikeRejected -> context.showFormattedToast(R.string.you_cannot_like_your_own_post)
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
