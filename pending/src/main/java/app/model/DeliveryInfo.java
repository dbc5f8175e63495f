package app.model;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;

/**
 * Shipping details. All seven strings are non-null, and useDeliveryInfo is a plain flag.
 */
public final class DeliveryInfo {
    public final String postalCode;
    public final String jibunAddress;
    public final String roadAddress;
    public final String detailAddress;
    public final String memo;
    public final String name;
    public final String phone;
    public final boolean useDeliveryInfo;

    /**
     * These checks let hashCode dereference postalCode directly and let every getter return
     * non-null.
     */
    public DeliveryInfo(String postalCode, String jibunAddress, String roadAddress, String detailAddress, String memo, String name, String phone, boolean useDeliveryInfo) {
        AddressFormKt.checkParameterNotNull(postalCode, "postalCode");
        AddressFormKt.checkParameterNotNull(jibunAddress, "jibunAddress");
        AddressFormKt.checkParameterNotNull(roadAddress, "roadAddress");
        AddressFormKt.checkParameterNotNull(detailAddress, "detailAddress");
        AddressFormKt.checkParameterNotNull(memo, "memo");
        AddressFormKt.checkParameterNotNull(name, "name");
        AddressFormKt.checkParameterNotNull(phone, "phone");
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

    /**
     * Fields are compared in constructor order, finishing with the flag.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DeliveryInfo)) return false;
        DeliveryInfo deliveryInfo = (DeliveryInfo)object;
        if (!AddressFormKt.safeEquals(this.postalCode, deliveryInfo.postalCode)) return false;
        if (!AddressFormKt.safeEquals(this.jibunAddress, deliveryInfo.jibunAddress)) return false;
        if (!AddressFormKt.safeEquals(this.roadAddress, deliveryInfo.roadAddress)) return false;
        if (!AddressFormKt.safeEquals(this.detailAddress, deliveryInfo.detailAddress)) return false;
        if (!AddressFormKt.safeEquals(this.memo, deliveryInfo.memo)) return false;
        if (!AddressFormKt.safeEquals(this.name, deliveryInfo.name)) return false;
        if (!AddressFormKt.safeEquals(this.phone, deliveryInfo.phone)) return false;
        if (this.useDeliveryInfo == deliveryInfo.useDeliveryInfo) return true;
        return false;
    }

    public int hashCode() {
        // Strings are folded from postalCode through phone with multiplier 31, then the flag adds
        // 1 or 0. Keep the order aligned with equals.
        return ComposeUtils.hashStringCombine(this.phone, ComposeUtils.hashStringCombine(this.name, ComposeUtils.hashStringCombine(this.memo, ComposeUtils.hashStringCombine(this.detailAddress, ComposeUtils.hashStringCombine(this.roadAddress, ComposeUtils.hashStringCombine(this.jibunAddress, this.postalCode.hashCode() * 31, 31), 31), 31), 31), 31), 31) + (this.useDeliveryInfo ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("DeliveryInfo(postalCode=").append(this.postalCode).append(", jibunAddress=").append(this.jibunAddress).append(", roadAddress=").append(this.roadAddress).append(", detailAddress=").append(this.detailAddress).append(", memo=").append(this.memo).append(", name=").append(this.name).append(", phone=").append(this.phone).append(", useDeliveryInfo=");
        boolean useDeliveryInfo = this.useDeliveryInfo;
        return ComposeUtils.appendBooleanAndString(stringBuilder, useDeliveryInfo, ")");
    }

    // Each set bit of defaults replaces the matching argument with an empty string.
    public DeliveryInfo(String postalCode, String jibunAddress, String roadAddress, String detailAddress, String memo, String name, String phone, int defaults) {
        this((defaults & 1) != 0 ? "" : postalCode, (defaults & 2) != 0 ? "" : jibunAddress, (defaults & 4) != 0 ? "" : roadAddress, (defaults & 8) != 0 ? "" : detailAddress, (defaults & 0x10) != 0 ? "" : memo, (defaults & 0x20) != 0 ? "" : name, (defaults & 0x40) != 0 ? "" : phone, false);
    }
}
