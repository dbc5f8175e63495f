/*
 * Fetches the community's member list and stores the emptyUiState-filtered result in joinedState
 * on success; a failure goes to errorEvent instead.
 */
package torrevel

import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.feature.community.home.TorreVelViewModel

internal suspend fun TorreVelViewModel.loadFilteredPosts() {
        val result = (communityRepository as CommunityRepositoryImpl).fetchMemberList(communityId)
        result.onSuccess { joinedState.value = it.filter(emptyUiState) }
        result.onFailure { errorEvent.set(it) }
    }
