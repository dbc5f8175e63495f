/*
 * Carries a count, a limit and a list of ad rewards as an immutable value. The no-argument
 * constructor sets every field to its empty default. The mask-taking constructor keeps each
 * decoded argument only when its presence bit is set. The static block builds $childSerializers
 * with a list serializer for rewards alone, and equals, hashCode and toString cover all three
 * fields.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkAdsSolroroReward {

    public static final NetworkAdsSolroroRewardCompanion Companion;
    public static final KSerializer[] $childSerializers;
    public final String count;
    public final String limit;
    public final List rewards;

    static {
        Companion = new NetworkAdsSolroroRewardCompanion();
        // There is one slot per field in declaration order. The count and limit slots stay null,
        // and only rewards, at index 2, gets an ArrayListSerializer.
        KSerializer[] serializers = new KSerializer[3];
        serializers[2] = new kotlinx.serialization.internal.ArrayListSerializer(NetworkAdRewardSerializer.INSTANCE);
        $childSerializers = serializers;
    }

    public NetworkAdsSolroroReward() {
        super();
        this.count = "";
        this.limit = "";
        this.rewards = kotlin.collections.EmptyList.INSTANCE;
    }

    public NetworkAdsSolroroReward(int n, String count, String limit, List rewards) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkAdsSolroroRewardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow declaration order: 1 count, 2 limit, 4 rewards. Example: n = 5 keeps count
        // and rewards and sets limit to "".
        this.count = (n & 1) == 0 ? "" : count;
        this.limit = (n & 2) == 0 ? "" : limit;
        this.rewards = (n & 4) == 0 ? kotlin.collections.EmptyList.INSTANCE : rewards;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NetworkAdsSolroroReward)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.count, ((NetworkAdsSolroroReward)other).count)) {
            return false;
        }
        return Intrinsics.areEqual(this.limit, ((NetworkAdsSolroroReward)other).limit) ? Intrinsics.areEqual(this.rewards, ((NetworkAdsSolroroReward)other).rewards) : false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31: (count.hashCode() * 31 + limit.hashCode())
        // * 31 + rewards.hashCode().
        return this.rewards.hashCode() + ((this.limit).hashCode() + (this.count.hashCode() * 0x1F)) * 0x1F;
    }

    @Override
    public String toString() {
        return "NetworkAdsSolroroReward(count=" + this.count + ", limit=" + this.limit + ", rewards=" + this.rewards + ")";
    }
}
