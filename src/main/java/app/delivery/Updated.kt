/*
 * A form event wrapping a DeliveryInfo, equal to another Updated exactly when their infos are
 * equal, with a matching hash.
 */
package app.delivery

import app.punch.delivery.DeliveryInfo

class Updated(val deliveryInfo: DeliveryInfo) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Updated

        return deliveryInfo == other.deliveryInfo
    }

    override fun hashCode(): Int = deliveryInfo.hashCode()

    override fun toString(): String = "Updated(deliveryInfo=$deliveryInfo)"
}
