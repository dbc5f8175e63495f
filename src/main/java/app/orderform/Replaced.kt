/*
 * A form event carrying edited orderer info. Two Replaced values are equal when their infos are
 * equal, and the hash uses the same info.
 */
package app.orderform

import app.punch2.PunchProjectOrdererInfo

class Replaced(val info: PunchProjectOrdererInfo) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Replaced

        return info == other.info
    }

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = "Replaced(info=$info)"
}
