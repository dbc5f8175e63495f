/*
 * Sends the request for postId through the view model's repository. A failure is passed to the
 * view model's error reporting, and a success clears the view model's items.
 */
package app.community.comment

class SuspendRequestCoroutine(private val viewModel: PageViewModel, private val postId: String) {

    suspend fun run() {
        viewModel.repository.request(postId = postId)
            .onFailure { viewModel.reportError(it) }
            .onSuccess {
                val vm = viewModel
                vm.clearItems()
            }
    }
}
