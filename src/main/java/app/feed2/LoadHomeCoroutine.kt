/*
 * Loads the home tab by loading its popular posts alone.
 */
package app.feed2

internal suspend fun FeedViewModel.loadHome() {
    loadPopularPosts()
}
