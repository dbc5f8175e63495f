/*
 * Carries one boolean flag, isNew, as a serializable request body, with equality and hashing based
 * on that flag alone.
 */
package app.network.request;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class RequestCheckNewBadge {
    @NotNull
    public static final RequestCheckNewBadgeCompanion Companion = new RequestCheckNewBadgeCompanion();
    public final boolean isNew;

    /**
     * Used when decoding: seen must have bit 0 set. Otherwise the plugin helper throws
     * MissingFieldException, and the following throw is unreachable.
     */
    public RequestCheckNewBadge(int seen, boolean isNew) {
        if ((seen & 1) == 1) {
            this.isNew = isNew;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, RequestCheckNewBadgeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * The no-argument constructor fixes isNew at false; only the decoding constructor can set it
     * true.
     */
    public RequestCheckNewBadge() {
        this.isNew = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestCheckNewBadge)) {
            return false;
        }
        return isNew == ((RequestCheckNewBadge) other).isNew;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isNew);
    }

    @Override
    public String toString() {
        return "RequestCheckNewBadge(isNew=" + isNew + ")";
    }
}
