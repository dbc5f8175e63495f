/*
 * Shows a community invite screen: a nickname search field, a paged list of users to invite, and
 * buttons to clear the selection or send invites. InviteScreen reads the keyword, selection,
 * events and errors from QuitCommunityViewModel's uiState and the user pages from its members
 * flow. It passes these, with the view model's callbacks, to InviteNicknameBar, which only draws.
 * Events are consumed with the current context and then followed by a paging refresh. Paging
 * refresh failures and state errors both go to handleError.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.invite.QuitCommunityViewModel
import community.CommunityUserToInvite
import invite.InviteUserItem
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle as SystemBarsEffect
import theme.AppTheme

/*
 * The other version's invite form (CommunityInviteRoute's screen, BackScreenContent kind 15). Its names point at these
 * ones: invite.InviteUserViewModel = app.invite.QuitCommunityViewModel
 * (users = members, state = uiState), invite.InviteUser = community.CommunityUserToInvite (id = userId); the top bar
 * (glide.c), ui.search.SearchBar and ui.button.DualButtons are SolroroTopAppBar, a text field and two buttons.
 */

@Composable
internal fun InviteScreen(
    modifier: Modifier = Modifier,
    viewModel: QuitCommunityViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SystemBarsEffect()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The paged users are collected into items that this screen and the list share.
    val users = viewModel.members.collectAsLazyPagingItems()
    // state is read again inside the profile lambda, so the communityId it passes is the one
    // current when a profile is tapped.
    InviteNicknameBar(
        modifier = modifier,
        keyword = state.keyword,
        users = users,
        selectedUserIds = state.selectedUserIds,
        onNavigationClick = onNavigationClick,
        onKeywordChange = viewModel::onKeywordChange,
        onUserInfoClick = { userId -> navigateToUserInfo(userId, state.communityId) },
        onUserClick = viewModel::onUserClick,
        onUnSelectAllClick = viewModel::onUnSelectAllClick,
        onInviteClick = viewModel::onInviteClick,
    )

    if (state.events.isNotEmpty()) {
        val context = LocalContext.current
        val events = state.events
        // Keyed on the whole events list, so the effect runs again whenever the list changes.
        LaunchedEffect(events) {
            viewModel.consumeEvents(context, events)
            // Once the events are consumed, the list reloads from its first page.
            users.refresh()
        }
    }

    // Only the refresh state counts here, so loading further pages does not show the indicator,
    // but an invite request in progress does.
    if (users.loadState.refresh is LoadState.Loading || state.isInviteRequesting) {
        LoadingIndicator()
    }

    val loadState = users.loadState
    // The effect runs again on every new combined load state, and only refresh errors are
    // forwarded. A change in another load state while refresh is still an error sends the same
    // error again.
    LaunchedEffect(loadState) {
        (loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }

    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        // Keyed on the error, so each distinct first error is handled once and then consumed.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.consumeError(error)
        }
    }
}

// Invite Nickname Bar Composable
@Composable
fun InviteNicknameBar(
    modifier: Modifier = Modifier,
    keyword: String,
    users: LazyPagingItems<CommunityUserToInvite>,
    selectedUserIds: Set<String>,
    onNavigationClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onUserInfoClick: (String) -> Unit,
    onUserClick: (String, Boolean) -> Unit,
    onUnSelectAllClick: () -> Unit,
    onInviteClick: () -> Unit,
) {
    // Keeps no state: the keyword, the selection and the pages all come in, and every interaction
    // goes out through a callback.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        SolroroTopAppBar(
            title = { Text(text = stringResource(id = R.string.invite_page_title)) },
            onNavigationClick = onNavigationClick,
        )
        Column {
            OutlinedTextField(
                value = keyword,
                onValueChange = onKeywordChange,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
                placeholder = { Text(stringResource(id = R.string.search_nickname)) },
            )
            // weight(1f) gives the list the height left over by the search field and the button
            // row, which keeps the buttons below the list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Reading users[index] lets paging load pages near that index. A null placeholder
                // draws nothing.
                items(count = users.itemCount) { index ->
                    val user = users[index] ?: return@items
                    // The check mark comes from membership in selectedUserIds, and a change
                    // reports the user's id with the new checked value.
                    InviteUserItem(
                        user = user,
                        keyword = keyword,
                        isSelected = user.userId in selectedUserIds,
                        onProfileClick = { onUserInfoClick(user.userId) },
                        onSelectChange = { selected -> onUserClick(user.userId, selected) },
                    )
                }
            }
            // Both buttons are disabled when nothing is selected.
            val isSelectedEmpty = selectedUserIds.isEmpty()

            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                OutlinedButton(onClick = onUnSelectAllClick, enabled = !isSelectedEmpty, modifier = Modifier.weight(1f)) {
                    Text(stringResource(id = R.string.invite_page_clear_btn))
                }
                // With weights 2 and 1, the invite button takes about twice the clear button's
                // width.
                Button(onClick = onInviteClick, enabled = !isSelectedEmpty, modifier = Modifier.weight(2f).padding(start = 8.dp)) {
                    Text(
                        if (!isSelectedEmpty) {
                            // The count is formatted with grouping in the default locale, so 1234
                            // selected users show as 1,234 where commas group digits.
                            stringResource(id = R.string.invite_page_invite_btn, "%,d".format(selectedUserIds.size))
                        } else {
                            // With nothing selected, the disabled button shows this other label
                            // instead of a count.
                            stringResource(id = R.string.invite_community_menage_inviting)
                        }
                    )
                }
            }
        }
    }
}
