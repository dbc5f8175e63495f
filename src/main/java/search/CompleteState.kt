/*
 * A search state holding its result text; two states are equal when their text matches, and
 * toString prints Complete(text=...).
 */
package search

class CompleteState(val text: String) : SearchState {
    override fun toString() : String = "Complete(text=$text)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteState) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
