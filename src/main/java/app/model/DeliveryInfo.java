/*
 * Immutable delivery record: postalCode, jibunAddress, roadAddress, detailAddress, memo, name and
 * phone, plus a useDeliveryInfo flag. The seven strings are checked for null, and a masked
 * constructor empties chosen strings and always sets the flag false. equals, hashCode and toString
 * cover all eight fields in declaration order. Getters expose five of the strings; the other
 * fields are read directly.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryInfo {
    public final String postalCode;
    public final String jibunAddress;
    public final String roadAddress;
    public final String detailAddress;
    public final String memo;
    public final String name;
    public final String phone;
    public final boolean useDeliveryInfo;

    public DeliveryInfo(String postalCode, String jibunAddress, String roadAddress, String detailAddress, String memo, String name, String phone, boolean useDeliveryInfo) {
        // All seven strings are checked before any field is set; the boolean needs no check.
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(jibunAddress, "jibunAddress");
        Intrinsics.checkNotNullParameter(roadAddress, "roadAddress");
        Intrinsics.checkNotNullParameter(detailAddress, "detailAddress");
        Intrinsics.checkNotNullParameter(memo, "memo");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.postalCode = postalCode;
        this.jibunAddress = jibunAddress;
        this.roadAddress = roadAddress;
        this.detailAddress = detailAddress;
        this.memo = memo;
        this.name = name;
        this.phone = phone;
        this.useDeliveryInfo = useDeliveryInfo;
    }

    public String getRoadAddress() {
        return this.roadAddress;
    }

    public String getDetailAddress() {
        return this.detailAddress;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DeliveryInfo)) return false;
        DeliveryInfo deliveryInfo = (DeliveryInfo)object;
        // Fields are compared in declaration order with a null-aware helper; the flag is checked
        // last and decides the result.
        if (!Intrinsics.areEqual(this.postalCode, deliveryInfo.postalCode)) return false;
        if (!Intrinsics.areEqual(this.jibunAddress, deliveryInfo.jibunAddress)) return false;
        if (!Intrinsics.areEqual(this.roadAddress, deliveryInfo.roadAddress)) return false;
        if (!Intrinsics.areEqual(this.detailAddress, deliveryInfo.detailAddress)) return false;
        if (!Intrinsics.areEqual(this.memo, deliveryInfo.memo)) return false;
        if (!Intrinsics.areEqual(this.name, deliveryInfo.name)) return false;
        if (!Intrinsics.areEqual(this.phone, deliveryInfo.phone)) return false;
        if (this.useDeliveryInfo == deliveryInfo.useDeliveryInfo) return true;
        return false;
    }

    public int hashCode() {
        // Read from the inside out: postalCode's hash times 31 is added to jibunAddress's hash,
        // that sum times 31 gets roadAddress's, and so on through phone; the final sum times 31
        // plus 1 or 0 for the flag gives the result. Two infos that differ only in the flag
        // therefore hash exactly 1 apart.
        return ((this.phone).hashCode() + ((this.name).hashCode() + ((this.memo).hashCode() + ((this.detailAddress).hashCode() + ((this.roadAddress).hashCode() + ((this.jibunAddress).hashCode() + this.postalCode.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31 + (this.useDeliveryInfo ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("DeliveryInfo(postalCode=").append(this.postalCode).append(", jibunAddress=").append(this.jibunAddress).append(", roadAddress=").append(this.roadAddress).append(", detailAddress=").append(this.detailAddress).append(", memo=").append(this.memo).append(", name=").append(this.name).append(", phone=").append(this.phone).append(", useDeliveryInfo=");
        boolean useDeliveryInfo = this.useDeliveryInfo;
        // Ends with the flag value and a closing parenthesis, for example
        // "useDeliveryInfo=false)".
        return stringBuilder.append(useDeliveryInfo).append(")").toString();
    }

    // Each set bit of defaults replaces the matching argument with an empty string.
    public DeliveryInfo(String postalCode, String jibunAddress, String roadAddress, String detailAddress, String memo, String name, String phone, int defaults) {
        // The flag has no mask bit and is always false here; for defaults 0x41 postalCode and
        // phone become empty while the other five keep the passed values.
        this((defaults & 1) != 0 ? "" : postalCode, (defaults & 2) != 0 ? "" : jibunAddress, (defaults & 4) != 0 ? "" : roadAddress, (defaults & 8) != 0 ? "" : detailAddress, (defaults & 0x10) != 0 ? "" : memo, (defaults & 0x20) != 0 ? "" : name, (defaults & 0x40) != 0 ? "" : phone, false);
    }
}
