package colorspace

import kotlin.jvm.internal.Lambda

/**
 * Variant 0 clamps then decodes through eotfOrigin; any other variant encodes through oetfOrigin
 * then clamps. Input that is not a Number throws ClassCastException.
 */
class ConversionFunction(
    val variant: Int,
    val owner: AndroidViewHolder
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> {
            val num = value as Number
            // Clamp the input into the color space range before applying the transfer function
            val clamped = num.toDouble().coerceIn(owner.minValue, owner.maxValue)

            owner.eotfOrigin.applyAsDouble(clamped)
        }
        else -> {
            val num = value as Number
            // Apply the transfer function, then clamp the result into the color space range
            owner.oetfOrigin.applyAsDouble(num.toDouble()).coerceIn(owner.minValue, owner.maxValue)
        }
    }

}
