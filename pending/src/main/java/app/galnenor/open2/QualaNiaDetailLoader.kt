/*
 * Submits an order for the current galnenor and turns the outcome into a dialog in the detail view
 * model's state. Unavailable and limit failures get their own dialogs, and any other failure goes
 * to handleError. On success the payment dialog opens with the returned HTML.
 */
package app.galnenor.open2

import app.model.DeliveryInfo
import errors.OrderLimitException
import errors.OrderUnavailableError
import errors.OrderUnavailableException
import kotlinx.coroutines.flow.update
import app.galnenor.model.Reviewed
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

class QualaNiaDetailLoader(
    private val model: QualaNiaDetailViewModel,
    private val deliveryInfo: DeliveryInfo,
    private val keyword: String,
    private val list: List<Any>,
) {
    suspend operator fun invoke() {
        // The private flag is read from the state at the moment of submission: true only when the
        // content is Reviewed.
        val result = model.orderRepository.submitOrder(
            galnenorId = model.galnenorId,
            targetInfo = deliveryInfo,
            qualaNiaId = keyword,
            isPrivateContent = model.uiState.value.qualaNia.state is Reviewed,
            apply = list
        )
        result.exceptionOrNull()?.let { e ->
            when {
                // Unavailability can arrive either as an exception type or as the
                // OrderUnavailableError value, and both open the same dialog.
                e is OrderUnavailableException || e == OrderUnavailableError -> model._uiState.update {
                    it.copy(dialog = OrderUnavailableDialog)
                }

                e is OrderLimitException -> model._uiState.update {
                    it.copy(dialog = OrderLimitDialog)
                }

                else -> model.handleError()
            }
        }

        // getOrThrow runs only on success here, so it returns the value instead of throwing.
        if (result.isSuccess) {
            model._uiState.update {
                it.copy(dialog = PaymentDialog, paymentWebHtml = result.getOrThrow())
            }
        }
    }
}
