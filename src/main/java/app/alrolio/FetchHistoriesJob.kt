/*
 * Fetches community posts for vm.userId once. A failed result goes only to onError, and a success
 * replaces histories in the shared state.
 */
package app.alrolio

import kotlinx.coroutines.CoroutineScope

internal class FetchHistoriesJob(
    private val viewModel: RewardsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val fetched = vm.api.fetchCommunityPosts(vm.userId)

        fetched.exceptionOrNull()?.let { throwable ->
            vm.onError(throwable)
        }
        if (fetched.isSuccess) {
            val histories: List<Any?> = fetched.getOrThrow()
            // The compareAndSet loop retries if the other fetch or onError changed the state in
            // between, so neither update is lost.
            while (true) {
                val currentState = vm.mutableState.value
                val newState = currentState.copy(histories = histories)
                if (vm.mutableState.compareAndSet(currentState, newState)) {
                    break
                }
            }
        }
    }
}
