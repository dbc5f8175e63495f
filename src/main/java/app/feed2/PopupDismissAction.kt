/*
 * Launches a PopupDismissTask for the popup in the view model's scope, passing false when kind is
 * 0 and true for any other value.
 */
package app.feed2

import androidx.lifecycle.viewModelScope
import app.model3.EventPopup
import kotlinx.coroutines.launch

class PopupDismissAction(
    val viewModel: FeedViewModel,
    val popup: EventPopup,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = PopupDismissTask(viewModel, false, popup))
            else -> viewModel.viewModelScope.launch(block = PopupDismissTask(viewModel, true, popup))
        }
    }
}
