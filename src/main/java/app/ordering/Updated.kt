/*
 * Pairs a PunchProjectOrdererInfo with a region and gives it value semantics by hand. equals
 * compares both fields, hashCode combines them, and toString prints both.
 */
package app.ordering

import app.model2.PageType as Country
import app.punch2.PunchProjectOrdererInfo

class Updated(val ordererInfo: PunchProjectOrdererInfo, val serverRegion: Country) {
    override fun toString(): String {
        return "Updated(ordererInfo=" + this.ordererInfo + ", serverRegion=" + this.serverRegion + ")"
    }

    override fun hashCode(): Int {
        var result: Int = this.ordererInfo.hashCode()
        // For field hashes 2 and 5 the result is 2*31+5 = 67; swapping them gives 5*31+2 = 157, so
        // field order matters.
        result = result * 31 + this.serverRegion.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Updated) return false
        val that: Updated = other
        if (!this.ordererInfo.equals(that.ordererInfo)) return false
        if (!this.serverRegion.equals(that.serverRegion)) return false
        return true
    }
}
