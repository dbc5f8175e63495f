/*
 * Loads saved order details from the gateway and copies the email, name, recipient and address
 * fields into the order form's UI state. On failure it only logs, leaving the form state as it
 * was.
 */
package app.ui.compose3

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel

internal class OrderFormDetailLoadCoroutine(
    private val model: QualaNiaOrderFormViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fetched = model.gateway.fetchOrdersWithDetails()
        // A failure only writes a debug log; a null message is logged as "null", and
        // isDeliveryLoaded is left unchanged.
        fetched.exceptionOrNull()?.let { Timber.d(it.message.toString()) }
        fetched.onSuccess {
            val latestDelivery = it
            // All fields and the isDeliveryLoaded flag are written in one atomic update, so
            // observers never see a half-filled address.
            model.mutableUiState.update { state ->
                state.copy(
                    email = latestDelivery.email,
                    nameInput = latestDelivery.name,
                    recipientName = latestDelivery.recipientName,
                    address1 = latestDelivery.address1,
                    postalCode = latestDelivery.postalCode,
                    jibunAddress = latestDelivery.jibunAddress,
                    address2 = latestDelivery.address2,
                    isDeliveryLoaded = true,
                )
            }
        }
    }
}
