/*
 * Suspending helper that asks the view model to fetch banners.
 */
package app.mypage

internal suspend fun loadBannersJob(viewModel: MyPageViewModel) {
    viewModel.fetchBanners()
}
