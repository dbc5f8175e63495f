/*
 * Forwards to the view model's runAction with a ViewModelActionRunner built from the view model
 * and code 2.
 */
package app.community

import kotlinx.coroutines.CoroutineScope

internal class RefreshCommunityContinuation(
    private val viewModel: PostDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runAction(ViewModelActionRunner(viewModel, 2))
    }
}
