/*
 * Compares Comparable values in natural order when mode is 0 and in reverse order for any other
 * mode.
 */
package app.util.order

internal class OrderComparator(
    @JvmField val mode: Int
) : Comparator<Comparable<Any>> {

    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int {

        return when (mode) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    override fun reversed(): Comparator<Comparable<Any>> {

        return when (mode) {
            // Reversing returns the opposite shared singleton, so calling reversed twice yields
            // NATURAL_ORDER again rather than a new wrapper.
            0 -> REVERSE_ORDER
            else -> NATURAL_ORDER
        }
    }

    companion object {
        @JvmField
        val NATURAL_ORDER =
            OrderComparator(0)

        @JvmField
        val REVERSE_ORDER =
            OrderComparator(1)
    }
}
