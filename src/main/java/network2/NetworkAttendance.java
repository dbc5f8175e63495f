/*
 * Holds one attendance reward entry: a day number, a currency id and an amount. It is built only
 * through the mask constructor, which uses day -1 and zero longs for absent fields. equals and
 * hashCode cover all three primitives.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkAttendance {

    public static final NetworkAttendanceCompanion Companion = new NetworkAttendanceCompanion();
    public final int day;
    public final long currencyId;
    public final long amount;


    public NetworkAttendance(int n, int day, long currencyId, long amount) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkAttendanceSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Bit 1 marks day. When it is absent, day becomes -1 rather than 0.
        if((n & 1) == 0) {
            this.day = -1;
        } else {
            this.day = day;
        }

        // Bits 2 and 4 cover currencyId and amount. Example: n = 3 keeps day and currencyId and
        // leaves amount at 0.
        this.currencyId = (n & 2) == 0 ? 0L : currencyId;
        this.amount = ((n & 4)) == 0 ? 0L : amount;
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof NetworkAttendance)) {
                return false;
            }

            if(this.day != ((NetworkAttendance)other).day) {
                return false;
            }

            if(this.currencyId != ((NetworkAttendance)other).currencyId) {
                return false;
            }

            if(this.amount != ((NetworkAttendance)other).amount) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XORing its high and low halves. Example: day 3, currencyId 5 and
        // amount 10 give (3 * 31 + 5) * 31 + 10 = 3048.
        return (this.day * 0x1F + (int) (this.currencyId ^ this.currencyId >>> 32)) * 0x1F + (int) (this.amount ^ this.amount >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkAttendance(day=").append(this.day).append(", currencyId=").append(this.currencyId).append(", amount=").append(this.amount).append(")").toString();
    }

}
