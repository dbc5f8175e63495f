/*
 * Delivers a pending ShowUserInfo event to the callback once, then resets the view model's event
 * to NoAction so a later call does not repeat it.
 */
package app.ui.profile

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal suspend fun consumeUserInfoAction(
    onUserInfoSelected: (userId: String, communityId: String) -> Unit,
    viewModel: CommunityInfoViewModel,
    stateHolder: State<CommunityInfoUiState>,
) {
    when (val action = stateHolder.value.event) {
        NoAction -> Unit
        is ShowUserInfo -> {
            onUserInfoSelected(action.userId, action.communityId)
            viewModel.uiState.update { it.copy(event = NoAction) }
        }
    }
}
