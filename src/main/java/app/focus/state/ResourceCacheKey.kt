/*
 * Keys a cached resource by a Resources.Theme together with a resource id, so the same id under
 * two themes gives two distinct keys. Equality and hashing compare both fields, using
 * Resources.Theme's own equals and hashCode for the theme.
 */
package app.focus.state

import android.content.res.Resources

class ResourceCacheKey(
    val theme: Resources.Theme,
    val id: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceCacheKey) return false

        if (theme != other.theme) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        // Uses the same multiplier-31 combination as ImageVectorCacheEntry, so keys that are equal
        // always hash alike.
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return buildString {
            append("Key(")
            append("theme=")
            append(theme)
            append(", id=")
            append(id)
            append(')')
        }
    }
}
