/*
 * Fetches the profile through the view model's communityState, cast to FavoriteArtistRepository. A
 * failure is reported to the view model.
 */
package app.mypage.logininfo

import app.repository.FavoriteArtistRepository

class StringResultHandler(
    private val viewModel: LoginInfoViewModel
) {
    public suspend fun run() {
        val repo = viewModel.communityState as FavoriteArtistRepository
        val result = repo.fetchProfile()
        val e = result.exceptionOrNull()
        if (e != null) {
            viewModel.reportError(e)
        }
        if (result.isSuccess) {
            // Guarded by isSuccess, so getOrThrow only returns the value, and that value replaces
            // mutableState.
            viewModel.mutableState.value = result.getOrThrow()
        }
    }
}
