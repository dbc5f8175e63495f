/*
 * Clears postsState, requests category posts with 20 and the current filterState value, then
 * stores the filtered list or reports the failure to errorEvent.
 */
package torrevel

import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.feature.community.home.TorreVelViewModel

internal suspend fun TorreVelViewModel.selectTabAndLoad() {
        // Emitting an empty list first means observers see a cleared list while the request runs.
        postsState.emit(emptyList())
        val result =
            (communityRepository as CommunityRepositoryImpl).fetchCategoryPostList(communityId, null, 20, filterState.value)

        result.onFailure { errorEvent.set(it) }
        result.onSuccess { postsState.value = it.filter(emptyUiState) }
    }
