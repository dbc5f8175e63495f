/*
 * Holds one gift entry: an end time, an id, a name, a currency id and an amount. Only the mask
 * constructor exists. Absent fields become ZeroIds.zeroId, -1, an empty string or 0. equals
 * compares all five fields in declaration order, and hashCode folds them in the same order with
 * multiplier 31.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGift {

    public static final NetworkGiftCompanion Companion = new NetworkGiftCompanion();
    public final Instant endTime;
    public final int id;
    public final String name;
    public final long currencyId;
    public final long amount;


    public NetworkGift(int n, Instant endTime, int id, String name, long currencyId, long amount) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkGiftSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Bits follow declaration order: 1 endTime, 2 id, 4 name, 8 currencyId, 0x10 amount.
        // Example: n = 0x0C keeps only name and currencyId.
        if((n & 0x1) == 0) {
            this.endTime = ZeroIds.zeroId;
        } else {
            this.endTime = endTime;
        }

        // A missing id becomes -1, while a missing name becomes an empty string and missing longs
        // become 0.
        if((n & 0x2) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }

        if((n & 0x4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if((n & 0x8) == 0) {
            this.currencyId = 0L;
        } else {
            this.currencyId = currencyId;
        }

        if((n & 0x10) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof NetworkGift)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.endTime, ((NetworkGift)other).endTime)) {
                return false;
            }

            if(this.id != ((NetworkGift)other).id) {
                return false;
            }

            if(!Intrinsics.areEqual(this.name, ((NetworkGift)other).name)) {
                return false;
            }

            if(this.currencyId != ((NetworkGift)other).currencyId) {
                return false;
            }

            if(this.amount != ((NetworkGift)other).amount) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Covers the first three fields: ((endTime.hashCode() * 31 + id) * 31 + name.hashCode()) *
        // 31, leaving the total ready for currencyId.
        int nameHash = ((this.name).hashCode() + ((this.endTime.hashCode() * 0x1F + this.id) * 0x1F)) * 0x1F;
        // Each long x is folded as (int)(x ^ x >>> 32), which equals x when 0 <= x < 2^31.
        // Example: currencyId 2 and amount 5 give (nameHash + 2) * 31 + 5.
        return (nameHash + (int) (this.currencyId ^ this.currencyId >>> 32)) * 0x1F + (int) (this.amount ^ this.amount >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkGift(endTime=").append(this.endTime).append(", id=").append(this.id).append(", name=").append(this.name).append(", currencyId=").append(this.currencyId).append(", amount=").append(this.amount).append(")").toString();
    }

}
