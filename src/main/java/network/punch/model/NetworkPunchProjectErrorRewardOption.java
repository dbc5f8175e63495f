/*
 * Holds an immutable serializable pair, id and itemId, with equality, hashing and text based on
 * both values. Its only constructor takes a bit mask, seen, that decides which arguments are kept;
 * a field whose bit is clear is set to -1 instead.
 */
package network.punch.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkPunchProjectErrorRewardOption {
    @NotNull
    public static final ErrorRewardOptionCompanion Companion = new ErrorRewardOptionCompanion();
    public final long id;
    public final long itemId;

    /**
     * Bit 1 keeps id and bit 2 keeps itemId, and higher bits are ignored; for example seen=1,
     * id=5, itemId=9 gives id=5 and itemId=-1.
     */
    public NetworkPunchProjectErrorRewardOption(int seen, long id, long itemId) {
        if ((seen & 1) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.itemId = -1;
        } else {
            this.itemId = itemId;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkPunchProjectErrorRewardOption)) {
            return false;
        }
        NetworkPunchProjectErrorRewardOption networkPunchProjectErrorRewardOption = (NetworkPunchProjectErrorRewardOption) o;
        // Equal objects have equal hashCode because both methods use exactly id and itemId.
        return this.id == networkPunchProjectErrorRewardOption.id && this.itemId == networkPunchProjectErrorRewardOption.itemId;
    }

    @Override
    public final int hashCode() {
        // Example: id=1, itemId=2 gives 1*31+2=33; the int product wraps silently on large values.
        return (Long.hashCode(this.id) * 31) + Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkPunchProjectErrorRewardOption(id=").append(this.id)
                .append(", itemId=");
        return builder.append(this.itemId).append(")").toString();
    }
}
