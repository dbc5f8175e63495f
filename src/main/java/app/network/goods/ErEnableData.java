/*
 * Immutable kotlinx-serializable holder for three flags and a day count, with value-based
 * equality. The no-argument constructor and the mask constructor give an absent field the same
 * default, false or 0, so a decoded object missing a field equals one built empty. equals,
 * hashCode and toString all cover the fields in the same order.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class ErEnableData {
    public static final ErEnableDataCompanion Companion = new ErEnableDataCompanion();
    public final boolean canCancelER;
    public final boolean canER;
    public final long erLimitDay;
    public final boolean erLimitExceed;

    /**
     * Every field gets the default that the mask constructor uses for an absent field.
     */
    public ErEnableData() {
        this.canCancelER = false;
        this.canER = false;
        this.erLimitDay = 0;
        this.erLimitExceed = false;
    }

    // Deserialization constructor: each bit of i marks a field that was present
    public ErEnableData(int i, boolean canCancelER, boolean canER, long erLimitDay, boolean erLimitExceed) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkEREnableDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow declaration order: 1 is canCancelER, 2 is canER, 4 is erLimitDay and 8 is
        // erLimitExceed. For example, i = 5 takes canCancelER and erLimitDay from the arguments
        // and leaves the other two false.
        if ((i & 1) == 0) {
            this.canCancelER = false;
        } else {
            this.canCancelER = canCancelER;
        }
        if ((i & 2) == 0) {
            this.canER = false;
        } else {
            this.canER = canER;
        }
        if ((i & 4) == 0) {
            this.erLimitDay = 0;
        } else {
            this.erLimitDay = erLimitDay;
        }
        if ((i & 8) == 0) {
            this.erLimitExceed = false;
        } else {
            this.erLimitExceed = erLimitExceed;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErEnableData)) {
            return false;
        }
        ErEnableData erEnableData = (ErEnableData) obj;
        if (this.canCancelER != erEnableData.canCancelER) {
            return false;
        }
        if (this.canER != erEnableData.canER) {
            return false;
        }
        if (this.erLimitDay != erEnableData.erLimitDay) {
            return false;
        }
        return this.erLimitExceed == erEnableData.erLimitExceed;
    }

    @Override
    public final int hashCode() {
        long erLimitDay = this.erLimitDay;
        // Fields are folded with multiplier 31 in equals order, booleans as 1 or 0. The long is
        // reduced by xoring its high half into its low half, so erLimitDay = 1L << 32 contributes
        // 1.
        return (((((((this.canCancelER ? 1 : 0) * 31) + (this.canER ? 1 : 0)) * 31) + ((int) (erLimitDay ^ (erLimitDay >>> 32)))) * 31) + (this.erLimitExceed ? 1 : 0));
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("NetworkEREnableData(canCancelER=");
        m.append(this.canCancelER);
        m.append(", canER=");
        m.append(this.canER);
        m.append(", erLimitDay=");
        m.append(this.erLimitDay);
        m.append(", erLimitExceed=");
        m.append(this.erLimitExceed);
        m.append(")");
        return m.toString();
    }
}
