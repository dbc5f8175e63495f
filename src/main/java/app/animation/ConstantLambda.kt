package app.animation

/**
 * One-argument lambda over a captured value: case 0 tests the argument for equality with the
 * value, the other cases ignore the argument and return the value.
 */
class ConstantLambda(@JvmField val value: Any?, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Kotlin == handles null, so a null argument matches only a null value.
            0 -> p1 == value
            else -> value
        }
    }
}
