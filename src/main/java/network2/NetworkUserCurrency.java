/*
 * Holds a user's balance for one currency: a free amount, an amount and a currency id, all longs.
 * The mask constructor sets any absent field to 0. equals compares all three fields, and hashCode
 * folds them in declaration order.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkUserCurrency {

    public static final NetworkUserCurrencyCompanion Companion = new NetworkUserCurrencyCompanion();
    public final long freeAmount;
    public final long amount;
    public final long currencyId;


    public NetworkUserCurrency(int n, long freeAmount, long amount, long currencyId) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkUserCurrencySerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Bits follow declaration order: 1 freeAmount, 2 amount, 4 currencyId. Example: n = 6
        // keeps amount and currencyId and leaves freeAmount at 0.
        if((n & 0x1) == 0) {
            this.freeAmount = 0L;
        } else {
            this.freeAmount = freeAmount;
        }

        if((n & 0x2) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }

        if((n & 0x4) == 0) {
            this.currencyId = 0L;
        } else {
            this.currencyId = currencyId;
        }
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof NetworkUserCurrency)) {
                return false;
            }

            if(this.freeAmount != ((NetworkUserCurrency)other).freeAmount) {
                return false;
            }

            if(this.amount != ((NetworkUserCurrency)other).amount) {
                return false;
            }

            if(this.currencyId != ((NetworkUserCurrency)other).currencyId) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Each long folds its two halves with XOR. XOR is commutative, so the swapped operands for
        // currencyId give the same fold. Example: freeAmount 1, amount 2 and currencyId 3 give (1
        // * 31 + 2) * 31 + 3 = 1026.
        return ((int) (this.freeAmount ^ this.freeAmount >>> 32) * 0x1F + (int) (this.amount ^ this.amount >>> 32)) * 0x1F + (int) (this.currencyId >>> 32 ^ this.currencyId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkUserCurrency(freeAmount=").append(this.freeAmount).append(", amount=").append(this.amount).append(", currencyId=").append(this.currencyId).append(")").toString();
    }

}
