/*
 * Calls syncLinks on the user repository, sending any failure to handleError.
 */
package app.billing

internal class ReloadCoroutine(
    private val viewModel: MelmeTiaViewModel,
) {

    internal suspend operator fun invoke() {
        viewModel.userRepository.syncLinks().onFailure { viewModel.handleError(it) }
    }
}
