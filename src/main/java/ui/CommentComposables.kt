package ui

import androidx.compose.foundation.background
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.comments2.CommentAddedEvent
import app.comments2.CommentViewModel
import app.comments2.RequireJoinEvent
import app.comments2.RequireLoginEvent
import app.community.screen.showFormattedToast
import app.screen.compose.BanWordDialog
import app.screen.compose.CleanCampaignDialog
import designsystem.currentColors
import designsystem.currentTypography
import dialog.CleanCampaignDialogState
import input.CommentTextField
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel

// The other version's replies screen (CommunityPostRepliesNavRoute) in its plainest working form, written from its
// view model's state (CommentViewModel, CommunityPostRepliesUiState): its compiled pieces (ScreenContent,
// ActionBarContent, PullRefreshCommentContent, CommentActionHandler) stay pending as the twins.

/** The comment, its replies under it, and the reply input (to the comment's writer); its send writes the reply. */
@Composable
fun CommunityPostRepliesScreen(
    modifier: Modifier = Modifier,
    viewModel: CommentViewModel = koinViewModel(),
    onBack: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val uiState by viewModel.readOnlyState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()

    Column(modifier.fillMaxSize().background(currentColors().background)) {
        SolroroTopAppBar(Modifier, { Text(stringResource(R.string.reply), style = currentTypography().title) }, onBack)
        LazyColumn(Modifier.fillMaxWidth().weight(1f), state = listState) {
            item {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(uiState.parentComment.writerNickname, style = currentTypography().bodyBold14)
                    Text(uiState.parentComment.content, style = currentTypography().bodyMedium14)
                }
                HorizontalDivider()
            }
            items(uiState.replies, key = { it.id }) { reply ->
                Column(Modifier.fillMaxWidth().padding(start = 32.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)) {
                    Text(reply.writerNickname, style = currentTypography().bodyBold14)
                    Text(
                        if (reply.mentionNickname.isEmpty()) reply.content else "@${reply.mentionNickname} ${reply.content}",
                        style = currentTypography().bodyMedium14,
                    )
                }
            }
        }
        // The reply names the comment's writer.
        Text("@${uiState.mentionUserNickname}", Modifier.padding(horizontal = 16.dp), style = currentTypography().caption)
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

    when (val dialogState = uiState.cleanCampaignCommentDialogState) {
        is CleanCampaignDialogState.Show -> CleanCampaignDialog(dialogState.dateTime, viewModel::clearDialog)
        CleanCampaignDialogState.Idle -> Unit
    }
    if (uiState.showBanWordDialog) BanWordDialog(viewModel::clearPendingAction)

    // The head event is handled, then dropped; the next one restarts the effect.
    val context = LocalContext.current
    uiState.events.firstOrNull()?.let { event ->
        LaunchedEffect(event) {
            when (event) {
                RequireLoginEvent -> context.showFormattedToast(R.string.community_main_not_writable)
                RequireJoinEvent -> context.showFormattedToast(R.string.review_community_under)
                CommentAddedEvent -> {
                    context.showFormattedToast(R.string.comment_added)
                    // CommentCountJob: the list shows its last reply (the comment takes index 0).
                    delay(100.milliseconds)
                    listState.scrollToItem(uiState.replies.size)
                }
            }
            viewModel.dismissFirst()
        }
    }
    uiState.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            viewModel.dismissFirstError()
        }
    }
}
