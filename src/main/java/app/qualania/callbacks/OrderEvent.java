/*
 * Memberless type for OrderDetailUiState.event, implemented by CancelEvent, NoneEvent and
 * ShowDeliveryTrackingDialog.
 */
package app.qualania.callbacks;

public interface OrderEvent {
}
