/*
 * Carries an ad reward state made of a flag, a DateTime and a long amount. Only the DateTime goes
 * to AddressFormKt.checkParameterNotNull in the constructor. equals compares the flag and the
 * amount with == and the DateTime through AddressFormKt.safeEquals. hashCode mixes all three in
 * declaration order with the factor 31.
 */
package app.model2;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;

public final class InAppStoreAdInfo {

    public final boolean canFreeSolroroReceive;
    public final DateTime enableDateTime;
    public final long freeSolroroAmount;

    public InAppStoreAdInfo(boolean canFreeSolroroReceive, DateTime enableDateTime, long freeSolroroAmount) {
        AddressFormKt.checkParameterNotNull(enableDateTime, "enableDateTime");

        this.canFreeSolroroReceive = canFreeSolroroReceive;
        this.enableDateTime = enableDateTime;
        this.freeSolroroAmount = freeSolroroAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InAppStoreAdInfo)) return false;

        final InAppStoreAdInfo o = (InAppStoreAdInfo) other;

        if (canFreeSolroroReceive != o.canFreeSolroroReceive) return false;
        if (!AddressFormKt.safeEquals(enableDateTime, o.enableDateTime)) return false;
        if (freeSolroroAmount != o.freeSolroroAmount) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The flag adds 1 for true and 0 for false, not Boolean.hashCode's 1231 or 1237.
        result = 31 * result + (canFreeSolroroReceive ? 1 : 0);
        result = 31 * result + enableDateTime.hashCode();
        // The long is folded to an int by XORing its high and low 32 bits, the same value
        // Long.hashCode gives. For an amount of 2^32 + 5 the halves are 1 and 5, which gives 4.
        result = 31 * result + (int) (freeSolroroAmount ^ (freeSolroroAmount >>> 32));

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("InAppStoreAdInfo");
        sb.append("(canFreeSolroroReceive=").append(canFreeSolroroReceive);
        sb.append(", enableDateTime=").append(enableDateTime);
        sb.append(", freeSolroroAmount=").append(freeSolroroAmount);
        sb.append(')');

        return sb.toString();
    }
}
