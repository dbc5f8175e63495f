/*
 * A serializable pair of booleans, isCommunityAccessible and isPostAccessible, each false unless
 * supplied. Objects are compared, hashed and printed by the value of both flags.
 */
package network.community.model;

import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class NetworkCommunityPostAccess {
    @NotNull
    public static final NetworkCommunityPostAccessCompanion Companion = new NetworkCommunityPostAccessCompanion();
    public final boolean isCommunityAccessible;
    public final boolean isPostAccessible;

    // Each mask bit tells whether the matching field was supplied; missing ones default to false.
    public NetworkCommunityPostAccess(int mask, boolean isCommunityAccessible, boolean isPostAccessible) {
        // Mask 2 with both arguments true yields isCommunityAccessible false and isPostAccessible
        // true. Bits above 1 are ignored.
        if ((mask & 1) == 0) {
            this.isCommunityAccessible = false;
        } else {
            this.isCommunityAccessible = isCommunityAccessible;
        }
        if ((mask & 2) == 0) {
            this.isPostAccessible = false;
            return;
        }
        this.isPostAccessible = isPostAccessible;
    }

    public NetworkCommunityPostAccess() {
        this.isCommunityAccessible = false;
        this.isPostAccessible = false;
    }

    @NotNull
    public String toString() {
        return "NetworkCommunityPostAccess(isCommunityAccessible=" + this.isCommunityAccessible + ", isPostAccessible=" + this.isPostAccessible + ")";
    }

    public int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, combined with the
        // multiplier 31. For example, true and false gives 1231*31+1237 = 39398.
        return (this.isCommunityAccessible ? 1231 : 1237) * 31 + (this.isPostAccessible ? 1231 : 1237);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Null or any other type fails instanceof and yields false; otherwise both flags must
            // match.
            if (other instanceof NetworkCommunityPostAccess && this.isCommunityAccessible == ((NetworkCommunityPostAccess)other).isCommunityAccessible && this.isPostAccessible == ((NetworkCommunityPostAccess)other).isPostAccessible) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
