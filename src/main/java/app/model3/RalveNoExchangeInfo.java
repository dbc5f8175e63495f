/*
 * Immutable record of one exchange between two currency types. It holds an allowed flag, the
 * source currency with its unit, minimum and exchangeable amounts, and the target currency with
 * its unit and owned amounts. All eight fields take part in equals, hashCode and toString, in the
 * constructor's order.
 */
package app.model3;

import app.model.CurrencyType;

public final class RalveNoExchangeInfo {
    public final boolean canExchange;
    public final CurrencyType fromRalveNo;
    public final long fromExchangeableAmount;
    public final long fromMinExchangeAmount;
    public final long fromUnitAmount;
    public final CurrencyType toRalveNo;
    public final long toOwnedAmount;
    public final long toUnitAmount;

    /**
     * Arguments run: flag, source currency, its unit, minimum and exchangeable amounts, then
     * target currency, its unit and owned amounts. Several long parameters are adjacent, so
     * swapping two of them still compiles.
     */
    public RalveNoExchangeInfo(boolean canExchange, CurrencyType fromRalveNo, long fromUnitAmount, long fromMinExchangeAmount, long fromExchangeableAmount, CurrencyType toRalveNo, long toUnitAmount, long toOwnedAmount) {
        this.canExchange = canExchange;
        this.fromRalveNo = fromRalveNo;
        this.fromUnitAmount = fromUnitAmount;
        this.fromMinExchangeAmount = fromMinExchangeAmount;
        this.fromExchangeableAmount = fromExchangeableAmount;
        this.toRalveNo = toRalveNo;
        this.toUnitAmount = toUnitAmount;
        this.toOwnedAmount = toOwnedAmount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalveNoExchangeInfo)) {
            return false;
        }
        RalveNoExchangeInfo other = (RalveNoExchangeInfo) obj;
        // Both currency types are compared with ==, by reference, so two distinct objects that are
        // equal by value make the records unequal.
        if (this.canExchange == other.canExchange && this.fromRalveNo == other.fromRalveNo && this.fromUnitAmount == other.fromUnitAmount && this.fromMinExchangeAmount == other.fromMinExchangeAmount && this.fromExchangeableAmount == other.fromExchangeableAmount && this.toRalveNo == other.toRalveNo && this.toUnitAmount == other.toUnitAmount && this.toOwnedAmount == other.toOwnedAmount) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1231 or 1237 for the flag, then for each further field multiplies by 31 and
        // adds that field's hash; each long is folded by XORing its high and low 32 bits. A null
        // currency type throws NullPointerException here.
        return (((((((this.canExchange ? 1231 : 1237) * 31 + this.fromRalveNo.hashCode()) * 31 + (int) (this.fromUnitAmount ^ (this.fromUnitAmount >>> 32))) * 31 + (int) (this.fromMinExchangeAmount ^ (this.fromMinExchangeAmount >>> 32))) * 31 + (int) (this.fromExchangeableAmount ^ (this.fromExchangeableAmount >>> 32))) * 31 + this.toRalveNo.hashCode()) * 31 + (int) (this.toUnitAmount ^ (this.toUnitAmount >>> 32))) * 31 + (int) (this.toOwnedAmount ^ (this.toOwnedAmount >>> 32));
    }

    @Override
    public String toString() {
        // Fields print in constructor order, each as name=value, separated by commas.
        StringBuilder sb = new StringBuilder();
        sb.append("RalveNoExchangeInfo(canExchange=");
        sb.append(this.canExchange);
        sb.append(", fromRalveNo=");
        sb.append(this.fromRalveNo);
        sb.append(", fromUnitAmount=");
        sb.append(this.fromUnitAmount);
        sb.append(", fromMinExchangeAmount=");
        sb.append(this.fromMinExchangeAmount);
        sb.append(", fromExchangeableAmount=");
        sb.append(this.fromExchangeableAmount);
        sb.append(", toRalveNo=");
        sb.append(this.toRalveNo);
        sb.append(", toUnitAmount=");
        sb.append(this.toUnitAmount);
        sb.append(", toOwnedAmount=");
        sb.append(this.toOwnedAmount);
        sb.append(")");
        return sb.toString();
    }
}
