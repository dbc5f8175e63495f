/*
 * Fetches the event detail for eventPassId. Failure resets the view model state, and success
 * replaces mutableCheckout with the fetched form.
 */
package app.galnenor.eventpass

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.eventpass.EventPassViewModel

/**
 * 이벤트 상세 정보를 불러와 반영한다.
 */
class EventPassSyncJob(
    private val viewModel: EventPassViewModel,
) {
    suspend fun execute() {
        val result = viewModel.eventPassRepository.fetchEventDetail(viewModel.eventPassId)
        if (result.isFailure) {
            viewModel.resetState()
        }
        if (result.isSuccess) {
            val checkoutForm = result.getOrNull()!!
            viewModel.mutableCheckout.update { checkoutForm }
        }
    }
}
