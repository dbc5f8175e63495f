/*
 * An immutable snapshot of queued delivery events and form update events.
 */
package app.delivery

data class PunchProjectDeliveryInfoUiState(
    val events: List<DeliveryEvent>,
    val formEvents: List<Updated>
)
