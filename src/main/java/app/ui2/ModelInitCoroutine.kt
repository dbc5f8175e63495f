/*
 * Records the given popup as an event through the view model's friend repository.
 */
package app.ui2

import app.model2.Popup
import kr.landebex.solroro.MainActivityViewModel

suspend fun ModelInitCoroutine(
    viewModel: MainActivityViewModel,
    target: Popup,
) {
    viewModel.friendRepository.recordPopupEvent(target)
}
