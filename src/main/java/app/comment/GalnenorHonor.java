/*
 * Immutable record of one celeb's honor entry: celeb id, group and display names, an order number,
 * a rank string, ralveNo, a currency amount and a thumbnail url. A second constructor fills chosen
 * arguments with defaults taken from a bit mask, then delegates to the eight-argument one. equals,
 * hashCode and toString cover all eight fields in declaration order.
 */
package app.comment;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import app.model.ProportionConfig;
import app.model.ProportionInfo;

/** Value object of galnenor honor */
public final class GalnenorHonor {

    public final long celebId;

    public final String groupName;

    public final String name;

    /**
     * The mask constructor has no order parameter, so through it order is always -1 or 0, never a
     * caller's value.
     */
    public final int order;

    /**
     * rank is text, compared by content through areEqual, so "1" and "01" count as different
     * ranks.
     */
    public final String rank;

    public final ProportionInfo ralveNo;

    public final long currencyAmount;

    public final String thumbnailUrl;

    public GalnenorHonor(long celebId, String groupName, String name, int order, String rank, ProportionInfo ralveNo, long currencyAmount, String thumbnailUrl) {
        this.celebId = celebId;
        this.groupName = groupName;
        this.name = name;
        this.order = order;
        this.rank = rank;
        this.ralveNo = ralveNo;
        this.currencyAmount = currencyAmount;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalnenorHonor)) {
            return false;
        }
        GalnenorHonor other = (GalnenorHonor) o;
        // Primitives are compared with != and strings and ralveNo with areEqual. Two instances
        // with null thumbnailUrl can therefore still be equal.
        if (this.celebId != other.celebId) {
            return false;
        } else if (!areEqual(this.groupName, other.groupName)) {
            return false;
        } else if (!areEqual(this.name, other.name)) {
            return false;
        } else if (this.order != other.order) {
            return false;
        } else if (!areEqual(this.rank, other.rank)) {
            return false;
        } else if (!areEqual(this.ralveNo, other.ralveNo)) {
            return false;
        } else if (this.currencyAmount != other.currencyAmount) {
            return false;
        } else if (!areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
            return false;
        }

        return true;
    }

    /**
     * groupName, name, rank and ralveNo are dereferenced, so each must be non-null when
     * hashing; a null thumbnailUrl hashes as 0.
     */
    @Override
    final public int hashCode() {
        int result = Long.hashCode(this.celebId);
        result = 31 * result + this.groupName.hashCode();
        result = 31 * result + this.name.hashCode();
        // Integer.hashCode(order) is just order, so an order of -1 adds -1 at this step.
        result = 31 * result + Integer.hashCode(this.order);
        result = 31 * result + this.rank.hashCode();
        result = 31 * result + this.ralveNo.hashCode();
        result = 31 * result + Long.hashCode(this.currencyAmount);
        result = 31 * result + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode());
        return result;
    }

    @Override
    final public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GalnenorHonor(");
        stringBuilder.append("celebId=");
        stringBuilder.append(this.celebId);
        stringBuilder.append(", ");
        stringBuilder.append("groupName=");
        stringBuilder.append(this.groupName);
        stringBuilder.append(", ");
        stringBuilder.append("name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", ");
        stringBuilder.append("order=");
        stringBuilder.append(this.order);
        stringBuilder.append(", ");
        stringBuilder.append("rank=");
        stringBuilder.append(this.rank);
        stringBuilder.append(", ");
        stringBuilder.append("ralveNo=");
        stringBuilder.append(this.ralveNo);
        stringBuilder.append(", ");
        stringBuilder.append("currencyAmount=");
        stringBuilder.append(this.currencyAmount);
        stringBuilder.append(", ");
        stringBuilder.append("thumbnailUrl=");
        stringBuilder.append(this.thumbnailUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /** Defaults-aware constructor; each bit of defaultMask selects the default value of one argument. */
    public GalnenorHonor(long celebId, String groupName, String name, String rank, ProportionConfig ralveNo, long currencyAmount, int defaultMask) {
        // Bits map as follows: 1 celebId to -1, 2 groupName to "", 4 name to "", 8 order to -1
        // (otherwise 0), 16 rank to "", 32 ralveNo to a new ProportionConfig, 64 currencyAmount to
        // 0, and 128 thumbnailUrl to "" (otherwise null). Example: mask 255 ignores every
        // argument. Mask 0 keeps them all but still gives order 0 and a null thumbnailUrl. Bits
        // above 128 have no effect.
        this((defaultMask & 1) != 0 ? -1L : celebId,
                (defaultMask & 2) != 0 ? "" : groupName,
                (defaultMask & 4) != 0 ? "" : name,
                (defaultMask & 8) != 0 ? -1 : 0,
                (defaultMask & 16) != 0 ? "" : rank,
                (defaultMask & 32) != 0 ? new ProportionConfig() : ralveNo,
                (defaultMask & 64) != 0 ? 0L : currencyAmount,
                (defaultMask & 128) != 0 ? "" : null);
    }
}
