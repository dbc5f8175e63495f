/*
 * Renders a lazy-list item for order delivery in a fixed order on one composer: the orderer info,
 * then the delivery destination section, then the event popup, but only when showDetails is true.
 * Each section gets a remembered empty action as its dismiss callback. Clicks, edits, text
 * changes, submit and retry go to the callbacks passed to the constructor.
 */
package app.content

import app.model2.PageType as Country
import app.model.DeliveryInfo
import app.model.meta.AppScreens
import app.callbacks.LazyItemScope
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrdererInfo
import checkout.payment.DeliveryDestinationSection
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import ui.popup.PopupComponents

class DeliveryInfoItem(
    private val textStyle: Country,
    private val paymentMethod: PunchProjectOrdererInfo,
    private val onInfoClick: () -> Unit,
    private val deliveryInfo: DeliveryInfo,
    private val message: String,
    private val isRequired: Boolean,
    private val isEnabled: Boolean,
    private val onEdit: () -> Unit,
    private val onChange: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val showDetails: Boolean,
    private val eventInfo: PunchProjectEventInfo,
    private val isLoading: Boolean,
    private val onRetry: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the item when (changed and 17) == 16 and the composer allows skipping. For
        // example, changed = 16 can skip, while changed = 17 gives 17 and is never skipped here.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipGroup()
            return
        }

        item.apply {
            // The no-op action gets its own remembered slot, so the dismiss callback keeps the
            // same instance across recompositions.
            val onOrderDismiss = rememberNoOp(composer)
            AppScreens.PaymentOrderInfo(
                modifier = null,
                order = textStyle,
                ordererInfo = paymentMethod,
                compact = false,
                condition = onOrderDismiss,
                onClick = onInfoClick,
                composer = composer,
                changed = 27648,
            )

            val onDeliveryDismiss = rememberNoOp(composer)
            DeliveryDestinationSection.deliveryDestinationSection(
                modifier = null,
                deliveryInfo = deliveryInfo,
                message = message,
                isRequired = isRequired,
                isEnabled = isEnabled,
                onDismiss = onDeliveryDismiss,
                onEdit = onEdit,
                onChange = onChange,
                onSubmit = onSubmit,
                composer = composer,
                changed = 196608,
            )

            // When showDetails is false, the third remembered group is never started, and
            // eventInfo, isLoading and onRetry go unused.
            if (showDetails) {
                val onEventDismiss = rememberNoOp(composer)
                PopupComponents.showPaymentInfo(
                    null,
                    eventInfo,
                    isLoading,
                    onEventDismiss,
                    onRetry,
                    composer,
                    3072
                )
            }
        }


    }

    // Remembers an empty action inside its own replace group, like remember { {} }.
    private fun rememberNoOp(composer: Composer): () -> Unit {
        composer.startReplaceGroup(1849434622)
        var value = composer.rememberedValue()
        // On the first pass the slot holds the Empty sentinel, so an empty lambda is stored. Later
        // passes return that stored lambda.
        if (value === ComposerEmpty.Empty) {
            value = {}
            composer.updateRememberedValue(value)
        }
        // Closes the replace group opened above, so start and end stay paired.
        composer.end(false)
        @Suppress("UNCHECKED_CAST")
        return value as () -> Unit
    }
}
