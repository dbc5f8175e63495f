/*
 * Holds an immutable serializable status snapshot: a confirmable-order count, a new-alarm flag and
 * an integration user id. Defaults are 0, false and -1, and both constructors apply them the same
 * way. The bit-mask constructor takes its arguments in a different order from the mask bits, so
 * callers must match each value to its parameter position, not to its bit. Equality, hashing and
 * text use all three fields.
 */
package network.punch.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkPunchStatus {
    @NotNull
    public static final NetworkPunchStatusSerializerCompanion Companion = new NetworkPunchStatusSerializerCompanion();
    public final long canOrderConfirmCount;
    public final boolean hasNewAlarm;
    public final long integrationUserId;

    /**
     * Sets integrationUserId to -1 rather than 0, matching the masked constructor when bit 4 is
     * clear.
     */
    public NetworkPunchStatus() {
        this.canOrderConfirmCount = 0L;
        this.hasNewAlarm = false;
        this.integrationUserId = -1L;
    }

    /**
     * Bit 1 keeps canOrderConfirmCount (first argument), bit 2 keeps hasNewAlarm (fourth) and bit
     * 4 keeps integrationUserId (third); for example seen=5 keeps the count and the id and sets
     * hasNewAlarm to false.
     */
    public NetworkPunchStatus(long canOrderConfirmCount, int seen, long integrationUserId, boolean hasNewAlarm) {
        if ((seen & 1) == 0) {
            this.canOrderConfirmCount = 0;
        } else {
            this.canOrderConfirmCount = canOrderConfirmCount;
        }
        if ((seen & 2) == 0) {
            this.hasNewAlarm = false;
        } else {
            this.hasNewAlarm = hasNewAlarm;
        }
        if ((seen & 4) == 0) {
            this.integrationUserId = -1;
        } else {
            this.integrationUserId = integrationUserId;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkPunchStatus)) {
            return false;
        }
        NetworkPunchStatus networkPunchStatus = (NetworkPunchStatus) o;
        // All three fields must match; the same count and id with a different alarm flag compare
        // unequal.
        return this.canOrderConfirmCount == networkPunchStatus.canOrderConfirmCount && this.hasNewAlarm == networkPunchStatus.hasNewAlarm && this.integrationUserId == networkPunchStatus.integrationUserId;
    }

    @Override
    public final int hashCode() {
        long count = this.canOrderConfirmCount;
        int v = (int) (count ^ (count >>> 32));
        // Example: count=1, alarm=false, id=-1 gives (31+1237)*31=39308, and Long.hashCode(-1) is
        // 0, so the result is 39308.
        int n = ((v * 31) + (this.hasNewAlarm ? 1231 : 1237)) * 31;
        return n + Long.hashCode(this.integrationUserId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkPunchStatus(canOrderConfirmCount=").append(this.canOrderConfirmCount)
                .append(", hasNewAlarm=").append(this.hasNewAlarm).append(", integrationUserId=");
        return builder.append(this.integrationUserId).append(")").toString();
    }
}
