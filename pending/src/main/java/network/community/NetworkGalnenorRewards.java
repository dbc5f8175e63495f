/*
 * Wraps a single NetworkGalnenorRewardsCount as an immutable @Serializable value, and its equals,
 * hashCode and toString all delegate to that one field.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

/**
 * Wrapper around one NetworkGalnenorRewardsCount. Neither constructor leaves the field at a null
 * default.
 */
@Serializable
public final class NetworkGalnenorRewards {
    public static final NetworkCommunityFourthCompanion Companion = new NetworkCommunityFourthCompanion();

    public final NetworkGalnenorRewardsCount galnenorRewardsCount;

    public NetworkGalnenorRewards() {
        this.galnenorRewardsCount = new NetworkGalnenorRewardsCount();
    }

    public NetworkGalnenorRewards(int seen0, NetworkGalnenorRewardsCount galnenorRewardsCount) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkGalnenorRewardsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 of seen0 marks galnenorRewardsCount as present. When it is clear, a new default
        // count is built.
        if ((seen0 & 1) == 0) {
            this.galnenorRewardsCount = new NetworkGalnenorRewardsCount();
        } else {
            this.galnenorRewardsCount = galnenorRewardsCount;
        }
    }

    /**
     * Two instances are equal when the other is a NetworkGalnenorRewards whose count is equal
     * under Intrinsics.areEqual. hashCode uses the count's hash directly, so it throws if a null
     * count was passed with bit 0 set.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NetworkGalnenorRewards) && Intrinsics.areEqual(this.galnenorRewardsCount, ((NetworkGalnenorRewards) other).galnenorRewardsCount);
    }

    @Override
    public final int hashCode() {
        return this.galnenorRewardsCount.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkGalnenorRewards(galnenorRewardsCount=" + this.galnenorRewardsCount + ")";
    }
}
