/*
 * Fetches the community summary for vm.userId once. On failure only onError runs, and the earlier
 * rewardsCount stays in place.
 */
package app.alrolio

import community.VoteRewardsCount
import kotlinx.coroutines.CoroutineScope

internal class FetchRewardsCountJob(
    private val viewModel: RewardsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val fetched = vm.api.fetchCommunitySummary(vm.userId)

        fetched.exceptionOrNull()?.let { throwable ->
            vm.onError(throwable)
        }
        if (fetched.isSuccess) {
            val count: VoteRewardsCount = fetched.getOrThrow()
            // Retries until compareAndSet succeeds; copy keeps any histories or errors written
            // meanwhile by the other job or by onError.
            while (true) {
                val currentState = vm.mutableState.value
                val newState = currentState.copy(rewardsCount = count)
                if (vm.mutableState.compareAndSet(currentState, newState)) {
                    break
                }
            }
        }
    }
}
