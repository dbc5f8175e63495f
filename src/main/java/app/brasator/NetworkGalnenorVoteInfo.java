/*
 * Holds sixteen immutable values for kotlinx.serialization: long ids, name and title strings, two
 * int positions, several long currency amounts and three nullable Long currency settings. The mask
 * constructor fills each missing field with its default. The no-argument constructor gives the
 * same state: ids and prevRank -1, amounts and order 0, strings empty and the nullable Longs null.
 * equals and hashCode walk all sixteen fields in declaration order, and the static Companion
 * returns the serializer.
 */
package app.brasator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorVoteInfo {
    /**
     * Holder with no state of its own; its serializer() returns
     * NetworkGalnenorVoteInfoSerializer.INSTANCE.
     */
    public static final app.brasator.NetworkGalnenorVoteInfoCompanion Companion = new app.brasator.NetworkGalnenorVoteInfoCompanion();
    public final long id;
    public final String celebGroupName;
    public final long celebId;
    public final String celebName;
    public final String celebThumbnail;
    public final long celebCurrencyAmount;
    /**
     * This is -1 when missing, unlike order, which defaults to 0.
     */
    public final int prevRank;
    public final long myCurrencyAmount;
    public final int order;
    public final String title;
    public final long galnenorCurrencyAmount;
    public final long currencyId;
    /**
     * This is a boxed Long and is null when missing, so unboxing it without a check throws
     * NullPointerException. The other amounts are primitives that default to 0.
     */
    public final Long currencyUnit;
    public final Long dailyCurrencyLimit;
    public final Long minCurrencyAmount;
    public final long todayCurrencyAmount;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkGalnenorVoteInfo)) return false;
        NetworkGalnenorVoteInfo networkGalnenorVoteInfo = (NetworkGalnenorVoteInfo) o;
        if (this.id != networkGalnenorVoteInfo.id) return false;
        if (!Intrinsics.areEqual(this.celebGroupName, networkGalnenorVoteInfo.celebGroupName)) return false;
        if (this.celebId != networkGalnenorVoteInfo.celebId) return false;
        if (!Intrinsics.areEqual(this.celebName, networkGalnenorVoteInfo.celebName)) return false;
        if (!Intrinsics.areEqual(this.celebThumbnail, networkGalnenorVoteInfo.celebThumbnail)) return false;
        if (this.celebCurrencyAmount != networkGalnenorVoteInfo.celebCurrencyAmount) return false;
        if (this.prevRank != networkGalnenorVoteInfo.prevRank) return false;
        if (this.myCurrencyAmount != networkGalnenorVoteInfo.myCurrencyAmount) return false;
        if (this.order != networkGalnenorVoteInfo.order) return false;
        if (!Intrinsics.areEqual(this.title, networkGalnenorVoteInfo.title)) return false;
        if (this.galnenorCurrencyAmount != networkGalnenorVoteInfo.galnenorCurrencyAmount) return false;
        if (this.currencyId != networkGalnenorVoteInfo.currencyId) return false;
        // For the boxed Longs, Intrinsics.areEqual compares values with equals and treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.currencyUnit, networkGalnenorVoteInfo.currencyUnit)) return false;
        if (!Intrinsics.areEqual(this.dailyCurrencyLimit, networkGalnenorVoteInfo.dailyCurrencyLimit)) return false;
        if (!Intrinsics.areEqual(this.minCurrencyAmount, networkGalnenorVoteInfo.minCurrencyAmount)) return false;
        return this.todayCurrencyAmount == networkGalnenorVoteInfo.todayCurrencyAmount;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // id seeds the fold, and its default of -1 contributes 0 through (int)(v ^ (v >>> 32)).
        int withCelebGroupName = (((((int) (idValue ^ (idValue >>> 32))) * 31)) + this.celebGroupName.hashCode()) * 31;
        long celebIdValue = this.celebId;
        int withCelebName = (((withCelebGroupName + ((int) (celebIdValue ^ (celebIdValue >>> 32)))) * 31) + this.celebName.hashCode()) * 31;
        int withCelebThumbnail = ((withCelebName) + this.celebThumbnail.hashCode()) * 31;
        long celebCurrencyAmountValue = this.celebCurrencyAmount;
        // prevRank adds as a plain int, so its default -1 contributes -1 here, unlike the long
        // ids.
        int withPrevRank = (((withCelebThumbnail + ((int) (celebCurrencyAmountValue ^ (celebCurrencyAmountValue >>> 32)))) * 31) + this.prevRank) * 31;
        long myCurrencyAmountValue = this.myCurrencyAmount;
        int withOrder = (((withPrevRank + ((int) (myCurrencyAmountValue ^ (myCurrencyAmountValue >>> 32)))) * 31) + this.order) * 31;
        int withTitle = ((withOrder) + this.title.hashCode()) * 31;
        long galnenorCurrencyAmountValue = this.galnenorCurrencyAmount;
        long currencyIdValue = this.currencyId;
        Long currencyUnitValue = this.currencyUnit;
        // A null Long adds 0 and a non-null one adds Long.hashCode, so null and 0L hash alike even
        // though equals tells them apart.
        int withCurrencyUnit = ((((withTitle + ((int) (galnenorCurrencyAmountValue ^ (galnenorCurrencyAmountValue >>> 32)))) * 31) + ((int) (currencyIdValue ^ (currencyIdValue >>> 32)))) * 31 + (currencyUnitValue == null ? 0 : currencyUnitValue.hashCode())) * 31;
        Long dailyCurrencyLimitValue = this.dailyCurrencyLimit;
        int withDailyCurrencyLimit = (withCurrencyUnit + (dailyCurrencyLimitValue == null ? 0 : dailyCurrencyLimitValue.hashCode())) * 31;
        Long minCurrencyAmountValue = this.minCurrencyAmount;
        int withMinCurrencyAmount = (withDailyCurrencyLimit + (minCurrencyAmountValue != null ? minCurrencyAmountValue.hashCode() : 0)) * 31;
        long todayCurrencyAmountValue = this.todayCurrencyAmount;
        // The XOR operands are swapped, but the value matches the other long folds.
        // todayCurrencyAmount is added last with no multiply.
        return withMinCurrencyAmount + ((int) ((todayCurrencyAmountValue >>> 32) ^ todayCurrencyAmountValue));
    }

    @Override
    public final String toString() {
        // The string is built in field order; null Longs print as "null".
        StringBuilder sb = new StringBuilder("NetworkGalnenorVoteInfo(id=");
        sb.append(this.id);
        sb.append(", celebGroupName=");
        sb.append(this.celebGroupName);
        sb.append(", celebId=");
        sb.append(this.celebId);
        sb.append(", celebName=");
        sb.append(this.celebName);
        sb.append(", celebThumbnail=");
        sb.append(this.celebThumbnail);
        sb.append(", celebCurrencyAmount=");
        sb.append(this.celebCurrencyAmount);
        sb.append(", prevRank=");
        sb.append(this.prevRank);
        sb.append(", myCurrencyAmount=");
        sb.append(this.myCurrencyAmount);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", galnenorCurrencyAmount=");
        sb.append(this.galnenorCurrencyAmount);
        sb.append(", currencyId=");
        sb.append(this.currencyId);
        sb.append(", currencyUnit=");
        sb.append(this.currencyUnit);
        sb.append(", dailyCurrencyLimit=");
        sb.append(this.dailyCurrencyLimit);
        sb.append(", minCurrencyAmount=");
        sb.append(this.minCurrencyAmount);
        sb.append(", todayCurrencyAmount=");
        return sb.append(this.todayCurrencyAmount).append(")").toString();
    }

    // Deserialization constructor: fields whose bit is not set in seenMask get their defaults.
    public NetworkGalnenorVoteInfo(int seenMask, long id, String celebGroupName, long celebId, String celebName, String celebThumbnail, long celebCurrencyAmount, int prevRank, long myCurrencyAmount, int order, String title, long galnenorCurrencyAmount, long currencyId, Long currencyUnit, Long dailyCurrencyLimit, Long minCurrencyAmount, long todayCurrencyAmount) {
        // The required-field mask is 0, so this branch never runs and every field may be missing.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, app.brasator.NetworkGalnenorVoteInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow field order: 1 id, 2 celebGroupName, 4 celebId, 8 celebName, 16
        // celebThumbnail, 32 celebCurrencyAmount, 64 prevRank, 128 myCurrencyAmount, 256 order,
        // 512 title, 1024 galnenorCurrencyAmount, 2048 currencyId, 4096 currencyUnit, 8192
        // dailyCurrencyLimit, 16384 minCurrencyAmount, 32768 todayCurrencyAmount. All bits set
        // gives 65535.
        if ((seenMask & 1) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.celebGroupName = "";
        } else {
            this.celebGroupName = celebGroupName;
        }
        if ((seenMask & 4) == 0) {
            this.celebId = -1;
        } else {
            this.celebId = celebId;
        }
        if ((seenMask & 8) == 0) {
            this.celebName = "";
        } else {
            this.celebName = celebName;
        }
        if ((seenMask & 16) == 0) {
            this.celebThumbnail = "";
        } else {
            this.celebThumbnail = celebThumbnail;
        }
        if ((seenMask & 32) == 0) {
            this.celebCurrencyAmount = 0;
        } else {
            this.celebCurrencyAmount = celebCurrencyAmount;
        }
        if ((seenMask & 64) == 0) {
            this.prevRank = -1;
        } else {
            this.prevRank = prevRank;
        }
        if ((seenMask & 128) == 0) {
            this.myCurrencyAmount = 0;
        } else {
            this.myCurrencyAmount = myCurrencyAmount;
        }
        if ((seenMask & 256) == 0) {
            this.order = 0;
        } else {
            this.order = order;
        }
        if ((seenMask & 512) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 1024) == 0) {
            this.galnenorCurrencyAmount = 0;
        } else {
            this.galnenorCurrencyAmount = galnenorCurrencyAmount;
        }
        if ((seenMask & 2048) == 0) {
            this.currencyId = -1;
        } else {
            this.currencyId = currencyId;
        }
        if ((seenMask & 4096) == 0) {
            // A missing nullable Long defaults to null. A present one passed as null also yields
            // null, so the two cases look the same afterwards.
            this.currencyUnit = null;
        } else {
            this.currencyUnit = currencyUnit;
        }
        if ((seenMask & 8192) == 0) {
            this.dailyCurrencyLimit = null;
        } else {
            this.dailyCurrencyLimit = dailyCurrencyLimit;
        }
        if ((seenMask & 16384) == 0) {
            this.minCurrencyAmount = null;
        } else {
            this.minCurrencyAmount = minCurrencyAmount;
        }
        // The operand order is swapped but the test is the same. For example, mask 32767 sets the
        // other fifteen fields and leaves todayCurrencyAmount at 0.
        if ((32768 & seenMask) == 0) {
            this.todayCurrencyAmount = 0;
        } else {
            this.todayCurrencyAmount = todayCurrencyAmount;
        }
    }

    /**
     * Gives the same values as a mask of 0 in the constructor above.
     */
    public NetworkGalnenorVoteInfo() {
        this.id = -1;
        this.celebGroupName = "";
        this.celebId = -1;
        this.celebName = "";
        this.celebThumbnail = "";
        this.celebCurrencyAmount = 0;
        this.prevRank = -1;
        this.myCurrencyAmount = 0;
        this.order = 0;
        this.title = "";
        this.galnenorCurrencyAmount = 0;
        this.currencyId = -1;
        this.currencyUnit = null;
        this.dailyCurrencyLimit = null;
        this.minCurrencyAmount = null;
        this.todayCurrencyAmount = 0;
    }
}
