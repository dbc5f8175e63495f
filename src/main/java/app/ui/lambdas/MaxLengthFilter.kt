/*
 * Forwards a string to onChange only when its length is at most maxLength. Both variant branches
 * apply the same check.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

/**
 * Passes a new value on to [onChange] only while it fits within [maxLength].
 */
class MaxLengthFilter(
    val maxLength: Int,
    val variant: Int,
    val onChange: Function1<String, Unit>,
) : Lambda<Unit>(1), Function1<String, Unit> {

    fun acceptInput(value: String) {
        when (variant) {
            0 -> {
                // A string of exactly maxLength passes. With maxLength 5, "abcde" is forwarded and
                // "abcdef" is silently dropped.
                if (value.length <= maxLength) {
                    onChange.invoke(value)
                }
            }
            else -> {
                if (value.length <= maxLength) {
                    onChange.invoke(value)
                }
            }
        }
    }

    override fun invoke(p1: String): Unit {
        acceptInput(p1)
    }
}
