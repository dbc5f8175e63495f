/*
 * Describes a level-up as an int level and a list of currency amounts, and can be built only
 * through the seen-mask constructor. Missing fields default to level 0 and an empty list.
 * childSerializers lists one serializer slot per field, in the order level, then currencyAmounts.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.network.model.NetworkCurrencyAmountSerializer;

@Serializable
public final class NetworkLevelUp {
    public static final NetworkLevelUpCompanion Companion = new NetworkLevelUpCompanion();
    /**
     * Slot 0 is null for the int level; slot 1 decodes currencyAmounts as an ArrayList through
     * NetworkCurrencyAmountSerializer.
     */
    public static final KSerializer[] childSerializers = {null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkCurrencyAmountSerializer.INSTANCE)};
    public final List currencyAmounts;
    public final int level;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkLevelUp)) {
            return false;
        }
        NetworkLevelUp networkLevelUp = (NetworkLevelUp) other;
        return this.level == networkLevelUp.level && Intrinsics.areEqual(this.currencyAmounts, networkLevelUp.currencyAmounts);
    }

    @Override
    public final int hashCode() {
        // Example: level 2 with an empty list gives 1 + 2 * 31 = 63, since an empty list hashes to
        // 1.
        return this.currencyAmounts.hashCode() + (this.level * 31);
    }

    @Override
    public final String toString() {
        return "NetworkLevelUp(level=" + this.level + ", currencyAmounts=" + this.currencyAmounts + ')';
    }

    /**
     * Bit 1 of seen picks the given level and bit 2 the given list; a clear bit ignores the
     * argument.
     */
    public NetworkLevelUp(int seen, int level, List currencyAmounts) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkLevelUpSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.level = 0;
        } else {
            this.level = level;
        }
        if ((seen & 2) == 0) {
            this.currencyAmounts = EmptyList.INSTANCE;
        } else {
            this.currencyAmounts = currencyAmounts;
        }
    }
}
