/*
 * Holds an immutable serializable notification summary: whether notifications are on and a user
 * count, compared, hashed and printed by value. Absent fields default to 0 and false, whether
 * built with no arguments or through the bit-mask constructor.
 */
package network.punch.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkPunchProjectNotificationInfo {
    @NotNull
    public static final NotificationInfoCompanion Companion = new NotificationInfoCompanion();
    public final boolean isNotificationOn;
    public final long userCount;

    public NetworkPunchProjectNotificationInfo() {
        this.userCount = 0L;
        this.isNotificationOn = false;
    }

    /**
     * Bit order does not follow argument order: bit 1 keeps userCount, the first argument, and bit
     * 2 keeps isNotificationOn, the third; for example seen=1 keeps the count and forces false.
     */
    public NetworkPunchProjectNotificationInfo(long userCount, int seen, boolean isNotificationOn) {
        if ((seen & 1) == 0) {
            this.userCount = 0;
        } else {
            this.userCount = userCount;
        }
        if ((seen & 2) == 0) {
            this.isNotificationOn = false;
        } else {
            this.isNotificationOn = isNotificationOn;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkPunchProjectNotificationInfo)) {
            return false;
        }
        NetworkPunchProjectNotificationInfo networkPunchProjectNotificationInfo = (NetworkPunchProjectNotificationInfo) o;
        // Both fields take part, so objects with the same count but a different switch are
        // unequal.
        return this.userCount == networkPunchProjectNotificationInfo.userCount && this.isNotificationOn == networkPunchProjectNotificationInfo.isNotificationOn;
    }

    @Override
    public final int hashCode() {
        long count = this.userCount;
        int v = (int) (count ^ (count >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for example
        // userCount=3, on=true gives 3*31+1231=1324.
        return (v * 31) + (this.isNotificationOn ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "NetworkPunchProjectNotificationInfo(userCount=" + this.userCount + ", isNotificationOn=" + this.isNotificationOn + ")";
    }
}
