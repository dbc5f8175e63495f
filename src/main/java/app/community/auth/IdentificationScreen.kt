package app.community.auth

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.community3.CommunityManagementViewModel
import app.community3.DebouncedKeywordAction
import app.community3.MemberApproved
import app.community3.MemberRejected
import app.community3.ShowUserInfo2
import app.community3.StateFetched
import dialog.HeaderComposables
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import share.LocalShareHandler
import share.ShareType

/**
 * The community management's join-requests tab (SystemBarController.kt's MemberApprovalScreen and
 * MemberApprovalContent; their compiled forms are SystemBarController.CommunityAuthScreen, DispatchLambda
 * kind 8, and SearchMemberContent, app/community3 SettingsScreenContent; the header is app/community ItemContentLambda
 * kind 1): the search box, the waiting members (or the keyword's search) with "Approve all", each to approve or reject;
 * a tap on one's nickname opens their info ([onShowUserInfo]). With none waiting, EmptySubscription's share button shares
 * the community's link ([shareLink], the management's; app.community3.ActivityLaunchAction kind 0).
 * An answer that reached the server shows its popup; the management ([onComplete]: its join badge) and the list reload.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IdentificationScreen(
    modifier: Modifier = Modifier,
    viewModel: CommunityManagementViewModel = koinViewModel(),
    shareLink: String,
    onShowUserInfo: (userId: String, communityId: String) -> Unit,
    onComplete: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val activity = LocalActivity.current
    val scope = rememberCoroutineScope()
    val shareHandler = LocalShareHandler.current
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val members = viewModel.members.collectAsLazyPagingItems()
    val searchResults = viewModel.searchedMembers.collectAsLazyPagingItems()
    // The management's info, then the list shown (DebouncedKeywordAction); once on entry and after each answer.
    val refresh = remember(members, searchResults) { DebouncedKeywordAction(onComplete, members, searchResults, uiState) }
    LaunchedEffect(Unit) { refresh() }
    val items = if (state.keyword.isEmpty()) members else searchResults
    val isRefreshing = members.loadState.refresh is LoadState.Loading || searchResults.loadState.refresh is LoadState.Loading
    Column(modifier.fillMaxSize()) {
        OutlinedTextField(state.keyword, viewModel::onKeywordChange, Modifier.fillMaxWidth().padding(16.dp), placeholder = { Text(stringResource(R.string.search_nickname)) })
        PullToRefreshBox(isRefreshing, { items.refresh() }, Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(Modifier.fillMaxSize()) {
                if (items.itemCount == 0) {
                    if (!isRefreshing) item {
                        Column {
                            Text(stringResource(R.string.none_subscription), Modifier.padding(16.dp))
                            if (state.keyword.isEmpty() && shareLink.isNotEmpty() && activity != null) {
                                Text(stringResource(R.string.induce_share_community), Modifier.padding(horizontal = 16.dp))
                                TextButton({ scope.launch { shareHandler.share(activity, ShareType.Community, shareLink) } }) { Text(stringResource(R.string.community_share)) }
                            }
                        }
                    }
                } else item {
                    // The requests shown so far (no pager reports the total: memberCount stays 0) and approve-all.
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("${stringResource(R.string.request_subscription)} ${items.itemCount}", Modifier.weight(1f))
                        TextButton(viewModel::onApproveAllClick) { Text(stringResource(R.string.approve_all)) }
                    }
                }
                items(items.itemCount) { index ->
                    items[index]?.let { member ->
                        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(member.nickName, Modifier.weight(1f).clickable { viewModel.showUserInfoDialog(member.memberId.toString()) })
                            OutlinedButton({ viewModel.onRejectClick(member.memberId.toString()) }) { Text(stringResource(R.string.join_request_reject)) }
                            Button({ viewModel.onApproveClick(member.memberId.toString()) }) { Text(stringResource(R.string.join_request_approve)) }
                        }
                    }
                }
            }
        }
    }
    // Only the first event is shown; its popup's OK consumes it and lets the next through.
    val event = state.events.firstOrNull()
    if (event is ShowUserInfo2) LaunchedEffect(event) {
        onShowUserInfo(event.userId, event.communityId)
        viewModel.dropFirstEvent()
    }
    val message = when (event) {
        MemberApproved -> R.string.popup_community_approval
        StateFetched -> R.string.popup_community_approval_all
        MemberRejected -> R.string.popup_community_refuse
        else -> null
    }
    if (message != null) {
        LaunchedEffect(state.events.size) { refresh() }
        HeaderComposables.MessageDialog(stringResource(message), true, viewModel::dropFirstEvent)
    }
    // The errors (a page that failed to load included: the pagers queue theirs) go to handleError one at a time.
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.consumeError(error)
        }
    }
}
