/*
 * A LoadState carrying one text value; equality, hashing and printing all use that text alone.
 */
package app.dispatch4

class CompleteState(val text: String) : LoadState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompleteState) {
            return false
        } else {
            if (this.text != other.text) {
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Hashes the same field that equals compares, so equal instances share a hash code.
     */
    override fun hashCode(): Int {
        return this.text.hashCode()
    }

    override fun toString(): String {
        return "Complete(text=${this.text})"
    }
}
