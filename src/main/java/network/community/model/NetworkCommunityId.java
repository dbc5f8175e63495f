/*
 * A serializable wrapper for a single long id that is -1 when not supplied. Equality, hashing and
 * the text form are all based on id alone.
 */
package network.community.model;

import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkCommunityId {
    @NotNull
    public static final NetworkCommunityIdCompanion Companion = new NetworkCommunityIdCompanion();
    public final long id;

    // Bit 0 of mask tells whether id was supplied; otherwise it defaults to -1.
    public NetworkCommunityId(int mask, long id) {
        // Mask 0 with id 42 stores -1, while mask 1 stores 42. Only bit 0 is read, so mask 3
        // behaves like 1.
        if ((mask & 1) == 0) {
            this.id = -1L;
            return;
        }
        this.id = id;
    }

    public NetworkCommunityId() {
        this.id = -1L;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("NetworkCommunityId(id=");
        return builder.append(this.id).append(")").toString();
    }

    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so the default -1 hashes to 0.
        return Long.hashCode(this.id);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NetworkCommunityId) {
                NetworkCommunityId otherId = (NetworkCommunityId)other;
                if (this.id == otherId.id) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
