/*
 * Suspending helper that asks the view model to fetch badges.
 */
package app.mypage

internal suspend fun loadBadgesJob(viewModel: MyPageViewModel) {
    viewModel.fetchBadges()
}
