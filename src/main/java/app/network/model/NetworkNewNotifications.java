/*
 * Single-flag value telling whether new notifications exist. The flag defaults to false, and the
 * value is compared, hashed and printed by that flag alone.
 */
package app.network.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkNewNotifications {
    @NotNull
    public static final NetworkNewNotificationsCompanion Companion = new NetworkNewNotificationsCompanion();
    public final boolean hasNew;

    public NetworkNewNotifications() {
        this.hasNew = false;
    }

    // Deserialization constructor: a clear bit in mask means the field takes its default.
    public NetworkNewNotifications(int mask, boolean hasNew) {
        // With bit 1 clear the flag is forced to false, so mask 0 with hasNew true still yields
        // false. Only mask bit 1 set lets the argument through.
        this.hasNew = (mask & 1) == 0 ? false : hasNew;
    }

    @Override
    public boolean equals(Object object) {
        boolean same = this == object;
        if (!same) {
            if (!(object instanceof NetworkNewNotifications)) {
                return false;
            }
            object = (NetworkNewNotifications)object;
            if (this.hasNew != ((NetworkNewNotifications)object).hasNew) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives the same values as Boolean.hashCode, 1231 for true and 1237 for false, so the hash
        // stays consistent with equals.
        return this.hasNew ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "NetworkNewNotifications(hasNew=" + this.hasNew + ')';
    }
}
