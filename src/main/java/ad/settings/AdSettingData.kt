/*
 * Holds one ad setting with value semantics: equals, hashCode and toString all use id, name,
 * timeoutSeconds and apply.
 */
package ad.settings

class AdSettingData(
    val apply: Boolean,
    val name: String,
    val id: Long,
    val timeoutSeconds: Long,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSettingData) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (timeoutSeconds != other.timeoutSeconds) return false
        return apply == other.apply
    }

    /**
     * Folds the four fields with multiplier 31, starting from id, so instances that are equal
     * under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + timeoutSeconds.hashCode()
        return result * 31 + apply.hashCode()
    }

    override fun toString(): String =
        "AdSettingData(id=$id, name=$name, timeoutSeconds=$timeoutSeconds, apply=$apply)"
}
