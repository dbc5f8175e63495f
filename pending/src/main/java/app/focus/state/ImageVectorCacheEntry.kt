/*
 * Pairs an AnimationData value with an Int of config flags and gives the pair value semantics: two
 * entries are equal, and hash alike, only when both fields match, so entries compare by content
 * rather than by identity.
 */
package app.focus.state

import app.shape.AnimationData

class ImageVectorCacheEntry(
    val imageVector: AnimationData,
    val configFlags: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageVectorCacheEntry) return false

        if (imageVector != other.imageVector) return false
        if (configFlags != other.configFlags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageVector.hashCode()
        // Folds the flags into the vector's hash with the multiplier 31; a vector hash of 1 and
        // flags of 2 give 31 * 1 + 2 = 33.
        result = 31 * result + configFlags
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ImageVectorEntry(")
            append("imageVector=")
            append(imageVector)
            append(", configFlags=")
            append(configFlags)
            append(')')
        }
    }
}
