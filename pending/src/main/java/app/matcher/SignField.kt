/*
 * Matches an optional leading sign. A '-' passes true and a '+' passes false to the sign callback,
 * and both advance one position. End of input consumes nothing, and any other character yields a
 * parse failure.
 */
package app.matcher

import app.animation.SwitchLambda

class SignField(
    val onSign: SwitchLambda,
    val expectation: String
) : MatchFunction {
    override fun tryMatch(resolver: ValueResolver, input: CharSequence, start: Int): Any {
        if (start >= input.length) return start

        return when (input[start]) {
            '-' -> {
                onSign.invoke(resolver, true)
                start + 1
            }
            '+' -> {
                onSign.invoke(resolver, false)
                start + 1
            }
            else -> ParseFailure(start, ExpectedMismatchMessage(this, input[start]))
        }
    }

    override fun toString(): String = expectation
}
