/*
 * Asks the repository to close the community within timeoutMillis and maps the result onto the
 * view model. Success sets the state to Close, a Timeout failure sets isSubmitting to true, and
 * any other failure goes to reportError.
 */
package app.community.close

import app.error.Timeout as WaitTimeoutException
import kotlinx.coroutines.flow.update

class CloseCommunityWaitTask(private val viewModel: CloseCommunityViewModel, private val timeoutMillis: Long) {

    suspend fun run() {
        val repository = viewModel.communityRepository
        val mutableState = viewModel.mutableState

        val result = repository.closeCommunity(timeoutMillis)
        result.onFailure { throwable ->
            if (throwable is WaitTimeoutException) {
                viewModel.isSubmitting.update { true }
            } else {
                viewModel.reportError(throwable)
            }
        }
        if (result.isSuccess) {
            mutableState.value = CloseCommunityState.Close
        }
    }

}
