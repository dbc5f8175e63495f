package app.quiz.lesson;

import k1.k_2;

import app.obritec.ui2.j0_2;

/**
 * Retry request carrying the id of the new entry. Equality and hash both depend only on
 * newEntryId.
 */
public final class RetryWithEntry implements RetryState {
    public final String newEntryId;

    public RetryWithEntry(String str) {
        j0_2.W(str, "newEntryId");
        this.newEntryId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryWithEntry)) {
            return false;
        }
        RetryWithEntry retry = (RetryWithEntry) obj;
        if (!j0_2.H(this.newEntryId, retry.newEntryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.newEntryId.hashCode();
    }

    @Override
    public final String toString() {
        return k_2.v(new StringBuilder("Retry(newEntryId="), this.newEntryId, ")");
    }
}
