/*
 * Marker type with no methods, implemented by NoneEvent2 and ShowDeliveryTrackingDialog2.
 */
package app.qualania.callbacks;

public interface OrdersEvent { }
