package app.ui7

class LengthLimitLambda(
    private val maxLength: Int,
    private val mode: Int,
    private val onValue: Function1<Any?, Unit>,
) : Function1<Any?, Unit> {
    /**
     * This constructor always sets mode 2, so maxLength becomes the amount added to each integer.
     * For example, 3 turns 5 into 8.
     */
    constructor(onValue: Function1<Any?, Unit>, maxLength: Int) : this(maxLength, 2, onValue)

    /**
     * In the string modes, a length exactly equal to maxLength still passes. A non-String value,
     * including null, fails the cast.
     */
    override fun invoke(value: Any?) {
        // Mode 2 shifts an integer by the stored amount; every other mode drops strings over the limit.
        when (mode) {
            2 -> onValue.invoke((value as Int) + maxLength)

            else -> if ((value as String).length <= maxLength) {
                onValue.invoke(value)
            }
        }
    }
}
