/*
 * Immutable delivery details decoded with kotlinx.serialization: postcode, two address forms plus
 * a detail line, memo, recipient name, phone, and a flag for whether the delivery info is used.
 * The masked constructor fills absent fields with "" or false. The plain eight-argument
 * constructor stores its arguments unchanged, and the no-arg constructor passes it those same
 * defaults. equals and hashCode cover all eight fields in declaration order.
 */
package network;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NetworkDeliveryInfo {
    /**
     * Companion returns NetworkDeliveryInfoSerializer.INSTANCE, the same serializer whose
     * descriptor the masked constructor reports on a missing-field error.
     */
    public static final NetworkDeliveryInfoCompanion Companion = new NetworkDeliveryInfoCompanion();
    public final String post;
    public final String jibunAddress;
    public final String roadAddress;
    public final String detailAddress;
    public final String memo;
    public final String name;
    public final String phone;
    public final boolean useDeliveryInfo;

    /**
     * The bits 1, 2, 4, 8, 0x10, 0x20, 0x40 and 0x80 mark the eight fields in declaration order.
     * For example, seen = 0x81 keeps post and useDeliveryInfo from the arguments and sets the
     * other six strings to "".
     */
    public NetworkDeliveryInfo(int seen, String post, String jibunAddress, String roadAddress, String detailAddress, String memo, String name, String phone, boolean useDeliveryInfo) {
        // A required mask of 0 never matches, so any combination of present fields is accepted.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkDeliveryInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.post = "";
        } else {
            this.post = post;
        }
        if ((seen & 2) == 0) {
            this.jibunAddress = "";
        } else {
            this.jibunAddress = jibunAddress;
        }
        if ((seen & 4) == 0) {
            this.roadAddress = "";
        } else {
            this.roadAddress = roadAddress;
        }
        if ((seen & 8) == 0) {
            this.detailAddress = "";
        } else {
            this.detailAddress = detailAddress;
        }
        if ((seen & 0x10) == 0) {
            this.memo = "";
        } else {
            this.memo = memo;
        }
        if ((seen & 0x20) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 0x40) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
        // A missing flag reads as false, the same value the no-arg constructor gives.
        if ((seen & 0x80) == 0) {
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
        if (!Objects.equals(this.post, that.post)) {
            return false;
        }
        if (!Objects.equals(jibunAddress, that.jibunAddress)) {
            return false;
        }
        if (!Objects.equals(roadAddress, that.roadAddress)) {
            return false;
        }
        if (!Objects.equals(detailAddress, that.detailAddress)) {
            return false;
        }
        if (!Objects.equals(memo, that.memo)) {
            return false;
        }
        if (!Objects.equals(name, that.name)) {
            return false;
        }
        if (!Objects.equals(phone, that.phone)) {
            return false;
        }
        return useDeliveryInfo == that.useDeliveryInfo;
    }

    @Override
    public final int hashCode() {
        // Each string contributes its own hashCode, so a null string here throws, unlike in
        // equals. The boolean contributes 1 or 0 in the final step.
        int result = this.post.hashCode();
        result = result * 31 + this.jibunAddress.hashCode();
        result = result * 31 + this.roadAddress.hashCode();
        result = result * 31 + this.detailAddress.hashCode();
        result = result * 31 + this.memo.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.phone.hashCode();
        return result * 31 + (useDeliveryInfo ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkDeliveryInfo(post=" + this.post + ", jibunAddress=" + jibunAddress + ", roadAddress=" + roadAddress + ", detailAddress=" + detailAddress + ", memo=" + memo + ", name=" + name + ", phone=" + phone + ", useDeliveryInfo=" + useDeliveryInfo + ")";
    }

    /**
     * No defaults are applied here: whatever the caller passes, including null, is stored as
     * given.
     */
    public NetworkDeliveryInfo(String post, String jibunAddress, String roadAddress, String detailAddress, String memo, String name, String phone, boolean useDeliveryInfo) {
        this.post = post;
        this.jibunAddress = jibunAddress;
        this.roadAddress = roadAddress;
        this.detailAddress = detailAddress;
        this.memo = memo;
        this.name = name;
        this.phone = phone;
        this.useDeliveryInfo = useDeliveryInfo;
    }

    /**
     * This delegates with seven empty strings and false, which matches the result of the masked
     * constructor with seen = 0.
     */
    public NetworkDeliveryInfo() {
        this("", "", "", "", "", "", "", false);
    }
}
