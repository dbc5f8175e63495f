/*
 * An immutable parcel-tracking record of id, carrier code, carrier name and tracking number. A
 * mask constructor fills given values or "" defaults before the main constructor checks all four
 * strings for null. equals and hashCode cover all four fields in the order id, code, name, number.
 */
package app.goods;


public final class TrackingInfo {
    public final String deliveryCode;
    public final String deliveryName;
    public final String deliveryNumber;
    public final String id;

    public TrackingInfo(String deliveryCode, String deliveryNumber, int mask) {
        // Bits 1, 2, 4 and 8 choose "" for id, deliveryCode, deliveryName and deliveryNumber. id
        // and deliveryName have no parameter, so they are "" only when bits 1 and 4 are set and
        // null otherwise, which the checks reject. Example: mask 5 gives "" id and name with the
        // given code and number.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : deliveryCode, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : deliveryNumber);
    }

    public TrackingInfo(String id, String deliveryCode, String deliveryName, String deliveryNumber) {
        // All four strings are checked, so every field is non-null once built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryCode, "deliveryCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryName, "deliveryName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryNumber, "deliveryNumber");
        this.id = id;
        this.deliveryCode = deliveryCode;
        this.deliveryName = deliveryName;
        this.deliveryNumber = deliveryNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingInfo)) {
            return false;
        }
        TrackingInfo trackingInfo = (TrackingInfo) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, trackingInfo.id)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryCode, trackingInfo.deliveryCode)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryName, trackingInfo.deliveryName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryNumber, trackingInfo.deliveryNumber);
    }

    @Override
    public final int hashCode() {
        // Folds id times 31 three times, then code, name and number; Objects.hashCode would give 0
        // for a null, which the constructor already rules out.
        return this.deliveryNumber.hashCode() + (java.util.Objects.hashCode(this.deliveryName) + (java.util.Objects.hashCode(this.deliveryCode) + this.id.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackingInfo(id=");
        sb.append(this.id);
        sb.append(", deliveryCode=");
        sb.append(this.deliveryCode);
        sb.append(", deliveryName=");
        sb.append(this.deliveryName);
        sb.append(", deliveryNumber=");
        return sb.append(this.deliveryNumber).append(")").toString();
    }
}
