/*
 * Singleton event for a stock-exceeded error. Its equals, hashCode and toString give it value
 * semantics, so every reference compares equal.
 */
package app.galnenor.open2


object ShowStockExceededError : QualaNiaDetailEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ShowStockExceededError) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return -1149852487
    }

    override fun toString(): String {
        return "ShowStockExceededError"
    }
}
