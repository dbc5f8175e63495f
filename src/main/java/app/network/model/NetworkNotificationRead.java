/*
 * Serializable model with a single flag, isExpired, which defaults to false; the static Companion
 * hands out its serializer.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkNotificationRead {
    @NotNull
    public static final NetworkNotificationReadCompanion Companion;
    public final boolean isExpired;

    static {
        Companion = new NetworkNotificationReadCompanion();
    }

    /**
     * Bit 0x1 of n marks expired as present. When that bit is clear, the argument is ignored and
     * isExpired is false, so (0, true) still yields false.
     */
    public NetworkNotificationRead(final int n, final boolean expired) {
        if ((n & 0x1) != 0x0) {
            this.isExpired = expired;
            return;
        }
        this.isExpired = false;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof NetworkNotificationRead && this.isExpired == ((NetworkNotificationRead)o).isExpired);
    }

    public final int hashCode() {
        // Matches Boolean.hashCode: 1231 for true and 1237 for false.
        if (this.isExpired) {
            return 1231;
        }
        return 1237;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NetworkNotificationRead(isExpired=");
        sb.append(this.isExpired);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Gives the same result as the mask constructor with n = 0.
     */
    public NetworkNotificationRead() {
        this.isExpired = false;
    }
}
