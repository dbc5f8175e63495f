/*
 * Abstract base for color spaces identified by a name, a packed model value and an id. The
 * constructor rejects bad input, and equality compares class, id, name and model. Subclasses
 * supply component ranges, packing, luminance and conversion.
 */
package colorspace

abstract class ColorSpace2(
    val name: String,
    val model: Long,
    val id: Int
) {
    init {
        // Only the empty case can reach this check, since name is a non-null String.
        if (name.isEmpty()) {
            throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
        }
        // Accepted ids run from -1 to 63 inclusive, so 64 or -2 throw.
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    open val isCompressed: Boolean get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as ColorSpace2

        if (id != other.id) return false
        if (name != other.name) return false
        return ColorModel(model) == ColorModel(other.model)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    /**
     * This is final, so every subclass prints the same name, id and model format.
     */
    final override fun toString(): String {
        return "$name (id=$id, model=${ColorModel(model)})"
    }

    abstract fun getMinComponent(component: Int): Float
    abstract fun getMaxComponent(component: Int): Float

    abstract fun toPackedRgb(lr: Float, lg: Float, lb: Float): Long
    abstract fun toLuminance(r: Float, g: Float, b: Float): Float

    abstract fun transformTo(
        r: Float, g: Float, b: Float, a: Float,
        destination: ColorSpace2
    ): Long
}
