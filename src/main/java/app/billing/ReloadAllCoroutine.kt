/*
 * Calls storeResponse on the user repository, sending any failure to handleError.
 */
package app.billing

internal class ReloadAllCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    internal suspend operator fun invoke() {
        viewModel.userRepository.storeResponse().onFailure { viewModel.handleError(it) }
    }
}
