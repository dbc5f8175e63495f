package app.community.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.community.auth.IdentificationScreen
import app.community.screen.MemberListScreen
import app.community.ui7.InviteMemberScreen
import app.community3.SubManagerViewModel
import app.ui.community.BannedUsersScreen
import community.Grade
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import presets.TabType

/** The community management (CommunityComposablesKt's CommunityInviteScreen): the tabs the community's join type allows, loaded from the server. */
@Composable
internal fun CommunityInviteScreen(
    modifier: Modifier = Modifier,
    viewModel: SubManagerViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    navigateToCommunityInviteUser: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    ParticipantList(
        modifier = modifier,
        isInfoInit = uiState.isInfoInit,
        tabs = uiState.tabs,
        isHost = uiState.myGrade == Grade.Manager,
        hasJoinBadge = uiState.hasJoinBadge,
        shareLink = uiState.shareLink,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::onRefresh,
        navigateToUserInfo = navigateToUserInfo,
        navigateToCommunityInviteUser = navigateToCommunityInviteUser,
        handleError = handleError,
    )
    // Shown while the info is loading (BlockAllPopup's place).
    if (uiState.isInfoLoading) CircularProgressIndicator()
    // Only the newest error is handled on each pass. consumeError removes it, so the next
    // recomposition moves on to the error before it.
    if (uiState.errors.isNotEmpty()) {
        val lastError = uiState.errors.last()
        LaunchedEffect(lastError) {
            handleError(lastError)
            viewModel.consumeError(lastError)
        }
    }
}

/** The title with its back button, and the tabs, faded in once the info is loaded (CommunityComposablesKt's ParticipantList). */
@Composable
fun ParticipantList(
    modifier: Modifier,
    isInfoInit: Boolean,
    tabs: List<TabType>,
    isHost: Boolean,
    hasJoinBadge: Boolean,
    shareLink: String,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    navigateToCommunityInviteUser: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        TextButton(onNavigationClick) { Text(stringResource(R.string.community_management)) }
        AnimatedVisibility(visible = isInfoInit, modifier = Modifier.fillMaxWidth().weight(1f), enter = fadeIn(), exit = ExitTransition.None) {
            ParticipantListContent(tabs, hasJoinBadge, shareLink, handleError, navigateToCommunityInviteUser, isHost, onRefresh, navigateToUserInfo)
        }
    }
}

/**
 * The tab row (app/community3/MenuListContent: the join requests' tab marked while members wait) and
 * the chosen tab's list (the join requests' with the community's link to share).
 */
@Composable
fun ParticipantListContent(tabs: List<TabType>, hasJoinBadge: Boolean, shareLink: String, handleError: (Throwable) -> Unit, navigateToCommunityInviteUser: (String) -> Unit, isHost: Boolean, onRefresh: () -> Unit, navigateToUserInfo: (String, String) -> Unit) {
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column {
        TabRow(selected) {
            tabs.forEachIndexed { index, tab ->
                val label = listOf(R.string.member, R.string.kicked_community_menage, R.string.subscription, R.string.invite_community_menage)[tab.ordinal]
                Tab(index == selected, { selected = index }, text = {
                    BadgedBox(badge = { if (tab == TabType.Join && hasJoinBadge) Badge() }) { Text(stringResource(label)) }
                })
            }
        }
        when (tabs.getOrNull(selected)) {
            TabType.Member -> MemberListScreen(isChief = isHost, onDelegate = onRefresh, handleError = handleError)
            TabType.Banned -> BannedUsersScreen(viewModel = koinViewModel(), handleError = handleError)
            TabType.Join -> IdentificationScreen(shareLink = shareLink, onShowUserInfo = navigateToUserInfo, onComplete = onRefresh, handleError = handleError)
            TabType.Invited -> InviteMemberScreen(viewModel = koinViewModel(), navigateToCommunityInviteUser = navigateToCommunityInviteUser, navigateToUserInfo = navigateToUserInfo, handleError = handleError)
            else -> Unit
        }
    }
}
