/*
 * One line of an order decoded with kotlinx.serialization: quantity and money amounts, inquiry and
 * confirmation flags, delivery fee and tracking strings, store and item ids, option and reward
 * display text, and the order state. Only the masked constructor is declared, so every instance is
 * built from presence bits, with defaults for absent fields. state defaults to Apply, the same
 * constant NetworkOrderStateSerializer returns for an unknown code. equals, hashCode and toString
 * cover all fourteen fields in declaration order.
 */
package network;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NetworkOrderItem {
    public static final NetworkOrderItemCompanion Companion = new NetworkOrderItemCompanion();
    public final long amount;
    public final boolean enableInquiry;
    public final boolean enableOrderConfirm;
    public final long deliveryFee;
    public final long storeId;
    public final String deliveryName;
    public final String deliveryNo;
    public final String deliveryCode;
    public final long id;
    public final long price;
    public final String optionName;
    public final String rewardImageUrl;
    public final String rewardName;
    /**
     * This defaults to Apply when the state field is absent from the input.
     */
    public final NetworkOrderState state;

    /**
     * The bits run 0x1 amount, 0x2 enableInquiry, 0x4 enableOrderConfirm, 0x8 deliveryFee, 0x10
     * storeId, 0x20 deliveryName, 0x40 deliveryNo, 0x80 deliveryCode, 256 id, 512 price, 1024
     * optionName, 2048 rewardImageUrl, 4096 rewardName and 8192 state. For example, seen = 0x2101
     * (8192 + 256 + 1) keeps amount, id and state and defaults the other eleven fields.
     */
    public NetworkOrderItem(int seen, long amount, boolean enableInquiry, boolean enableOrderConfirm, long deliveryFee, long storeId, String deliveryName, String deliveryNo, String deliveryCode, long id, long price, String optionName, String rewardImageUrl, String rewardName, NetworkOrderState state) {
        // A required mask of 0 never matches, so no field is mandatory.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkOrderItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.amount = 0L;
        } else {
            this.amount = amount;
        }
        if ((seen & 2) == 0) {
            this.enableInquiry = false;
        } else {
            this.enableInquiry = enableInquiry;
        }
        if ((seen & 4) == 0) {
            this.enableOrderConfirm = false;
        } else {
            this.enableOrderConfirm = enableOrderConfirm;
        }
        if ((seen & 8) == 0) {
            this.deliveryFee = 0L;
        } else {
            this.deliveryFee = deliveryFee;
        }
        if ((seen & 0x10) == 0) {
            // Identifiers (storeId and id) default to -1L, while money and count fields default to
            // 0L.
            this.storeId = -1L;
        } else {
            this.storeId = storeId;
        }
        if ((seen & 0x20) == 0) {
            this.deliveryName = "";
        } else {
            this.deliveryName = deliveryName;
        }
        if ((seen & 0x40) == 0) {
            this.deliveryNo = "";
        } else {
            this.deliveryNo = deliveryNo;
        }
        if ((seen & 0x80) == 0) {
            this.deliveryCode = "";
        } else {
            this.deliveryCode = deliveryCode;
        }
        if ((seen & 256) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 512) == 0) {
            this.price = 0L;
        } else {
            this.price = price;
        }
        if ((seen & 1024) == 0) {
            this.optionName = "";
        } else {
            this.optionName = optionName;
        }
        if ((seen & 2048) == 0) {
            this.rewardImageUrl = "";
        } else {
            this.rewardImageUrl = rewardImageUrl;
        }
        if ((seen & 4096) == 0) {
            this.rewardName = "";
        } else {
            this.rewardName = rewardName;
        }
        // A missing state becomes Apply, so a missing field and an unknown state code end up with
        // the same value.
        if ((seen & 8192) == 0) {
            this.state = NetworkOrderState.Apply;
        } else {
            this.state = state;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkOrderItem)) {
            return false;
        }
        NetworkOrderItem that = (NetworkOrderItem) other;
        // Primitive fields are compared with != and strings with Objects.equals, so null strings
        // compare without throwing here.
        if (this.amount != that.amount) {
            return false;
        }
        if (enableInquiry != that.enableInquiry) {
            return false;
        }
        if (enableOrderConfirm != that.enableOrderConfirm) {
            return false;
        }
        if (deliveryFee != that.deliveryFee) {
            return false;
        }
        if (storeId != that.storeId) {
            return false;
        }
        if (!Objects.equals(deliveryName, that.deliveryName)) {
            return false;
        }
        if (!Objects.equals(deliveryNo, that.deliveryNo)) {
            return false;
        }
        if (!Objects.equals(deliveryCode, that.deliveryCode)) {
            return false;
        }
        if (id != that.id) {
            return false;
        }
        if (price != that.price) {
            return false;
        }
        if (!Objects.equals(optionName, that.optionName)) {
            return false;
        }
        if (!Objects.equals(rewardImageUrl, that.rewardImageUrl)) {
            return false;
        }
        if (!Objects.equals(rewardName, that.rewardName)) {
            return false;
        }
        return state == that.state;
    }

    @Override
    public final int hashCode() {
        // Each long is folded as (int)(x ^ x >>> 32) and each boolean adds 1 or 0. Strings and
        // state call hashCode directly, so a null in any of them throws here.
        int result = (int) (this.amount ^ this.amount >>> 32);
        result = result * 31 + (enableInquiry ? 1 : 0);
        result = result * 31 + (enableOrderConfirm ? 1 : 0);
        result = result * 31 + (int) (this.deliveryFee ^ this.deliveryFee >>> 32);
        result = result * 31 + (int) (this.storeId ^ this.storeId >>> 32);
        result = result * 31 + this.deliveryName.hashCode();
        result = result * 31 + this.deliveryNo.hashCode();
        result = result * 31 + this.deliveryCode.hashCode();
        result = result * 31 + (int) (this.id ^ this.id >>> 32);
        result = result * 31 + (int) (this.price ^ this.price >>> 32);
        result = result * 31 + this.optionName.hashCode();
        result = result * 31 + this.rewardImageUrl.hashCode();
        result = result * 31 + this.rewardName.hashCode();
        return result * 31 + this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkOrderItem(amount=" + this.amount + ", enableInquiry=" + enableInquiry + ", enableOrderConfirm=" + enableOrderConfirm + ", deliveryFee=" + deliveryFee + ", storeId=" + storeId + ", deliveryName=" + deliveryName + ", deliveryNo=" + deliveryNo + ", deliveryCode=" + deliveryCode + ", id=" + id + ", price=" + price + ", optionName=" + optionName + ", rewardImageUrl=" + rewardImageUrl + ", rewardName=" + rewardName + ", state=" + state + ")";
    }

}
