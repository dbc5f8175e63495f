package app.comment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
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
import designsystem.currentColors
import designsystem.currentTypography
import input.CommentTextField
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout

/**
 * A vote comment's replies (VoteRepliesRoute; the first commit's screen stands in no file, only its compiled pieces: the pull
 * refresh content PullRefreshLambda kind 0, the list CommentListBuilder (the comment as item 0, SectionLambda kind 0, then
 * the replies, ListItemLambda), commentEventEffect and listScrollEffect). A writer's tap opens their info, a reply's tap
 * mentions its writer in the next reply; the field's send writes the reply.
 */
@Composable
fun VoteRepliesScreen(
    modifier: Modifier = Modifier,
    viewModel: CommentViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by state
    val listState = rememberLazyListState()

    LaunchedEffect(uiState.event) {
        commentEventEffect(context, viewModel, onNavigationClick, navigateToUserInfo, state)
        listScrollEffect(listState, viewModel, state)
    }
    // The view model only adds errors: each new one is handed on once.
    LaunchedEffect(uiState.errors.size) { uiState.errors.lastOrNull()?.let(handleError) }

    Column(modifier.fillMaxSize().background(currentColors().background)) {
        SolroroTopAppBar(Modifier, { Text(stringResource(R.string.comment_replies_title), style = currentTypography().title) }, onNavigationClick)
        PullRefreshLayout(Modifier.fillMaxWidth().weight(1f), uiState.isRefreshing, viewModel::loadData) {
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                item(contentType = "ParentComment") {
                    val comment = uiState.parentComment
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(comment.writerNickname, Modifier.clickable { viewModel.showUserInfo(comment.writerId) }, style = currentTypography().bodyBold14)
                        Text(comment.content, style = currentTypography().bodyMedium14)
                        Text("${stringResource(R.string.like)} ${comment.likeCount}", style = currentTypography().caption)
                    }
                    HorizontalDivider()
                }
                items(uiState.replies, key = { it.id }) { reply ->
                    Column(
                        Modifier.fillMaxWidth().clickable { viewModel.mention(reply.writerId, reply.writerNickname) }
                            .padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                    ) {
                        Text(reply.writerNickname, Modifier.clickable { viewModel.showUserInfo(reply.writerId) }, style = currentTypography().bodyBold14)
                        Text(if (reply.mentionNickname.isEmpty()) reply.content else "@${reply.mentionNickname} ${reply.content}", style = currentTypography().bodyMedium14)
                    }
                }
            }
        }
        if (uiState.mentionUserNickname.isNotEmpty()) {
            Text("@${uiState.mentionUserNickname}", Modifier.padding(horizontal = 16.dp), style = currentTypography().caption)
        }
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
}
