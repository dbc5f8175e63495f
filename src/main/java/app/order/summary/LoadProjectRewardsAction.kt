/*
 * Fetches the project and its rewards through the view model's repository and writes the result
 * into the shared uiState, with isLoading raised for the duration. On failure, a BadRequest queues
 * a ResetScrollState event and any other error goes to reportError. On success, the project fields
 * are copied over and rewards already in the list keep their earlier entries, matched by reward
 * id.
 */
package app.order.summary

import app.error.BadRequest
import app.punch2.PunchProjectReward
import app.punch2.PunchProjectSelectableReward
import kotlinx.coroutines.flow.update

class LoadProjectRewardsAction(private val viewModel: PunchProjectSelectRewardViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isLoading = true) }
        val result = viewModel.repository.getRewards(viewModel.projectId)
        result.onFailure { e ->
            when (e) {
                is BadRequest -> {
                    viewModel.uiState.update { it.copy(events = it.events + ResetScrollState) }
                }

                else -> {
                    viewModel.reportError(e)
                }
            }
        }.onSuccess { punchProject ->
            viewModel.uiState.update { state ->
                fun newSelectedReward(reward: PunchProjectReward): PunchProjectSelectableReward {
                    // Matching is by id only, so an entry the user already filled keeps its
                    // selections and takes the freshly loaded reward data; an unknown id gets a
                    // new wrapper.
                    val item = state.selectableRewards.firstOrNull { it.reward.id == reward.id }
                    return item?.copy(reward = reward) ?: PunchProjectSelectableReward(reward)
                }

                // An empty list means no rewards are held yet, so every reward is wrapped fresh; a
                // reload after a failed checkout finds entries and goes through newSelectedReward
                // instead.
                val firstInit = state.selectableRewards.isEmpty()
                state.copy(
                    isInit = true, imageUrl = punchProject.imageUrl, name = punchProject.name,
                    progressPercent = punchProject.progressPercent, endDateTime = punchProject.endDateTime,
                    currencyCode = punchProject.currencyCode,
                    selectableRewards = punchProject.rewards.map { if (firstInit) PunchProjectSelectableReward(it) else newSelectedReward(it) },
                    freeDeliveryType = punchProject.freeDeliveryType
                )
            }
        }

        // Runs after either branch, so isLoading is cleared on failure as well as on success.
        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}
