/*
 * Holds one required boolean, isActive, as a kotlinx serialization request body, with equality,
 * hashing and text form based on that value.
 */
package app.network.request;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class RequestBadgeActivation {
    @NotNull
    public static final RequestBadgeActivationCompanion Companion = new RequestBadgeActivationCompanion();
    public final boolean isActive;

    /**
     * Used when decoding: bit 0 of seen marks isActive as read. Seen 1 stores it; seen 0 throws
     * MissingFieldException through the plugin helper.
     */
    public RequestBadgeActivation(int seen, boolean isActive) {
        if ((seen & 1) == 1) {
            this.isActive = isActive;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, RequestBadgeActivationSerializer.INSTANCE.getDescriptor());
            // This line is never reached, since the helper throws; it lets the final field stay
            // unassigned on this path.
            throw null;
        }
    }

    public RequestBadgeActivation(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestBadgeActivation)) {
            return false;
        }
        return isActive == ((RequestBadgeActivation) other).isActive;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isActive);
    }

    @Override
    public String toString() {
        return "RequestBadgeActivation(isActive=" + isActive + ")";
    }
}
