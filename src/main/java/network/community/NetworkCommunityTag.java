/*
 * Represents a tag with an id, its text, a use count, an official flag and a cursor string. It is
 * built only through the seen1 constructor, which fills absent fields with -1, "", 0 or false.
 * Equality, hashing and toString all follow the order id, tag, useCount, isOfficial, cursor.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkCommunityTag {
    public static final NetworkCommunityTagCompanion Companion = new NetworkCommunityTagCompanion();

    public final boolean isOfficial;

    public final String cursor;

    public final long id;

    public final String tag;

    public final long useCount;

    /**
     * seen1 bits 1, 2, 4, 8 and 16 mark id, tag, useCount, isOfficial and cursor. For seen1 = 3
     * the id and tag are kept, while useCount becomes 0, isOfficial false and cursor "".
     */
    public NetworkCommunityTag(int seen1, long id, String tag, long useCount, boolean isOfficial, String cursor) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkCommunityTagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen1 & 1) == 0 ? -1L : id;
        if ((seen1 & 2) == 0) {
            this.tag = "";
        } else {
            this.tag = tag;
        }
        if ((seen1 & 4) == 0) {
            this.useCount = 0L;
        } else {
            this.useCount = useCount;
        }
        if ((seen1 & 8) == 0) {
            this.isOfficial = false;
        } else {
            this.isOfficial = isOfficial;
        }
        if ((seen1 & 16) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
    }

    /**
     * Returns false on the first differing field, checked in parameter order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkCommunityTag)) return false;
        NetworkCommunityTag that = (NetworkCommunityTag) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        if (this.useCount != that.useCount) return false;
        if (this.isOfficial != that.isOfficial) return false;
        if (!Intrinsics.areEqual(this.cursor, that.cursor)) return false;
        return true;
    }

    /**
     * Multiplier-31 fold: the longs XOR their two halves, isOfficial adds 1 or 0, and cursor's
     * hash is added last with no further multiply.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        int hash = ((this.tag).hashCode() + ((int) (id ^ (id >>> 32)) * 31)) * 31;
        long useCount = this.useCount;
        hash = ((hash + (int) ((useCount >>> 32) ^ useCount)) * 31 + (this.isOfficial ? 1 : 0)) * 31;
        return this.cursor.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkCommunityTag(id=").append(this.id).append(", tag=").append(this.tag).append(", useCount=").append(this.useCount).append(", isOfficial=").append(this.isOfficial).append(", cursor=").append(this.cursor).append(")").toString();
    }
}
