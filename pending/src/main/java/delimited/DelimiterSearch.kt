/*
 * Acts as a two-argument function that either finds the first delimiter in text at or after an
 * index, or folds one coroutine context element into an accumulated context. invoke casts its
 * arguments by mode: for the two text modes it hands off to findDelimiterAt, which returns the
 * match position and length or null. Otherwise it combines contexts. value must match mode: a char
 * array, a collection of strings, or a mutable reference to a leftover context.
 */
package delimited

import app.payment.ui.ChildContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// mode 0: any of the chars, mode 1: any of the strings, otherwise: one fold step over a coroutine context
class DelimiterSearch(
    private val value: Any?,
    private val ignoreCase: Boolean,
    private val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun findDelimiterAt(index: Int, sequence: CharSequence): Pair<Int, Int>? {
        when (this.mode) {
            0 -> {
                // A char match always covers exactly one char.
                val position = sequence.indexOfAny(value as CharArray, index, ignoreCase)
                return if (position >= 0) position to 1 else null
            }
            else -> {
                val delimiters = value as Collection<String>
                var match: Pair<Int, String>? = null
                // A single case-sensitive delimiter can use a plain indexOf instead of testing
                // every position.
                if (!ignoreCase && delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val position = sequence.indexOf(delimiter, index, false)
                    if (position >= 0) {
                        match = position to delimiter
                    }
                } else {
                    // A negative index starts at 0. The loop also tests position == length, where
                    // only an empty delimiter can match.
                    var position = if (index < 0) 0 else index
                    val last = sequence.length
                    if (position <= last) {
                        while (true) {
                            val found: String? = if (sequence is String) {
                                // At each position the first delimiter in collection order wins,
                                // not the longest. With ["a", "ab"] on "xab" from 0, the result is
                                // position 1 with length 1.
                                delimiters.firstOrNull { it.regionMatches(0, sequence, position, it.length, ignoreCase) }
                            } else {
                                delimiters.firstOrNull { it.regionMatches(0, sequence, position, it.length, ignoreCase) }
                            }
                            if (found != null) {
                                match = position to found
                                break
                            }
                            if (position == last) {
                                break
                            }
                            position++
                        }
                    }
                }
                // Turns the matched string into its length, so callers get (position, length).
                return if (match == null) null else match.first to match.second.length
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.mode) {
            0, 1 -> {
                val sequence = p1 as CharSequence
                val index = (p2 as Number).toInt()
                return findDelimiterAt(index, sequence)
            }
            else -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val result: CoroutineContext
                // Elements that are not ChildContextElement are added to the accumulator
                // unchanged.
                if (element !is ChildContextElement) {
                    result = acc.plus(element)
                } else {
                    val leftover = value as Ref.ObjectRef<CoroutineContext>
                    // If the leftover context has no element with this key, the element is added
                    // as is, or through copyForChild when the flag is true.
                    if (leftover.element[element.key] == null) {
                        var child: CoroutineContext = element
                        if (ignoreCase) {
                            child = element.copyForChild()
                        }
                        result = acc.plus(child)
                    } else {
                        val key = element.key
                        // The key is removed from the leftover, so a second element with the same
                        // key takes the branch above.
                        leftover.element = leftover.element.minusKey(key)
                        result = acc.plus(element.mergeForChild())
                    }
                }
                return result
            }
        }
    }
}
