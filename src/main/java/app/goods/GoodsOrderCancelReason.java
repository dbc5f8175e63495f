/*
 * Immutable pair of an id and a reason text, with value equality over both; the constructor throws
 * on a null id or reason.
 */
package app.goods;

public final class GoodsOrderCancelReason {
    public final String id;
    public final String reason;

    public GoodsOrderCancelReason(String id, String reason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
        this.id = id;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsOrderCancelReason)) {
            return false;
        }
        GoodsOrderCancelReason goodsOrderCancelReason = (GoodsOrderCancelReason) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, goodsOrderCancelReason.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(reason, goodsOrderCancelReason.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null after construction, so their hashCode methods are called
        // directly. The result is 31 times the id's hash plus the reason's hash, with int overflow
        // wrapping around.
        int result = id.hashCode();
        result = result * 31 + reason.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints both fields in the form GoodsOrderCancelReason(id=..., reason=...).
        return new StringBuilder("GoodsOrderCancelReason(id=").append(id).append(", reason=").append(reason).append(")").toString();
    }
}
