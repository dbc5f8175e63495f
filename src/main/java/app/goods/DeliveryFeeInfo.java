/*
 * An immutable set of delivery fee settings for a goods item: base fee, a free-delivery switch
 * with its minimum price, a guide text, extra fees for two named regions, and a region method. A
 * mask constructor fills defaults, the main constructor checks the two reference fields for null,
 * and a static copy changes the mountainous fee and region method. equals, hashCode and toString
 * each cover all seven fields in one fixed order.
 */
package app.goods;


public final class DeliveryFeeInfo {
    public final long deliveryFee;
    public final String deliveryGuide;
    public final DeliveryRegionMethod deliveryRegionMethod;
    public final long freeDeliveryMinPrice;
    public final long jejuFee;
    public final long mountainousFee;
    public final boolean useFreeDelivery;

    public DeliveryFeeInfo(long deliveryFee, boolean useFreeDelivery, long freeDeliveryMinPrice, long jejuFee, long mountainousFee, DeliveryRegionMethod deliveryRegionMethod, int mask) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 pick defaults for deliveryFee, useFreeDelivery,
        // freeDeliveryMinPrice, deliveryGuide, jejuFee, mountainousFee and deliveryRegionMethod.
        // deliveryGuide has no parameter, so it is "" only when bit 8 is set and null otherwise,
        // which the main constructor's check rejects. Example: mask 127 gives 0, false, 0, "", 0,
        // 0 and DeliveryRegionMethod.None.
        this((mask & 1) != 0 ? 0L : deliveryFee, (mask & 2) != 0 ? false : useFreeDelivery, (mask & 4) != 0 ? 0L : freeDeliveryMinPrice, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? 0L : jejuFee, (mask & 32) != 0 ? 0L : mountainousFee, (mask & 64) != 0 ? DeliveryRegionMethod.None : deliveryRegionMethod);
    }

    public DeliveryFeeInfo(long deliveryFee, boolean useFreeDelivery, long freeDeliveryMinPrice, String deliveryGuide, long jejuFee, long mountainousFee, DeliveryRegionMethod deliveryRegionMethod) {
        // Only deliveryGuide and deliveryRegionMethod are checked; the fee fields are longs with
        // no sign or range check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryGuide, "deliveryGuide");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryRegionMethod, "deliveryRegionMethod");
        this.deliveryFee = deliveryFee;
        this.useFreeDelivery = useFreeDelivery;
        this.freeDeliveryMinPrice = freeDeliveryMinPrice;
        this.deliveryGuide = deliveryGuide;
        this.jejuFee = jejuFee;
        this.mountainousFee = mountainousFee;
        this.deliveryRegionMethod = deliveryRegionMethod;
    }

    // Each set bit in mask keeps the current value of that field
    public static DeliveryFeeInfo copy(DeliveryFeeInfo deliveryFeeInfo, long newMountainousFee, DeliveryRegionMethod newDeliveryRegionMethod, int mask) {
        // Only mountainousFee and deliveryRegionMethod take new values; other fields are kept when
        // their bit is set and otherwise become 0L, false or null. Example: mask 127 - 32 = 95
        // keeps everything but mountainousFee.
        long deliveryFee = (mask & 1) != 0 ? deliveryFeeInfo.deliveryFee : 0L;
        boolean useFreeDelivery = (mask & 2) != 0 ? deliveryFeeInfo.useFreeDelivery : false;
        long freeDeliveryMinPrice = (mask & 4) != 0 ? deliveryFeeInfo.freeDeliveryMinPrice : 0L;
        String deliveryGuide = (mask & 8) != 0 ? deliveryFeeInfo.deliveryGuide : null;
        long jejuFee = (mask & 16) != 0 ? deliveryFeeInfo.jejuFee : 0L;
        long mountainousFee = (mask & 32) != 0 ? deliveryFeeInfo.mountainousFee : newMountainousFee;
        DeliveryRegionMethod deliveryRegionMethod = (mask & 64) != 0 ? deliveryFeeInfo.deliveryRegionMethod : newDeliveryRegionMethod;
        // A null deliveryGuide reaching here fails the main constructor's null check.
        return new DeliveryFeeInfo(deliveryFee, useFreeDelivery, freeDeliveryMinPrice, deliveryGuide, jejuFee, mountainousFee, deliveryRegionMethod);
    }

    public final long getDeliveryFee() {
        return this.deliveryFee;
    }

    public final String getDeliveryGuide() {
        return this.deliveryGuide;
    }

    public final DeliveryRegionMethod getDeliveryRegionMethod() {
        return this.deliveryRegionMethod;
    }

    public final long getFreeDeliveryMinPrice() {
        return this.freeDeliveryMinPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryFeeInfo)) {
            return false;
        }
        DeliveryFeeInfo deliveryFeeInfo = (DeliveryFeeInfo) other;
        // deliveryRegionMethod is compared by reference identity with ==, and the guide through
        // Intrinsics.areEqual.
        return this.deliveryFee == deliveryFeeInfo.deliveryFee
                && this.useFreeDelivery == deliveryFeeInfo.useFreeDelivery
                && this.freeDeliveryMinPrice == deliveryFeeInfo.freeDeliveryMinPrice
                && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryGuide, deliveryFeeInfo.deliveryGuide)
                && this.jejuFee == deliveryFeeInfo.jejuFee
                && this.mountainousFee == deliveryFeeInfo.mountainousFee
                && this.deliveryRegionMethod == deliveryFeeInfo.deliveryRegionMethod;
    }

    public final long getJejuFee() {
        return this.jejuFee;
    }

    public final long getMountainousFee() {
        return this.mountainousFee;
    }

    public final boolean getUseFreeDelivery() {
        return this.useFreeDelivery;
    }

    @Override
    public final int hashCode() {
        long deliveryFee = this.deliveryFee;
        // Folds fields with multiplier 31 in declaration order of the main constructor;
        // useFreeDelivery adds 1 for true and 0 for false.
        int i = (((int) (deliveryFee ^ (deliveryFee >>> 32))) * 31 + (this.useFreeDelivery ? 1 : 0)) * 31;
        long freeDeliveryMinPrice = this.freeDeliveryMinPrice;
        int hashStringCombine = (this.deliveryGuide.hashCode() + (i + ((int) (freeDeliveryMinPrice ^ (freeDeliveryMinPrice >>> 32)))) * 31) * 31;
        long jejuFee = this.jejuFee;
        long mountainousFee = this.mountainousFee;
        // Each long is reduced by XOR of its high and low halves, and deliveryRegionMethod is
        // added last without a further multiply.
        return this.deliveryRegionMethod.hashCode() + ((hashStringCombine + ((int) (jejuFee ^ (jejuFee >>> 32)))) * 31 + ((int) ((mountainousFee >>> 32) ^ mountainousFee))) * 31;
    }

    @Override
    public final String toString() {
        // Gives every field as name=value inside "DeliveryFeeInfo(...)".
        StringBuilder sb = new StringBuilder("DeliveryFeeInfo(deliveryFee=");
        sb.append(this.deliveryFee);
        sb.append(", useFreeDelivery=");
        sb.append(this.useFreeDelivery);
        sb.append(", freeDeliveryMinPrice=");
        sb.append(this.freeDeliveryMinPrice);
        sb.append(", deliveryGuide=");
        sb.append(this.deliveryGuide);
        sb.append(", jejuFee=");
        sb.append(this.jejuFee);
        sb.append(", mountainousFee=");
        sb.append(this.mountainousFee);
        sb.append(", deliveryRegionMethod=");
        sb.append(this.deliveryRegionMethod);
        sb.append(")");
        return sb.toString();
    }
}
