/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element, with
 * everything added before it on its left, and the chain ends in a context that is not a
 * CombinedContext. Lookups walk from the newest element to the oldest. fold visits elements from
 * oldest to newest. plus and minusKey rebuild the chain and reuse unchanged nodes, and equals
 * compares elements as a set after checking that the sizes match.
 */
package app.coroutines2

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {
    
    override fun <E : CoroutineContext.Element> get(
        key: CoroutineContext.Key<E>,
    ): E? {
        // The walk is iterative, so long chains need no recursion, and the newest element with a
        // matching key wins.
        var current = this
        while (true) {
            current.element[key]?.let { return it }
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                // The tail is not a CombinedContext, so its own get answers the lookup.
                return next[key]
            }
        }
    }
    
    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R,
    ): R = operation(left.fold(initial, operation), element)
    
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // The search stops at the first node whose element matches, dropping that node by
        // returning its left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed, returning this keeps the node's identity, which callers such
            // as plus compare with ===.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
    
    override fun plus(context: CoroutineContext): CoroutineContext = when {
        context === EmptyCoroutineContext -> this
        else -> context.fold(this) { left, element ->
            val removed = left.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else CombinedContext(
                element,
                removed
            )
        }
    }
    
    override fun equals(other: Any?): Boolean =
        this === other || (other is CombinedContext && other.size() == size() && containsAll(
            other
        ))
    
    // Checks that every element of this context is found in the given one.
    private fun containsAll(context: CombinedContext): Boolean {
        var current = this
        while (true) {
            if (context[current.element.key] != current.element) return false
            val next = current.left
            if (next is CombinedContext) {
                current = next
                continue
            }
            return context[(next as CoroutineContext.Element).key] == next
        }
    }
    
    private fun size(): Int {
        var cur = left
        var result = 1
        while (cur is CombinedContext) {
            result++
            cur = cur.left
        }
        // The count includes this node, each nested CombinedContext and the final tail, so a chain
        // of A, B and C gives 3.
        return result + 1
    }
    
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    
    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
