/*
 * Shows the user's posts and comments on two pager pages, with delete dialogs, and opens a post
 * only after an access check. CommunityPostDetailScreen collects the view model's state and both
 * paging flows and hands them to the stateless PostDetailContent. Over that it draws the progress
 * overlay and the notice and delete dialogs, as the state's flags say. A post tap goes to
 * accessViewModel.checkPostState, and CommunityAccessHandler watches that view model for the
 * outcome. Refresh failures of either list, and the state's errors one at a time, go to
 * handleError.
 */
package app.community.myactivity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.community5.CommunityMyActivityViewModel
import app.community8.CommunityPostViewModel
import app.progress.ProgressOverlay
import app.serialization.extra.BanStateObserver as CommunityAccessHandler
import communitydialog.CommunityBannedDialog
import community.CommunityMyComment
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import postdialog.ConfirmDialogOk
import systembar.ApplySystemBarStyle as SystemBarsEffect
import theme.AppTheme

/*
 * The other version's community my-activity screen (CommunityMyActivityNavRoute: CommunityPostDetailScreen and
 * PostDetailContent). No route of this program opens it (the program's own is MyValriTraFragment). The post check is CommunityPostViewModel
 * (checkPostState with the screen's community, handing community and post ids on, as the compiled click,
 * app/board/ui/ActionDispatcher kind 1, does), its outcome BanStateObserver; the notice
 * dialogs are the deleted-post and banned dialogs; the pager is foundation's.
 */

@Composable
fun CommunityPostDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: CommunityMyActivityViewModel = koinViewModel(),
    accessViewModel: CommunityPostViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToCommunityPostDetail: (String, String) -> Unit,
    handleUrl: (String) -> Unit,
    onBanned: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarsEffect()
    // Clicks read uiState.value at tap time, not a value captured when the screen was composed.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Both lists are collected here, above the pager, so turning pages does not start either
    // collection anew.
    val posts = viewModel.posts.collectAsLazyPagingItems()
    val comments = viewModel.comments.collectAsLazyPagingItems()
    PostDetailContent(
        modifier = modifier,
        posts = posts,
        comments = comments,
        onNavigationClick = onNavigationClick,
        onPostClick = { postId ->
            if (!uiState.value.isPostCommentAccessChecking) {
                // Taps are ignored while a check runs, so two quick taps start one check;
                // navigateToCommunityPostDetail is handed on for the check to call.
                accessViewModel.checkPostState(uiState.value.communityId, postId, navigateToCommunityPostDetail)
            }
        },
        onPostDeleteClick = viewModel::onPostDeleteClick,
        onCommentClick = viewModel::onCommentClick,
        handleUrl = handleUrl,
        onCommentDeleteClick = viewModel::onCommentDeleteClick,
    )
    // One overlay covers both the access check and a running delete.
    if (uiState.value.isPostCommentAccessChecking || uiState.value.isDeleteRequesting) {
        ProgressOverlay()
    }
    if (uiState.value.navigationEvents.isNotEmpty()) {
        val context = LocalContext.current
        val navigationEvents = uiState.value.navigationEvents
        // The key is the list captured above, so a new list of events starts the effect again.
        LaunchedEffect(navigationEvents) {
            // The composition's context is passed for the events that need it.
            viewModel.handleNavigationEvents(context, uiState.value.navigationEvents, navigateToCommunityPostDetail)
        }
    }
    CommunityAccessHandler(
        viewModel = accessViewModel,
        onBanned = onBanned,
        handleError = handleError,
    )
    if (uiState.value.isDeletedPostDialogVisible) {
        ConfirmDialogOk(onDismiss = viewModel::deletedPostDialogShown)
    }
    if (uiState.value.isBannedDialogVisible) {
        // The dismissal tells the view model first and only then calls onBanned.
        CommunityBannedDialog(
            onDismiss = {
                viewModel.bannedDialogShown()
                onBanned()
            }
        )
    }
    if (uiState.value.isReportedPostDialogVisible) {
        ReportedPostDialog(onConfirm = viewModel::reportedPostDialogShown)
    }
    // Confirm passes the whole Shown state, so the delete targets the post the dialog was opened
    // for.
    when (val dialogState = uiState.value.deletePostDialogState) {
        DeletePostDialogState.Hidden -> Unit
        is DeletePostDialogState.Shown -> DeletePostDialog(
            onDismiss = viewModel::deletePostDialogShown,
            onConfirm = { viewModel.deletePost(dialogState) },
        )
    }
    // Shown carries both the post and comment ids that deleteComment needs.
    when (val dialogState = uiState.value.deleteCommentDialogState) {
        DeleteCommentDialogState.Hidden -> Unit
        is DeleteCommentDialogState.Shown -> DeleteCommentDialog(
            onDismiss = viewModel::deleteCommentDialogShown,
            onConfirm = { viewModel.deleteComment(dialogState) },
        )
    }
    // Only refresh failures are reported here; append failures are not.
    LaunchedEffect(posts.loadState) {
        (posts.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    LaunchedEffect(comments.loadState) {
        (comments.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }
    if (uiState.value.errors.isNotEmpty()) {
        val error = uiState.value.errors.first()
        // The error is the key, so each error is handled once; errorHandled is called after
        // handleError returns.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorHandled(error)
        }
    }
}

/**
 * A pure layout: top bar, tab row and pager, with every callback passed straight through to the
 * pages.
 */
@Composable
fun PostDetailContent(
    modifier: Modifier = Modifier,
    posts: LazyPagingItems<CommunityMyPost>,
    comments: LazyPagingItems<CommunityMyComment>,
    onNavigationClick: () -> Unit,
    onPostClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onCommentClick: (CommunityMyComment) -> Unit,
    handleUrl: (String) -> Unit,
    onCommentDeleteClick: (String, String) -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().background(AppTheme.colors.surface)) {
        SolroroTopAppBar(
            title = { CommunityMyActivityTitle() },
            onNavigationClick = onNavigationClick,
        )
        // The page count is the number of CommunityMyActivityTab entries (two), so
        // CommunityMyActivityPage's entries[page] is always in range.
        val pagerState = rememberPagerState(pageCount = { CommunityMyActivityTab.entries.size })
        CommunityMyActivityTabRow(pagerState = pagerState)
        // weight(1f) gives the pager the height left below the bar and the tabs.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) { page ->
            CommunityMyActivityPage(
                page = page,
                posts = posts,
                onPostClick = onPostClick,
                onPostDeleteClick = onPostDeleteClick,
                comments = comments,
                onCommentClick = onCommentClick,
                handleUrl = handleUrl,
                onCommentDeleteClick = onCommentDeleteClick,
            )
        }
    }
}
