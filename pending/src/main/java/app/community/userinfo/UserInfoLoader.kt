/*
 * Fetches user info for the view model's community and user ids; a failure goes to onCollectError,
 * and a success replaces userInfo in the UI state.
 */
package app.community.userinfo

import kotlinx.coroutines.flow.update

suspend fun UserInfoLoader(viewModel: UserBanViewModel) {
    viewModel.repository.getUserInfo(viewModel.communityId, viewModel.userId)
        .onFailure { viewModel.onCollectError(it) }
        .onSuccess { result ->
            viewModel._uiState.update { it.copy(userInfo = result) }
        }
}
