/*
 * An event carrying the new retry entry id. Equality and hashCode depend only on newEntryId, so
 * two events with equal ids compare equal.
 */
package app.dispatch3

/**
 * 퀴즈 재응시
 *
 * [newEntryId] = 새 재응시 entryId
 */
class RetryEvent(val newEntryId: String) : PairCallback {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryEvent) return false
        if (newEntryId != other.newEntryId) return false
        return true
    }

    override fun hashCode(): Int {
        return newEntryId.hashCode()
    }

    override fun toString(): String {
        return "Retry(newEntryId=$newEntryId)"
    }
}
