/*
 * Immutable serializable record of a reason, its detail text, a numeric id and a seller flag, with
 * value equality. The no-argument constructor and the presence-mask constructor share the same
 * defaults: empty strings, 0 and false. equals compares fields in declaration order, and hashCode
 * combines them in that same order, so equal objects always hash alike.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class ErcDetailReason {
    public static final ErcDetailReasonCompanion Companion = new ErcDetailReasonCompanion();
    public final String detailReason;
    public final int id;
    public final boolean isSellerReason;
    public final String reason;

    public ErcDetailReason() {
        this.detailReason = "";
        this.id = 0;
        this.isSellerReason = false;
        this.reason = "";
    }

    // Deserialization constructor: each bit of i marks a field that was present
    public ErcDetailReason(int i, String detailReason, int id, boolean isSellerReason, String reason) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, MyErcDetailReasonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Presence bits: 1 is detailReason, 2 is id, 4 is isSellerReason and 8 is reason. With i =
        // 10, id and reason come from the arguments, detailReason becomes empty and isSellerReason
        // becomes false.
        if ((i & 1) == 0) {
            this.detailReason = "";
        } else {
            this.detailReason = detailReason;
        }
        if ((i & 2) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((i & 4) == 0) {
            this.isSellerReason = false;
        } else {
            this.isSellerReason = isSellerReason;
        }
        if ((i & 8) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErcDetailReason)) {
            return false;
        }
        ErcDetailReason ercDetailReason = (ErcDetailReason) obj;
        if (!java.util.Objects.equals(this.detailReason, ercDetailReason.detailReason)) {
            return false;
        }
        // The int id and the boolean are compared with != directly. Only the two strings go
        // through Objects.equals.
        if (this.id != ercDetailReason.id) {
            return false;
        }
        if (this.isSellerReason != ercDetailReason.isSellerReason) {
            return false;
        }
        return java.util.Objects.equals(this.reason, ercDetailReason.reason);
    }

    @Override
    public final int hashCode() {
        // Expands to ((d * 31 + id) * 31 + s) * 31 + r, where d and r are the string hashes and s
        // is 1 for a seller reason, else 0. The id is added as is, without folding.
        return this.reason.hashCode() + (((((this.detailReason.hashCode() * 31) + this.id) * 31) + (this.isSellerReason ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The toString label is MyErcDetailReason, which differs from the class name.
        StringBuilder m = new StringBuilder("MyErcDetailReason(detailReason=");
        m.append(this.detailReason);
        m.append(", id=");
        m.append(this.id);
        m.append(", isSellerReason=");
        m.append(this.isSellerReason);
        m.append(", reason=");
        m.append(this.reason);
        m.append(")");
        return m.toString();
    }
}
