/*
 * Fetches favorites through the view model's communityState, cast to FavoriteArtistRepository. A
 * failure is reported to the view model. A success signs the user out through userAuthMonitor.
 */
package app.mypage.logininfo

import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.update

class SignOutHandler(
    private val viewModel: LoginInfoViewModel
) {
    public suspend fun run() {
        val repo = viewModel.communityState as FavoriteArtistRepository
        val result = repo.fetchFavorites()
        val e = result.exceptionOrNull()
        // The loading flag is cleared after both failure and success.
        if (e != null) {
            viewModel.reportError(e)
            val state = viewModel.isLoading
            state.update { false }
        }
        if (result.isSuccess) {
            // Sign-out runs before the loading flag is cleared, so the flag stays set until
            // sign-out returns.
            viewModel.userAuthMonitor.signOut()
            val state = viewModel.isLoading
            state.update { false }
        }
    }
}
