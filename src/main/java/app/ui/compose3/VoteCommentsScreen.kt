/*
 * Shows a vote's comments as a paged list under a top bar, with a text field and send button kept
 * above the keyboard. The view model supplies the UI state and the paging flow. Effects react to
 * state changes and are keyed on the current event, the paging items and the error count. Sending
 * a comment is a suspend call, followed by clearing the field and refreshing the list.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import statusbar.SetStatusBarColor as StatusBarEffect
import theme.AppTheme

/**
 * The other version's vote comments (VoteCommentsNavRoute): the route's title over
 * the vote's comments, newest first, and a field to write one, over VoteCommentsViewModel and its effects
 * (ShowEventToast, ClearEventAfterDelay, CollectVoteComments, CollectVoteStatus). A comment's replies count opens its replies
 * (navigateToVoteReplies(voteId, commentId)).
 */
@Composable
fun VoteCommentsScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteCommentsViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String) -> Unit,
    navigateToVoteReplies: (String, String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, and the latest state is picked up
    // when it resumes.
    val uiState = viewModel.readOnlyUiState.collectAsStateWithLifecycle()
    val comments = viewModel.comments.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the draft across configuration changes and process recreation.
    var text by rememberSaveable { mutableStateOf("") }

    // Restarts whenever the event changes. The toast step runs first and the clearing step second,
    // in the same coroutine, and a newer event cancels this run.
    LaunchedEffect(uiState.value.event) {
        ShowEventToast(context, viewModel, navigateToUserInfo, uiState)
        ClearEventAfterDelay(listState, viewModel, uiState)
    }
    // Both collectors are keyed on the same paging items object, so they start once and restart
    // only if that object changes.
    LaunchedEffect(comments) { CollectVoteComments(comments, listState, uiState) }
    LaunchedEffect(comments) { CollectVoteStatus(comments, listState, uiState) }
    // The view model only adds errors: each new one is handed on once.
    LaunchedEffect(uiState.value.errors.size) { uiState.value.errors.lastOrNull()?.let(handleError) }

    Column(modifier.fillMaxSize().background(AppTheme.colors.background).imePadding()) {
        SolroroTopAppBar(
            title = { Text(uiState.value.title.ifEmpty { stringResource(R.string.throw_up_comment) }) },
            onNavigationClick = onNavigationClick,
        )
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
            // The empty note waits until the refresh has finished, so it does not flash during the
            // first load.
            if (comments.itemCount == 0 && comments.loadState.refresh is LoadState.NotLoading) {
                item { Text(stringResource(R.string.comment_empty), Modifier.padding(16.dp), color = AppTheme.colors.textPrimary) }
            }
            // Keys come from comment ids, so rows keep their state when new pages or a refresh
            // shift the list. Null placeholders draw nothing.
            items(comments.itemCount, key = comments.itemKey { it.id }) { index ->
                comments[index]?.let { comment ->
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(comment.writerNickname, style = AppTheme.typography.caption, color = AppTheme.colors.textPrimary)
                        Text(comment.content, color = AppTheme.colors.textPrimary)
                        // The vote id is read from the view model at click time and paired with
                        // the tapped comment's id.
                        Text(stringResource(R.string.vote_comment_replies, comment.replyCount),
                            Modifier.clickable { navigateToVoteReplies(viewModel.voteId, comment.id) }.padding(vertical = 4.dp),
                            style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.weight(1f),
                label = { Text(stringResource(R.string.comment_hint)) },
            )
            // The text is copied before launching so later typing cannot change what is sent.
            // Blank or whitespace-only text keeps the button disabled.
            Button(
                onClick = {
                    val sent = text
                    scope.launch {
                        viewModel.SendComment(sent)
                        // Clearing and refreshing run only after SendComment returns. If it
                        // throws, the draft stays and the list is not reloaded.
                        text = ""
                        // Refreshing reloads the paged comments from the first page after the
                        // send.
                        comments.refresh()
                    }
                },
                enabled = text.isNotBlank(),
            ) { Text(stringResource(R.string.send)) }
        }
    }
}
