/*
 * Joins two modifiers into one chain whose traversal, equality and hash all treat outer as coming
 * before inner.
 */
package app.modifier

class CombinedModifier(
    val outer: Modifier2,
    val inner: Modifier2
) : Modifier2 {
    override infix fun then(other: Modifier2): Modifier2 = ModifierComposition.then(this, other)

    override fun all(predicate: (ModifierElement) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)

    /**
     * The outer result seeds the inner fold, so elements are visited outer first, then inner.
     */
    override fun <R> fold(initial: R, operation: (R, ModifierElement) -> R): R {
        val accumulated = outer.fold(initial, operation)
        return inner.fold(accumulated, operation)
    }

    override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner

    /**
     * Order matters: hashes 1 and 2 give 1 + 62 = 63, and swapped they give 2 + 31 = 33.
     */
    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String = buildString {
        append('[')
        // With JoinStringsFunction, elements a and b print as [a, b].
        fold("", JoinStringsFunction).let { joinedElements ->
            append(joinedElements)
        }
        append(']')
    }
}
