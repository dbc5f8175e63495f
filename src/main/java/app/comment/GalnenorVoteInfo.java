/*
 * Immutable record of one galnenor's vote state: id, ralveNo, title and ranking, an amount and a
 * rate for the viewer, three optional limits each stored as a has-flag beside its value, and
 * today's amount. The constructor sets all thirteen public final fields once. equals, hashCode and
 * toString each walk all thirteen in declaration order, so equal objects hash alike.
 */
package app.comment;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import app.model.GalnenorRanking;
import app.model.ProportionInfo;

/** Value object of galnenor vote info */
public final class GalnenorVoteInfo {

    public final long id;

    public final ProportionInfo ralveNo;

    public final String title;

    public final GalnenorRanking ranking;

    public final long myCurrencyAmount;

    /**
     * myRate is a float, so equals compares it with Float.compare rather than ==.
     */
    public final float myRate;

    /**
     * Each has-flag sits beside its value, but nothing ties the two together. The value is stored,
     * compared and hashed even when its flag is false, so two objects differing only in an unused
     * currencyUnit are unequal.
     */
    public final boolean hasCurrencyUnit;

    public final long currencyUnit;

    public final boolean hasDailyCurrencyLimit;

    public final long dailyCurrencyLimit;

    public final boolean hasMinCurrencyAmount;

    public final long minCurrencyAmount;

    public final long todayCurrencyAmount;

    /**
     * Fields are assigned in parameter order with no validation. A negative limit, minimum or
     * amount is stored as is.
     */
    public GalnenorVoteInfo(long id, ProportionInfo ralveNo, String title, GalnenorRanking ranking, long myCurrencyAmount, float myRate, boolean hasCurrencyUnit, long currencyUnit, boolean hasDailyCurrencyLimit, long dailyCurrencyLimit, boolean hasMinCurrencyAmount, long minCurrencyAmount, long todayCurrencyAmount) {
        this.id = id;
        this.ralveNo = ralveNo;
        this.title = title;
        this.ranking = ranking;
        this.myCurrencyAmount = myCurrencyAmount;
        this.myRate = myRate;
        this.hasCurrencyUnit = hasCurrencyUnit;
        this.currencyUnit = currencyUnit;
        this.hasDailyCurrencyLimit = hasDailyCurrencyLimit;
        this.dailyCurrencyLimit = dailyCurrencyLimit;
        this.hasMinCurrencyAmount = hasMinCurrencyAmount;
        this.minCurrencyAmount = minCurrencyAmount;
        this.todayCurrencyAmount = todayCurrencyAmount;
    }

    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalnenorVoteInfo)) {
            return false;
        }
        GalnenorVoteInfo other = (GalnenorVoteInfo) o;
        if (this.id != other.id) {
            return false;
        } else if (!areEqual(this.ralveNo, other.ralveNo)) {
            return false;
        } else if (!areEqual(this.title, other.title)) {
            return false;
        } else if (!areEqual(this.ranking, other.ranking)) {
            return false;
        } else if (this.myCurrencyAmount != other.myCurrencyAmount) {
            return false;
        } else if (Float.compare(this.myRate, other.myRate) != 0) {
            return false;
        } else if (this.hasCurrencyUnit != other.hasCurrencyUnit) {
            return false;
        } else if (this.currencyUnit != other.currencyUnit) {
            return false;
        } else if (this.hasDailyCurrencyLimit != other.hasDailyCurrencyLimit) {
            return false;
        } else if (this.dailyCurrencyLimit != other.dailyCurrencyLimit) {
            return false;
        } else if (this.hasMinCurrencyAmount != other.hasMinCurrencyAmount) {
            return false;
        } else if (this.minCurrencyAmount != other.minCurrencyAmount) {
            return false;
        } else if (this.todayCurrencyAmount != other.todayCurrencyAmount) {
            return false;
        }

        return true;
    }

    /**
     * ralveNo, title and ranking are dereferenced, so they must be non-null when hashing.
     */
    @Override
    final public int hashCode() {
        // The first two fields are combined in one step. This equals starting from
        // Long.hashCode(id) and applying 31 * result + ralveNo.hashCode().
        int result = 31 * Long.hashCode(this.id) + this.ralveNo.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.ranking.hashCode();
        result = 31 * result + Long.hashCode(this.myCurrencyAmount);
        // Float.hashCode is the float's raw int bits, so a myRate of 1.0f contributes 1065353216
        // at this step.
        result = 31 * result + Float.hashCode(this.myRate);
        result = 31 * result + (this.hasCurrencyUnit ? 1 : 0);
        result = 31 * result + Long.hashCode(this.currencyUnit);
        result = 31 * result + (this.hasDailyCurrencyLimit ? 1 : 0);
        result = 31 * result + Long.hashCode(this.dailyCurrencyLimit);
        result = 31 * result + (this.hasMinCurrencyAmount ? 1 : 0);
        result = 31 * result + Long.hashCode(this.minCurrencyAmount);
        // For an amount between 0 and Integer.MAX_VALUE, Long.hashCode returns the amount itself,
        // so todayCurrencyAmount 100 adds 100 in this last step.
        result = 31 * result + Long.hashCode(this.todayCurrencyAmount);
        return result;
    }

    @Override
    final public String toString() {
        // toString prints every value, including limit values whose has-flag is false, and prints
        // myRate using Float's default text form.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GalnenorVoteInfo(");
        stringBuilder.append("id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", ");
        stringBuilder.append("ralveNo=");
        stringBuilder.append(this.ralveNo);
        stringBuilder.append(", ");
        stringBuilder.append("title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", ");
        stringBuilder.append("ranking=");
        stringBuilder.append(this.ranking);
        stringBuilder.append(", ");
        stringBuilder.append("myCurrencyAmount=");
        stringBuilder.append(this.myCurrencyAmount);
        stringBuilder.append(", ");
        stringBuilder.append("myRate=");
        stringBuilder.append(this.myRate);
        stringBuilder.append(", ");
        stringBuilder.append("hasCurrencyUnit=");
        stringBuilder.append(this.hasCurrencyUnit);
        stringBuilder.append(", ");
        stringBuilder.append("currencyUnit=");
        stringBuilder.append(this.currencyUnit);
        stringBuilder.append(", ");
        stringBuilder.append("hasDailyCurrencyLimit=");
        stringBuilder.append(this.hasDailyCurrencyLimit);
        stringBuilder.append(", ");
        stringBuilder.append("dailyCurrencyLimit=");
        stringBuilder.append(this.dailyCurrencyLimit);
        stringBuilder.append(", ");
        stringBuilder.append("hasMinCurrencyAmount=");
        stringBuilder.append(this.hasMinCurrencyAmount);
        stringBuilder.append(", ");
        stringBuilder.append("minCurrencyAmount=");
        stringBuilder.append(this.minCurrencyAmount);
        stringBuilder.append(", ");
        stringBuilder.append("todayCurrencyAmount=");
        stringBuilder.append(this.todayCurrencyAmount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
