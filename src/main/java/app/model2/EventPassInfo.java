/*
 * Immutable value that pairs a string id with open and close instants and two boolean flags. The
 * constructor requires a non-null id and non-null instants. equals and hashCode cover all five
 * fields, and the instants are compared with their own equals.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class EventPassInfo {
    
    public final String id;
    public final Instant closeDateTime;
    public final Instant openDateTime;
    public final boolean isEnd;
    public final boolean hasNew;


    public EventPassInfo(String id, Instant closeDateTime, Instant openDateTime, boolean isEnd, boolean hasNew) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(closeDateTime, "closeDateTime");
        Intrinsics.checkNotNullParameter(openDateTime, "openDateTime");
        this.id = id;
        this.closeDateTime = closeDateTime;
        this.openDateTime = openDateTime;
        // isEnd is stored as given and is not derived from closeDateTime here, so the flag and the
        // instant are independent values.
        this.isEnd = isEnd;
        this.hasNew = hasNew;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventPassInfo)) {
            return false;
        } else {
            EventPassInfo that = (EventPassInfo) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.closeDateTime, that.closeDateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openDateTime, that.openDateTime)) {
                return false;
            } else if (this.isEnd != that.isEnd) {
                return false;
            } else {
                return this.hasNew == that.hasNew;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + this.closeDateTime.hashCode()) * 31;
        result = (result + this.openDateTime.hashCode()) * 31;
        // Each boolean adds 1 for true and 0 for false. With isEnd true and hasNew false, this
        // step adds 1 before multiplying by 31, so isEnd contributes 31 and hasNew adds 0 at the
        // end.
        result = (result + (this.isEnd ? 1 : 0)) * 31;
        return result + (this.hasNew ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("EventPassInfo(id=").append(this.id).append(", closeDateTime=").append(this.closeDateTime)
                .append(", openDateTime=").append(this.openDateTime).append(", isEnd=").append(this.isEnd).append(", hasNew=").append(this.hasNew).append(")").toString();
    }
}
