/*
 * Bundles the billing, galnenor and order parts of an order into one serializable value. Its
 * equality, hash and toString delegate to those three nested objects. Both constructors fill any
 * part not supplied with a fresh default instance of its type, so default-built details compare
 * through the nested types' own equals.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkOrderDetail {

    public static final NetworkOrderDetailCompanion Companion = new NetworkOrderDetailCompanion();

    public final NetworkBillingInfo billingInfo;

    public final NetworkGalnenorInfo galnenorInfo;

    public final NetworkOrderInfo orderInfo;

    /**
     * Each call creates new nested defaults, so two instances built here do not share nested
     * objects.
     */
    public NetworkOrderDetail() {
        super();
        NetworkBillingInfo billingInfo = new NetworkBillingInfo();
        NetworkGalnenorInfo galnenorInfo = new NetworkGalnenorInfo();
        NetworkOrderInfo orderInfo = new NetworkOrderInfo();

        this.billingInfo = billingInfo;
        this.galnenorInfo = galnenorInfo;
        this.orderInfo = orderInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkOrderDetail)) {
            return false;
        }
        NetworkOrderDetail networkOrderDetail = (NetworkOrderDetail) other;
        // Compares billingInfo, galnenorInfo and orderInfo in that order via Intrinsics.areEqual,
        // so equality rests on each nested type's equals.
        if (!Intrinsics.areEqual(this.billingInfo, networkOrderDetail.billingInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galnenorInfo, networkOrderDetail.galnenorInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderInfo, networkOrderDetail.orderInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0x01f is 31, so the result is (billing * 31 + galnenor) * 31 + order, built from the
        // nested hash codes.
        return (((this.billingInfo.hashCode() * 0x01f) + this.galnenorInfo.hashCode()) * 0x01f) + this.orderInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkOrderDetail(billingInfo=" + this.billingInfo + ", galnenorInfo=" + this.galnenorInfo + ", orderInfo=" + this.orderInfo + ')';
    }

    /**
     * Bits 0x01, 0x02, 0x04 mark billingInfo, galnenorInfo, orderInfo present; e.g. 0x05 keeps
     * billing and order and creates a default galnenorInfo.
     */
    public NetworkOrderDetail(int seen0, NetworkBillingInfo billingInfo, NetworkGalnenorInfo galnenorInfo, NetworkOrderInfo orderInfo) {
        // With a required mask of 0, none of the three parts is mandatory.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkOrderDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.billingInfo = (seen0 & 0x01) == 0 ? new NetworkBillingInfo() : billingInfo;
            this.galnenorInfo = (seen0 & 0x02) == 0 ? new NetworkGalnenorInfo() : galnenorInfo;
            this.orderInfo = (seen0 & 0x04) == 0 ? new NetworkOrderInfo() : orderInfo;
        }
    }
}
