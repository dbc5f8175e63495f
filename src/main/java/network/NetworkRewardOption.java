/*
 * Describes one reward option with an id, a name, a NetworkHasNew state and a stock count, with
 * value-style equals, hashCode and toString. The mask constructor is the only constructor and
 * fills absent properties with defaults.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkRewardOption {
    public static final NetworkRewardOptionCompanion Companion = new NetworkRewardOptionCompanion();

    public final long id;
    public final String name;
    public final NetworkHasNew state;
    public final long stock;

    public NetworkRewardOption(int seen, long id, String name, NetworkHasNew networkHasNew, long stock) {
        // bit n of the mask is set when property n was present in the input
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkRewardOptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits: 0 id, 1 name, 2 state, 3 stock. Example: seen 12 keeps state and stock, while id
        // becomes -1 and name empty.
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // An absent state becomes Hide, which differs from Sale, the value
        // NetworkRewardOptionStateSerializer returns for an unmatched code.
        if ((seen & 4) == 0) {
            this.state = NetworkHasNew.Hide;
        } else {
            this.state = networkHasNew;
        }
        if ((seen & 8) == 0) {
            this.stock = 0L;
        } else {
            this.stock = stock;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRewardOption)) {
            return false;
        }
        NetworkRewardOption networkRewardOption = (NetworkRewardOption) other;
        if (this.id != networkRewardOption.id || !Intrinsics.areEqual(this.name, networkRewardOption.name) || this.state != networkRewardOption.state || this.stock != networkRewardOption.stock) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A polynomial with multiplier 31 over id, name, state and stock. state's enum hash is an
        // identity hash, so results can differ between runs.
        int hashStringCombine = ((this.name).hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31)) * 31;
        int hashCode = (this.state.hashCode() + hashStringCombine) * 31;
        long j = this.stock;
        // Example: stock 7 folds to 7 and is added last, with no further multiply.
        return hashCode + ((int) ((j >>> 32) ^ j));
    }

    public final String toString() {
        return new StringBuilder("NetworkRewardOption(id=").append(this.id).append(", name=").append(this.name)
                .append(", state=").append(this.state).append(", stock=").append(this.stock).append(")").toString();
    }
}
