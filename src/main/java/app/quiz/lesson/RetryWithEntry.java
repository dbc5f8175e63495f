/*
 * RetryState carrying a non-null newEntryId, and the only state on which RetryFlowCollector acts.
 * Two instances are equal exactly when their ids are equal strings, and the hash is the id's hash,
 * so equal states always hash alike.
 */
package app.quiz.lesson;

import kotlin.jvm.internal.Intrinsics;

public final class RetryWithEntry implements RetryState {
    public final String newEntryId;

    public RetryWithEntry(String newEntryId) {
        Intrinsics.checkNotNullParameter(newEntryId, "newEntryId");
        this.newEntryId = newEntryId;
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
        if (!Intrinsics.areEqual(this.newEntryId, retry.newEntryId)) {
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
        return "Retry(newEntryId=" + this.newEntryId + ")";
    }
}
