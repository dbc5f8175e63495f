/*
 * Calls the repository's fetchUserAvatar for the post and reports any failure to the view model;
 * onSuccess runs only when the call succeeds with false.
 */
package app.community.posting

import app.community3.CommunityRepositoryImpl

class ResultCallbackCoroutine(
    private val viewModel: WritePostViewModel,
    private val postId: Long,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        val result = (viewModel.repository as CommunityRepositoryImpl).fetchUserAvatar(postId)
        if (result.isFailure) {
            viewModel.reportError(result.exceptionOrNull()!!)
        }
        if (result.isSuccess && !result.getOrThrow()) {
            onSuccess()
        }
    }
}
