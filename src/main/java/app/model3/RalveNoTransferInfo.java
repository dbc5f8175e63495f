/*
 * Immutable record of transfer limits for one currency type: an allowed flag, the currency, and
 * the minimum and transferable amounts. Equality compares all four fields, with the currency
 * compared by reference.
 */
package app.model3;

import app.model.CurrencyType;

public final class RalveNoTransferInfo {
    public final CurrencyType ralveNo;
    public final boolean canTransfer;
    public final long minTransferAmount;
    public final long transferableAmount;

    /**
     * Constructor order differs from the order used by hashCode and toString: the two amounts come
     * first, then the currency, then the flag.
     */
    public RalveNoTransferInfo(long minTransferAmount, long transferableAmount, CurrencyType ralveNo, boolean canTransfer) {
        this.canTransfer = canTransfer;
        this.ralveNo = ralveNo;
        this.minTransferAmount = minTransferAmount;
        this.transferableAmount = transferableAmount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalveNoTransferInfo)) {
            return false;
        }
        RalveNoTransferInfo other = (RalveNoTransferInfo) obj;
        if (this.canTransfer == other.canTransfer && this.ralveNo == other.ralveNo && this.minTransferAmount == other.minTransferAmount && this.transferableAmount == other.transferableAmount) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1231 or 1237 for the flag, then folds in the currency and both longs,
        // multiplying by 31 at each step; a null ralveNo throws NullPointerException.
        return ((((((this.canTransfer ? 1231 : 1237) * 31) + this.ralveNo.hashCode()) * 31) + ((int) (this.minTransferAmount ^ (this.minTransferAmount >>> 32)))) * 31) + ((int) (this.transferableAmount ^ (this.transferableAmount >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("RalveNoTransferInfo(canTransfer=").append(this.canTransfer).append(", ralveNo=").append(this.ralveNo).append(", minTransferAmount=").append(this.minTransferAmount).append(", transferableAmount=");
        return append.append(this.transferableAmount).append(")").toString();
    }
}
