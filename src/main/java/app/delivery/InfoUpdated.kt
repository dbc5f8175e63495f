/*
 * A DeliveryEvent carrying a DeliveryInfo, with equality and hash delegated to that info; an exact
 * class match is required, so subclasses never compare equal.
 */
package app.delivery

import app.punch.delivery.DeliveryInfo

class InfoUpdated(val info: DeliveryInfo) : DeliveryEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InfoUpdated

        return info == other.info
    }

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = "InfoUpdated(info=$info)"
}
