/*
 * Carries the in-app store ad status for network transfer: whether a reward can be received, the
 * instant it becomes enabled, and a list of currency-amount rewards.
 * NetworkInAppStoreAdInfoSerializer creates it through the seen-mask constructor. It decodes
 * rewards with childSerializers slot 2, a list serializer over NetworkCurrencyAmountSerializer.
 * Missing fields become false, the epoch instant and an empty list, as in the no-argument
 * constructor.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import app.network.model.NetworkCurrencyAmountSerializer;
import java.util.List;

@kotlinx.serialization.Serializable
public final class NetworkInAppStoreAdInfo {
    public final boolean canReceive;
    public final Instant enableDateTime;
    public final List rewards;

    // Element serializers, indexed by field; only rewards needs one.
    public static final kotlinx.serialization.KSerializer[] childSerializers = {
            null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkCurrencyAmountSerializer.INSTANCE)
    };

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkInAppStoreAdInfo(
            int seen,
            boolean canReceive,
            Instant enableDateTime,
            List rewards) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkInAppStoreAdInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Bit 1 is canReceive, bit 2 is enableDateTime and bit 4 is rewards. With seen equal
            // to 5, canReceive and rewards are kept but enableDateTime resets to epoch millisecond
            // 0.
            if ((seen & 1) == 0) {
                this.canReceive = false;
            } else {
                this.canReceive = canReceive;
            }
            if ((seen & 2) == 0) {
                this.enableDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
            } else {
                this.enableDateTime = enableDateTime;
            }
            if ((seen & 4) == 0) {
                // An absent reward list is the shared EmptyList rather than null, so rewards can
                // be iterated without a null check when the field was missing.
                this.rewards = kotlin.collections.EmptyList.INSTANCE;
            } else {
                this.rewards = rewards;
            }
        }
    }

    public static final NetworkInAppStoreAdInfoCompanion Companion = new NetworkInAppStoreAdInfoCompanion();

    public NetworkInAppStoreAdInfo() {
        Instant enableDateTime = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(0L);
        this.canReceive = false;
        this.enableDateTime = enableDateTime;
        this.rewards = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NetworkInAppStoreAdInfo(canReceive=" + this.canReceive + ", enableDateTime=" + this.enableDateTime + ", rewards=" + this.rewards + ")";
    }

    @Override
    public final int hashCode() {
        // Seeds with canReceive as 1 or 0, times 31, then adds each object hash and multiplies by
        // 31. For canReceive true the seed is 31.
        int n = (this.canReceive ? 1 : 0) * 31;
        n = ((this.enableDateTime).hashCode() + (n)) * 31;
        return this.rewards.hashCode() + n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkInAppStoreAdInfo)) {
            return false;
        }
        NetworkInAppStoreAdInfo networkInAppStoreAdInfo = (NetworkInAppStoreAdInfo)object;
        // Checks the boolean first, then the instant and the reward list, in the same order
        // hashCode folds them.
        if (this.canReceive != networkInAppStoreAdInfo.canReceive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableDateTime, networkInAppStoreAdInfo.enableDateTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.rewards, networkInAppStoreAdInfo.rewards);
    }
}
