/*
 * Suspending helper that asks the view model to fetch points.
 */
package app.mypage

internal suspend fun loadPointsJob(viewModel: MyPageViewModel) {
    viewModel.fetchPoints()
}
