/*
 * Fetches settings through the view model's repository and reports any failure to the view model.
 * The fetched value reaches the callback only when the fetch succeeds.
 */
package app.mypage.logininfo

import app.community3.CommunityRepositoryImpl

class ResultCallbackRunner(
    private val viewModel: LoginInfoViewModel,
    private val onResult: (Boolean) -> Unit
) {
    public suspend fun run() {
        val repo = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repo.fetchSettings()
        val e = result.exceptionOrNull()
        if (e != null) {
            viewModel.reportError(e)
        }
        val success = result.isSuccess
        // Returning on failure means getOrThrow below is reached only for a successful result, so
        // it cannot throw.
        if (!success) return
        val settings = result.getOrThrow()
        onResult(settings)
    }
}
