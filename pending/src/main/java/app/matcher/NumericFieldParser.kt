/*
 * Parses a fixed-width run of digits, widens it to a full value near a reference value, and hands
 * the result to a field setter. A failed set is reported as an overwrite error.
 */
package app.matcher

import app.field.FieldSetter
import numeric.DecimalPowers

class NumericFieldParser(
    val length: Int,
    value: Int,
    val decoder: FieldSetter,
    label: String
) : PatternMatcherMessage(length, label) {
    val modulus: Int = DecimalPowers.powersOfTen[length]
    val remainder: Int
    val baseOffset: Int

    init {
        require(length in 1..9) { "Invalid length for field $label: $length" }
        remainder = value % modulus
        baseOffset = value - remainder
    }

    override val end: Int
        get() = length

    override fun match(resolver: ValueResolver, input: CharSequence, start: Int, end: Int): ErrorMessage? {
        var parsed = 0

        for (position in start until end) {
            val digit = input[position].code - 48
            parsed = parsed * 10 + digit
        }

        // 截断的数值按基准值补全，小于基准余数时进入下一个周期
        val absoluteValue = if (parsed < remainder) baseOffset + modulus + parsed else baseOffset + parsed
        val error = decoder.trySet(resolver, absoluteValue)

        // A null from trySet means the value was accepted, so the match succeeds.
        return error?.let { OverwriteError(it) }
    }
}
