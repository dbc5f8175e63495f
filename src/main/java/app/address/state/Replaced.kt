/*
 * Holds delivery info that saveAddress submitted successfully; it stays in addressStates until
 * dismissError drops it.
 */
package app.address.state

import app.punch.delivery.DeliveryInfo

data class Replaced(
    val info: DeliveryInfo,
) : PreviousAddressState
