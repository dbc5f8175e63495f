/*
 * Wraps one long id that defaults to -1 when absent; equality and hashing depend on that id alone.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkCommunityId {
    public static final NetworkCommunityIdCompanion Companion = new NetworkCommunityIdCompanion();

    public final long id;

    public NetworkCommunityId() {
        this.id = -1L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkCommunityId)) return false;
        if (this.id != ((NetworkCommunityId) other).id) return false;
        return true;
    }

    /**
     * Gives the same value as Long.hashCode(id): the upper and lower 32 bits are XORed, so the
     * default -1 hashes to 0.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkCommunityId(id=").append(this.id).append(")").toString();
    }

    /**
     * Only bit 1 of seen1 matters. When it is clear, the id argument is ignored and -1 is stored.
     */
    public NetworkCommunityId(int seen1, long id) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkCommunityIdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
    }
}
