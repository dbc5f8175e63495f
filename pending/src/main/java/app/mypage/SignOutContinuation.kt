/*
 * Uses fetchFavorites as a gate for sign-out, so a failed fetch is reported and the user stays
 * signed in.
 */
package app.mypage

class SignOutContinuation(private val viewModel: MyPageViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.settings.fetchFavorites()
        val error = result.exceptionOrNull()
        // The loading flag is cleared on both failure and success
        if (error != null) {
            viewModel.reportError(error)
            val loadingFlow = viewModel.loadingFlow
            loadingFlow.value = false
        }
        // Only one of the two branches runs, because a Result is either a success or a failure;
        // signOut happens before loading is cleared.
        if (result.isSuccess) {
            viewModel.authMonitor.signOut()
            val loadingFlow = viewModel.loadingFlow
            loadingFlow.value = false
        }
    }
}
