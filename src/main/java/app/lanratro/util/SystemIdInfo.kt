/*
 * Holds a work spec id, its generation and an assigned system id. Equality and hashing cover all
 * three fields, so two instances differing in any one field are unequal. This makes it usable as a
 * hash key or set element.
 */
package app.lanratro.util

class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemIdInfo) return false
        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false
        return systemId == other.systemId
    }

    override fun hashCode(): Int {
        return (workSpecId.hashCode() * 31 + generation) * 31 + systemId
    }

    override fun toString(): String {
        return "SystemIdInfo(workSpecId=$workSpecId, generation=$generation, systemId=$systemId)"
    }
}
