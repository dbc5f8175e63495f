package app.community.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.MemberType
import app.community2.CommunityMemberItem
import app.community3.BannedMemberViewModel
import app.community3.ShowRoleChangeToastSuspend
import kr.landebex.solroro.R
import network.community.model.MemberGrade
import org.koin.androidx.compose.koinViewModel

/** Each role action's label (the member and sub-manager sheets' choices). */
private val LABELS = mapOf(MemberType.Chief to R.string.member_option_appoint, MemberType.Revoke to R.string.member_option_follower,
    MemberType.Delegate to R.string.member_option_delegate, MemberType.Exit to R.string.member_option_kick_out)

/**
 * The community management's members tab (CommunityComposables' CommunityMemberScreen, whose restart lambda is
 * MultiAction kind 0): the search box, the managers and the members page by page (or the keyword's search). The manager
 * taps a member to open its role actions (a sub-manager: make a member again, hand over the manager role, kick out; a
 * member: appoint, kick out); a chosen one waits for OK, goes to the server, toasts, and the lists reload.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemberListScreen(
    modifier: Modifier = Modifier,
    viewModel: BannedMemberViewModel = koinViewModel(),
    isChief: Boolean,
    onDelegate: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val memberItems = viewModel.events.collectAsLazyPagingItems()
    val searchItems = viewModel.searchResults.collectAsLazyPagingItems()
    val items = if (state.keyword.isEmpty()) memberItems else searchItems
    val refresh = { viewModel.startObserving(); memberItems.refresh(); searchItems.refresh() }
    @Composable
    fun MemberRow(member: CommunityMemberItem) {
        val types = when {
            !isChief || member.mine || member.grade == MemberGrade.Manager -> emptyList()
            member.grade == MemberGrade.SubManager -> listOf(MemberType.Revoke, MemberType.Delegate, MemberType.Exit)
            else -> listOf(MemberType.Chief, MemberType.Exit)
        }
        val opened = state.actionBottomSheetState?.memberId == member.memberId
        Text(member.nickName, Modifier.fillMaxWidth().clickable(types.isNotEmpty() && !state.isUserStateChanging) { viewModel.onMemberClick(if (opened) null else member) }.padding(16.dp))
        if (opened) Row(Modifier.padding(horizontal = 16.dp)) {
            types.forEach { TextButton({ viewModel.onActionClick(it) }) { Text(stringResource(LABELS.getValue(it))) } }
        }
        // The chosen action waits for OK (the confirm dialog's place).
        val confirming = state.actionConfirmDialogState
        if (opened && confirming != null) Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("${stringResource(LABELS.getValue(confirming))}?", Modifier.weight(1f))
            TextButton(viewModel::onConfirm) { Text(stringResource(R.string.confirm)) }
            TextButton(viewModel::clearErrors) { Text(stringResource(R.string.cancel)) }
        }
    }
    Column(modifier.fillMaxSize()) {
        OutlinedTextField(state.keyword, viewModel::onKeywordChange, Modifier.fillMaxWidth().padding(16.dp), placeholder = { Text(stringResource(R.string.search_nickname)) })
        PullToRefreshBox(state.isManagersLoading || items.loadState.refresh is LoadState.Loading, refresh, Modifier.fillMaxWidth().weight(1f)) {
            val managers = if (state.keyword.isEmpty()) state.managers else state.searchedManagers
            LazyColumn(Modifier.fillMaxSize()) {
                items(managers.size) { MemberRow(managers[it]) }
                items(items.itemCount) { index -> items[index]?.let { MemberRow(it) } }
            }
        }
    }
    // A role changed: toast, reload, then the event is consumed (a handed-over manager role reloads the management).
    if (state.events.isNotEmpty()) {
        val context = LocalContext.current
        LaunchedEffect(state.events) {
            ShowRoleChangeToastSuspend(context, viewModel, { refresh() }, onDelegate, uiState)
        }
    }
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled()
        }
    }
}
