/*
 * Fetches up to five trending posts, filters them, and publishes the rest as the view model's
 * posts; any failure is reported and the posts stay unchanged.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel

class PopularPostsFilterJob(private val model: HomePopularPostsViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        val raw = model.communityRepository.fetchTrending(limit = 5, periodType = null)
        // Keeps posts not in MainActivity.openedScreens, not deleted, and not both reported and under review
        var filtered = if (raw.isSuccess) runCatching {
            raw.getOrThrow().filter {
                !MainActivity.openedScreens.contains(it.id) &&
                        !it.deleted &&
                        (!it.myReport || !it.reviewing)
            }
        } else raw
        filtered.exceptionOrNull()?.let { model.query.reportError(it) }
        // An empty list after filtering still counts as success and replaces the posts.
        if (filtered.isSuccess) {
            model.mutablePosts.value = filtered.getOrThrow()
        }
        return Unit
    }
}
