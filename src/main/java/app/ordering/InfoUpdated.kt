/*
 * Event wrapping one PunchProjectOrdererInfo. Equality, hash and string form all delegate to that
 * info, so two instances with equal info are equal and hash alike.
 */
package app.ordering

import app.punch2.PunchProjectOrdererInfo

class InfoUpdated(val info: PunchProjectOrdererInfo) {
    override fun toString(): String {
        return "InfoUpdated(info=" + this.info + ")"
    }

    override fun hashCode(): Int {
        var result: Int = this.info.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoUpdated) return false
        val that: InfoUpdated = other
        if (!this.info.equals(that.info)) return false
        return true
    }
}
