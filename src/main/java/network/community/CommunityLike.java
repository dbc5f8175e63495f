/*
 * Immutable response holding a result string and an optional NetworkLevelUp, which stays null when
 * absent. equals, hashCode and toString all accept a null levelUp. Both constructors give an empty
 * result and a null levelUp by default.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityLike {
    public static final CommunityLikeCompanion Companion = new CommunityLikeCompanion();
    public final String result;
    /**
     * Null means no level-up data was present; it is the default in both constructors.
     */
    public final NetworkLevelUp levelUp;

    public CommunityLike() {
        this.result = "";
        this.levelUp = null;
    }

    // Deserialization constructor: each bit of mask marks a field that was present.
    public CommunityLike(int mask, String result, NetworkLevelUp levelUp) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkCommunityLikeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            this.result = "";
        } else {
            this.result = result;
        }
        // Bit 2 controls levelUp; with mask 1 only the result is taken and levelUp stays null.
        if ((mask & 2) == 0) {
            this.levelUp = null;
        } else {
            this.levelUp = levelUp;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityLike)) {
            return false;
        }
        CommunityLike communityLike = (CommunityLike) other;
        if (!Intrinsics.areEqual(this.result, communityLike.result)) {
            return false;
        }
        // Intrinsics.areEqual makes two null levelUp values equal, while a null and a non-null
        // value differ.
        return Intrinsics.areEqual(this.levelUp, communityLike.levelUp);
    }

    @Override
    public final int hashCode() {
        int resultHash = this.result.hashCode() * 31;
        NetworkLevelUp networkLevelUp = this.levelUp;
        // A null levelUp adds 0, so in that case the hash is just the result hash times 31.
        return resultHash + (networkLevelUp == null ? 0 : networkLevelUp.hashCode());
    }

    @Override
    public final String toString() {
        return "NetworkCommunityLike(result=" + this.result + ", levelUp=" + this.levelUp + ")";
    }
}
