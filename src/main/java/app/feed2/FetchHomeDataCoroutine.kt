/*
 * Asks the home repository to sync and passes any failure to handleError.
 */
package app.feed2

internal suspend fun FeedViewModel.fetchHomeData() {
    homeRepository.syncHome()
        .onFailure(::handleError)
}
