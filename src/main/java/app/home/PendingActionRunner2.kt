/*
 * Invokes bannerScrollJob if it is set, and does nothing when it is null.
 */
package app.home

internal suspend fun HomePopularPostsFragment.runPendingAction() {
    bannerScrollJob?.invoke()
}
