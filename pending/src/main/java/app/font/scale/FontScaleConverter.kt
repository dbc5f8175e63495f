package app.font.scale

import app.interpolation.PiecewiseInterpolator

/**
 * Converts between sp and dp by interpolating over two arrays of corresponding
 * sample points, [fromSpValues] and [toDpValues].
 *
 * @param fromSpValues An array of scale independent pixels.
 * @param toDpValues An array of equivalent density independent pixels for the provided sp size.
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FontScaleMapper {

    init {
        // Interpolation pairs index i of one array with index i of the other. Mismatched or empty
        // arrays throw IllegalArgumentException at construction.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Converts dp to sp by interpolating the dp value over toDpValues
     * into fromSpValues.
     */
    override fun convertDpToSp(dp: Float) =
        PiecewiseInterpolator.interpolate(dp, toDpValues, fromSpValues)

    /**
     * This is the inverse of convertDpToSp: the same sample pairs, read from sp to dp.
     */
    override fun convertSpToDp(sp: Float) =
        PiecewiseInterpolator.interpolate(sp, fromSpValues, toDpValues)

    /**
     * Equality compares array contents, not array identity, and hashCode hashes the same contents
     * so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=${fromSpValues.contentToString()}" +
            ", toDpValues=${toDpValues.contentToString()}" +
            '}'
    }
}
