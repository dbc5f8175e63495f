/*
 * Invokes the fragment's current bannerScrollJob, and does nothing while it is null.
 */
package app.home

internal class BannerAutoScrollContinuation(private val fragment: HomePopularPostsFragment) {
    suspend fun run() {
        fragment.bannerScrollJob?.invoke()
    }
}
