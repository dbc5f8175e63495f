package app.community.myactivity

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import community.CommunityMyComment
import dialog.ConfirmDialog
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import popup.AlertPopup

/*
 * The pieces of the other version's my-activity screen (CommunityMyActivityScreen.kt), as their callers there use them: the title, the two tabs and their pages, and the dialogs.
 */

/** One of the user's posts as the posts page lists it: the posts page list item the repository gives. */
typealias CommunityMyPost = app.community2.CommunityPostItem

/** The screen's pages, in order (their titles: my_community_history_tabs, as the Hilt version's tabs). */
enum class CommunityMyActivityTab { Posts, Comments }

@Composable
fun CommunityMyActivityTitle() = Text(stringResource(R.string.my_community_activities))

/** The tabs over the pager; a tap turns to its page. */
@Composable
fun CommunityMyActivityTabRow(pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    val titles = stringArrayResource(R.array.my_community_history_tabs)
    TabRow(selectedTabIndex = pagerState.currentPage) {
        CommunityMyActivityTab.entries.forEach { tab ->
            Tab(
                selected = pagerState.currentPage == tab.ordinal,
                onClick = { scope.launch { pagerState.animateScrollToPage(tab.ordinal) } },
                text = { Text(titles[tab.ordinal]) },
            )
        }
    }
}

/** The page of [page]'s tab: the user's posts or their comments; a row's tap opens it, its Delete asks first. */
@Composable
fun CommunityMyActivityPage(
    page: Int,
    posts: LazyPagingItems<CommunityMyPost>,
    onPostClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    comments: LazyPagingItems<CommunityMyComment>,
    onCommentClick: (CommunityMyComment) -> Unit,
    handleUrl: (String) -> Unit,
    onCommentDeleteClick: (String, String) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        when (CommunityMyActivityTab.entries[page]) {
            CommunityMyActivityTab.Posts -> items(posts.itemCount) { index ->
                val post = posts[index] ?: return@items
                MyActivityRow(AnnotatedString(post.title), post.nickName, { onPostClick(post.id.toString()) }, { onPostDeleteClick(post.id.toString()) })
            }
            CommunityMyActivityTab.Comments -> items(comments.itemCount) { index ->
                val comment = comments[index] ?: return@items
                // Links in the comment go to handleUrl.
                val content = buildAnnotatedString {
                    append(comment.content)
                    val links = Patterns.WEB_URL.matcher(comment.content)
                    while (links.find()) {
                        val url = links.group()
                        addLink(LinkAnnotation.Url(url) { handleUrl(url) }, links.start(), links.end())
                    }
                }
                MyActivityRow(content, comment.writerNickname, { onCommentClick(comment) }, { onCommentDeleteClick(comment.postId, comment.id) })
            }
        }
    }
}

@Composable
private fun MyActivityRow(text: AnnotatedString, writer: String, onClick: () -> Unit, onDeleteClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(text)
            Text(writer, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onClick = onDeleteClick) { Text(stringResource(R.string.comment_delete)) }
    }
    HorizontalDivider()
}

/** The delete dialog of one of the user's posts (the screen's DeletePostDialog). */
sealed interface DeletePostDialogState {
    data object Hidden : DeletePostDialogState
    data class Shown(val postId: String) : DeletePostDialogState
}

/** The delete dialog of one of the user's comments (the screen's DeleteCommentDialog). */
sealed interface DeleteCommentDialogState {
    data object Hidden : DeleteCommentDialogState
    data class Shown(val postId: String, val commentId: String) : DeleteCommentDialogState
}

@Composable
fun DeletePostDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ConfirmDialog(title = stringResource(R.string.comment_delete), message = stringResource(R.string.aaa_are_delete_post), onDismissRequest = onDismiss, onConfirmClick = onConfirm)

@Composable
fun DeleteCommentDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ConfirmDialog(title = stringResource(R.string.comment_delete), message = stringResource(R.string.delete_comment_with_replies), onDismissRequest = onDismiss, onConfirmClick = onConfirm)

/** A comment's post that the user reported: told so (as the Hilt version's comment tab). */
@Composable
fun ReportedPostDialog(onConfirm: () -> Unit) =
    AlertPopup(message = stringResource(R.string.post_report_duplicated), onDismissRequest = onConfirm)
