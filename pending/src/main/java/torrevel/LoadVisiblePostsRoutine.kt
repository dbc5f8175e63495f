/*
 * Fetches the community's post list with fixed arguments. Only posts whose id is not in
 * MainActivity.openedScreens and that are not both deleted and reviewing are published to
 * friendsFlow; a failure goes to errorEvent.
 */
package torrevel

import app.community3.CommunityRepositoryImpl
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.community.home.TorreVelViewModel

private suspend fun TorreVelViewModel.loadVisiblePosts() {
        val result = (communityRepository as CommunityRepositoryImpl).fetchPostList(
            communityId, null, 4, true, true,
        )
        result.onFailure { errorEvent.set(it) }
        // A post that is deleted but not reviewing is kept.
        result.onSuccess { posts ->
            friendsFlow.value = posts.filter { it.id !in MainActivity.openedScreens && !(it.deleted && it.reviewing) }
        }
    }
