/*
 * Holds one decoded entry with two timestamps, an id, a goods image, goods and option names, an
 * order number, an ErcState, an ErcType and a cursor. Its only constructor is the decoding one,
 * where a seen mask with one bit per field chooses between the decoded value and a fallback.
 * equals, hashCode and toString work over all ten fields in declaration order.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsMyERC {

    public static final NetworkGoodsMyERCCompanion Companion = new NetworkGoodsMyERCCompanion();
    public final Instant completeTime;
    public final Instant createTime;
    public final String cursor;
    public final long ercId;
    public final String goodsImage;
    public final String goodsName;
    public final String optionName;
    public final String orderNo;
    public final ErcState state;
    public final ErcType type;

    /**
     * The seen bits in order are 1 completeTime, 2 createTime, 4 ercId, 8 goodsImage, 16
     * goodsName, 32 optionName, 64 orderNo, 128 state, 256 type, 512 cursor. For example, seen
     * 1023 keeps every argument, while seen 4 keeps only ercId and defaults the rest.
     */
    public NetworkGoodsMyERC(int seen, Instant completeTime, Instant createTime, long ercId, String goodsImage,
            String goodsName, String optionName, String orderNo, ErcState state, ErcType type, String cursor) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGoodsMyErcSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A missing completeTime takes the current instant instead of staying null.
        if ((seen & 1) == 0) {
            completeTime = kotlinx.datetime.Clock.System.INSTANCE.now();
        }
        this.completeTime = completeTime;
        // Each missing time reads the clock separately. The two times can therefore differ
        // slightly, and two decodes of the same input normally compare unequal.
        if ((seen & 2) == 0) {
            this.createTime = kotlinx.datetime.Clock.System.INSTANCE.now();
        } else {
            this.createTime = createTime;
        }
        if ((seen & 4) == 0) {
            // An absent ercId is stored as -1.
            this.ercId = -1L;
        } else {
            this.ercId = ercId;
        }
        if ((seen & 8) == 0) {
            this.goodsImage = "";
        } else {
            this.goodsImage = goodsImage;
        }
        if ((seen & 16) == 0) {
            this.goodsName = "";
        } else {
            this.goodsName = goodsName;
        }
        if ((seen & 32) == 0) {
            this.optionName = "";
        } else {
            this.optionName = optionName;
        }
        if ((seen & 64) == 0) {
            this.orderNo = "";
        } else {
            this.orderNo = orderNo;
        }
        // Absent state and type fall back to ErcState.Requested and ErcType.Exchange. A record
        // that omits them is therefore indistinguishable from one that sent those values.
        if ((seen & 128) == 0) {
            this.state = ErcState.Requested;
        } else {
            this.state = state;
        }
        if ((seen & 256) == 0) {
            this.type = ErcType.Exchange;
        } else {
            this.type = type;
        }
        if ((seen & 512) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkGoodsMyERC)) {
            return false;
        }
        NetworkGoodsMyERC that = (NetworkGoodsMyERC) other;
        // Instants and strings are compared by value through Intrinsics.areEqual. The id is
        // compared with ==, and the enums by identity.
        if (!Intrinsics.areEqual(this.completeTime, that.completeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, that.createTime)) {
            return false;
        }
        if (this.ercId != that.ercId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsImage, that.goodsImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsName, that.goodsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionName, that.optionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNo, that.orderNo)) {
            return false;
        }
        if (this.state != that.state) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, that.cursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chain that multiplies by 31 in declaration order. The long ercId is folded to an int by
        // xoring its two halves before being added, so the fallback -1 contributes 0.
        int result = completeTime.hashCode() * 31;
        result = ((this.createTime).hashCode() + result) * 31;
        long ercId = this.ercId;
        result = ((this.goodsImage).hashCode() + (result + (int) (ercId ^ ercId >>> 32)) * 31) * 31;
        result = ((this.goodsName).hashCode() + result) * 31;
        result = ((this.optionName).hashCode() + result) * 31;
        result = ((this.orderNo).hashCode() + result) * 31;
        result = (this.state.hashCode() + result) * 31;
        result = (this.type.hashCode() + result) * 31;
        return this.cursor.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order.
        return new StringBuilder("NetworkGoodsMyERC(completeTime=")
                .append(this.completeTime)
                .append(", createTime=").append(this.createTime)
                .append(", ercId=").append(this.ercId)
                .append(", goodsImage=").append(this.goodsImage)
                .append(", goodsName=").append(this.goodsName)
                .append(", optionName=").append(this.optionName)
                .append(", orderNo=").append(this.orderNo)
                .append(", state=").append(this.state)
                .append(", type=").append(this.type)
                .append(", cursor=").append(this.cursor).append(")").toString();
    }
}
