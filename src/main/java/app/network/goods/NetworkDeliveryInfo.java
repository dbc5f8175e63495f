/*
 * Carries a delivery record (recipient name, phone, post code, several address strings, a memo, a
 * delivery name and a use flag) between the app and the network. Two constructors fill the same
 * nine fields. One takes arguments plus a defaults bitmask that swaps chosen arguments for
 * fallbacks. The other is the decoding constructor, whose seen mask marks which fields arrived.
 * equals, hashCode and toString cover all nine fields in declaration order.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkDeliveryInfo {

    public static final NetworkDeliveryInfoCompanion Companion = new NetworkDeliveryInfoCompanion();
    public final String deliveryName;
    public final String detailAddress;
    public final String jibunAddress;
    public final String memo;
    public final String name;
    public final String phone;
    public final String post;
    public final String roadAddress;
    public final boolean useDeliveryInfo;

    /**
     * Each bit of defaults replaces one value with its fallback: 1 deliveryName, 2 detailAddress,
     * 4 jibunAddress, 8 memo, 16 name, 32 phone, 64 post, 128 roadAddress, 256 useDeliveryInfo.
     * Passing 511 sets all nine bits, so every string is empty and the flag is false.
     * NetworkOrderInfo builds its default delivery info this way.
     */
    public NetworkDeliveryInfo(String detailAddress, String jibunAddress, String memo, String name, String phone,
            String post, String roadAddress, boolean useDeliveryInfo, int defaults) {
        // The delivery name has no argument; it is only set through the defaults mask
        String deliveryName;
        if ((defaults & 1) != 0) {
            deliveryName = "";
        } else {
            deliveryName = null;
        }
        if ((defaults & 2) != 0) {
            detailAddress = "";
        }
        if ((defaults & 4) != 0) {
            jibunAddress = "";
        }
        if ((defaults & 8) != 0) {
            memo = "";
        }
        if ((defaults & 16) != 0) {
            name = "";
        }
        if ((defaults & 32) != 0) {
            phone = "";
        }
        if ((defaults & 64) != 0) {
            post = "";
        }
        if ((defaults & 128) != 0) {
            roadAddress = "";
        }
        // Every string must be non-null by this point. A null argument whose default bit is clear
        // throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(deliveryName, "deliveryName");
        Intrinsics.checkNotNullParameter(detailAddress, "detailAddress");
        Intrinsics.checkNotNullParameter(jibunAddress, "jibunAddress");
        Intrinsics.checkNotNullParameter(memo, "memo");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(roadAddress, "roadAddress");
        // Bit 256 forces false whatever flag was passed. For example, defaults 256 with true still
        // stores false.
        boolean use = (defaults & 256) != 0 ? false : useDeliveryInfo;
        this.deliveryName = deliveryName;
        this.detailAddress = detailAddress;
        this.jibunAddress = jibunAddress;
        this.memo = memo;
        this.name = name;
        this.phone = phone;
        this.post = post;
        this.roadAddress = roadAddress;
        this.useDeliveryInfo = use;
    }

    /**
     * Decoding constructor. seen has one bit per field, in the same bit order as the defaults
     * mask. A clear bit means the field was absent, so the fallback is stored instead of the
     * argument. For example, seen 511 keeps every argument, while seen 16 keeps only name.
     */
    public NetworkDeliveryInfo(int seen, String deliveryName, String detailAddress, String jibunAddress, String memo,
            String name, String phone, String post, String roadAddress, boolean useDeliveryInfo) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkDeliveryInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.deliveryName = "";
        } else {
            this.deliveryName = deliveryName;
        }
        if ((seen & 2) == 0) {
            this.detailAddress = "";
        } else {
            this.detailAddress = detailAddress;
        }
        if ((seen & 4) == 0) {
            this.jibunAddress = "";
        } else {
            this.jibunAddress = jibunAddress;
        }
        if ((seen & 8) == 0) {
            this.memo = "";
        } else {
            this.memo = memo;
        }
        if ((seen & 16) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 32) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
        if ((seen & 64) == 0) {
            this.post = "";
        } else {
            this.post = post;
        }
        if ((seen & 128) == 0) {
            this.roadAddress = "";
        } else {
            this.roadAddress = roadAddress;
        }
        if ((seen & 256) == 0) {
            this.useDeliveryInfo = false;
        } else {
            this.useDeliveryInfo = useDeliveryInfo;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkDeliveryInfo)) {
            return false;
        }
        NetworkDeliveryInfo that = (NetworkDeliveryInfo) other;
        if (!Intrinsics.areEqual(this.deliveryName, that.deliveryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailAddress, that.detailAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jibunAddress, that.jibunAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, that.memo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.post, that.post)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roadAddress, that.roadAddress)) {
            return false;
        }
        return this.useDeliveryInfo == that.useDeliveryInfo;
    }

    @Override
    public final int hashCode() {
        // Standard chain that multiplies by 31 over the fields in declaration order. The flag adds
        // 1 when true and 0 when false, so two records that differ only in the flag differ by
        // exactly 1 in hash.
        int result = this.deliveryName.hashCode() * 31;
        result = ((this.detailAddress).hashCode() + result) * 31;
        result = ((this.jibunAddress).hashCode() + result) * 31;
        result = ((this.memo).hashCode() + result) * 31;
        result = ((this.name).hashCode() + result) * 31;
        result = ((this.phone).hashCode() + result) * 31;
        result = ((this.post).hashCode() + result) * 31;
        result = ((this.roadAddress).hashCode() + result) * 31;
        int use = this.useDeliveryInfo ? 1 : 0;
        return result + (use != 0 ? 1 : use);
    }

    @Override
    public final String toString() {
        // Writes every field in full, including the phone and the addresses, so logging this
        // object exposes them.
        return new StringBuilder("NetworkDeliveryInfo(deliveryName=")
                .append(this.deliveryName)
                .append(", detailAddress=").append(this.detailAddress)
                .append(", jibunAddress=").append(this.jibunAddress)
                .append(", memo=").append(this.memo)
                .append(", name=").append(this.name)
                .append(", phone=").append(this.phone)
                .append(", post=").append(this.post)
                .append(", roadAddress=").append(this.roadAddress)
                .append(", useDeliveryInfo=").append(this.useDeliveryInfo).append(")").toString();
    }
}
