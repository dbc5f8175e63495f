/*
 * Holds one serializable flag saying whether access is allowed, and compares, hashes and prints
 * instances by that flag alone; the static Companion hands out the matching serializer through
 * CommunityAccessCompanion.
 */
package network.community.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class CommunityAccess {
    @NotNull
    public static final CommunityAccessCompanion Companion = new CommunityAccessCompanion();
    public final boolean isAccessible;

    public CommunityAccess() {
        // Mask 1 sets bit 0, so the passed false is kept; the result equals the mask-0 default
        // either way, giving a non-accessible instance.
        this(1, false);
    }

    // Bit 0 of presentMask marks a supplied value; otherwise it defaults to false.
    public CommunityAccess(int presentMask, boolean isAccessible) {
        this.isAccessible = (presentMask & 1) == 0 ? false : isAccessible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityAccess)) {
            return false;
        }
        if (this.isAccessible != ((CommunityAccess) other).isAccessible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so instances
        // that are equal by flag also hash alike.
        return this.isAccessible ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "NetworkCommunityAccess(isAccessible=" + this.isAccessible + ")";
    }
}
