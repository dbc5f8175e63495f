/*
 * Claims one gift notification. It marks the UI as reading and fetches the alarm for the
 * notification's id. On success it swaps the gift out of the gift group for an animation effect
 * chosen by the fetched isExpired flag, and failures go to the view model's error handler.
 */
package app.gift

import app.model3.ItemGroup
import app.model3.Notification2
import artist.ui.withItemRemoved as removeItem
import artist.ui.withAddedItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

class GiftClaimCoroutine(
    private val viewModel: NotificationViewModel,
    private val request: Notification2,
) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isReading = true) }
        viewModel.dataSource.fetchAlarm(request.id.toInt()).map { it.isExpired }
            .onFailure(viewModel::handleError)
            .onSuccess { isAccepted ->
                viewModel.uiState.update {
                    // A true flag picks AnimationData and false picks AnimateEffect.
                    val effect = if (isAccepted) AnimationData else AnimateEffect
                    it.removeItem(ItemGroup.Gift, request.id).withAddedItem(data = effect)
                }
            }
        // The pause runs after success or failure alike, so isReading stays true for 100 ms even
        // when the fetch fails quickly.
        delay(100.milliseconds)
        viewModel.uiState.update { it.copy(isReading = false) }
    }
}
