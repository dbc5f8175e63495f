/*
 * Describes one honor entry: a celeb id, a group name and a display name, an order, a currency id
 * with an amount, and a thumbnail. Only a bitmask constructor is present, so instances come from
 * kotlinx.serialization and each absent property takes its default. equals, hashCode and toString
 * cover all seven properties in declaration order.
 */
package app.brasator;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorHonor {
    public static final HonorCompanion Companion = new HonorCompanion();
    public final long celebId;
    public final String groupName;
    public final String name;
    public final int order;
    public final long currencyId;
    public final long amount;
    public final String thumbnail;

    // Deserialization constructor: each bit of seen marks a property present in the input.
    public NetworkGalnenorHonor(int seen, int order, long celebId, long currencyId, long amount, String groupName, String name, String thumbnail) {
        super();
        long number;
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGalnenorHonorSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            String text;
            // Bits follow each property's declared position, not the argument order. Bit 1 is
            // celebId even though order comes first among the arguments, and order is bit 8.
            if ((seen & 1) == 0) {
                // celebId and currencyId default to -1, while order and amount default to 0.
                number = -1L;
            } else {
                number = celebId;
            }

            this.celebId = number;
            if ((seen & 2) == 0) {
                text = "";
            } else {
                text = groupName;
            }

            this.groupName = text;
            if ((seen & 4) == 0) {
                text = "";
            } else {
                text = name;
            }

            this.name = text;
            int orderValue;
            if ((seen & 8) == 0) {
                orderValue = 0;
            } else {
                orderValue = order;
            }

            this.order = orderValue;
            if ((seen & 16) == 0) {
                number = -1L;
            } else {
                number = currencyId;
            }

            this.currencyId = number;
            // Example: seen = 33 (1 + 32) keeps celebId and amount. groupName, name and thumbnail
            // are left empty, order is 0 and currencyId is -1.
            if ((seen & 32) == 0) {
                number = 0L;
            } else {
                number = amount;
            }

            this.amount = number;
            if ((seen & 64) == 0) {
                text = "";
            } else {
                text = thumbnail;
            }

            this.thumbnail = text;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkGalnenorHonor)) {
            return false;
        } else {
            NetworkGalnenorHonor honor = (NetworkGalnenorHonor) other;
            // Longs and the int order compare by value. Strings compare through
            // Intrinsics.areEqual, which also treats two nulls as equal.
            if (this.celebId != honor.celebId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groupName, honor.groupName)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, honor.name)) {
                return false;
            } else if (this.order != honor.order) {
                return false;
            } else if (this.currencyId != honor.currencyId) {
                return false;
            } else if (this.amount != honor.amount) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnail, honor.thumbnail);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash. Each long folds to an int by XORing its halves, strings add
        // their own hashCode, and order is added as is. Writing amount's fold as high XOR low
        // gives the same int as low XOR high.
        long value = this.celebId;
        int result = (((int) (value ^ value >>> 32) * 31) + this.groupName.hashCode()) * 31;
        result = (((result) + this.name.hashCode()) * 31 + this.order) * 31;
        value = this.currencyId;
        long amountValue = this.amount;
        return this.thumbnail.hashCode() + ((result + (int) (value ^ value >>> 32)) * 31 + (int) (amountValue >>> 32 ^ amountValue)) * 31;
    }

    @Override
    public final String toString() {
        // Lists properties in declaration order; an all-default entry prints as
        // NetworkGalnenorHonor(celebId=-1, groupName=, name=, order=0, currencyId=-1, amount=0,
        // thumbnail=).
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkGalnenorHonor(celebId=");
        builder.append(this.celebId);
        builder.append(", groupName=");
        builder.append(this.groupName);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", currencyId=");
        builder.append(this.currencyId);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", thumbnail=");
        return builder.append(this.thumbnail).append(")").toString();
    }
}
