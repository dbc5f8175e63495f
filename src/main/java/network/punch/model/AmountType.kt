/*
 * A single amount kind, Quantity (code 0); all lists every entry in declaration order.
 */
package network.punch.model

import kotlinx.serialization.Serializable

// Sent as its code (PunchProjectFreeDeliveryTypeSerializer).
@Serializable(with = PunchProjectFreeDeliveryTypeSerializer::class)
enum class AmountType(val code: Int) {
    Quantity(0);

    companion object {
        val all: List<AmountType> = entries
    }
}
