package app.giftbox

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bound reference to `GiftBoxViewModel.giftPopupShown`: removes the popup that was just shown.
 */
internal class GiftPopupShownReference(
    private val viewModel: GiftBoxViewModel,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Read once at launch, so changes to isSendingGift during the delay are not in what
            // gets written back.
            val rewards = viewModel.uiStateFlow.value
            val flow = viewModel.uiState
            // Clear the list first, then put back everything but the first entry after a short pause.
            while (true) {
                val curr = flow.value
                if (flow.compareAndSet(curr, emptyList())) break
            }
            delay(300.milliseconds)
            while (true) {
                val curr = flow.value
                // drop(1) on an empty list gives an empty list.
                if (flow.compareAndSet(curr, rewards.drop(1))) break
            }
        }
    }
}
