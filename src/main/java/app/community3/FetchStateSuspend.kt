/*
 * Fetches the community state, passes failures to handleError and appends StateFetched only when
 * the call succeeds.
 */
package app.community3

import kotlinx.coroutines.flow.update

internal suspend fun CommunityManagementViewModel.fetchState() {
    val result = repository.fetchCommunityState(communityId)
    result.exceptionOrNull()?.let { handleError(it) }
    if (result.isSuccess) {
        _state.update { it.copy(events = it.events + StateFetched) }
    }
}
