/*
 * Runs the fragment's pending bannerScrollJob if one is set; when it is null, nothing happens.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class PendingActionRunner(
    private val fragment: HomePopularPostsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        this.fragment.bannerScrollJob?.invoke()
    }
}
