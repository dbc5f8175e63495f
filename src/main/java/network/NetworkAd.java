/*
 * Serializable ad record of id, image URL, name and cursor, built through the seen1
 * deserialization constructor. Fields missing from the payload get defaults, -1 for id and an
 * empty string for each text field, and equality, hashing and toString cover all four.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkAd {
    public static final NetworkAdCompanion Companion = new NetworkAdCompanion();
    public final long id;
    public final String imageUrl;
    public final String name;
    public final String cursor;

    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public NetworkAd(int seen1, long id, String imageUrl, String name, String cursor) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, QualaNiaAdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits are 1 id, 2 imageUrl, 4 name and 8 cursor; a seen1 of 5 keeps id and name and
        // leaves imageUrl and cursor empty.
        if ((seen1 & 1) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        this.imageUrl = (seen1 & 2) == 0 ? "" : imageUrl;
        this.name = (seen1 & 4) == 0 ? "" : name;
        this.cursor = (seen1 & 8) == 0 ? "" : cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkAd)) {
            return false;
        }
        NetworkAd networkAd = (NetworkAd) other;
        // Strings are compared by content through Intrinsics.areEqual, which also treats two nulls
        // as equal.
        return this.id == networkAd.id && Intrinsics.areEqual(this.imageUrl, networkAd.imageUrl) && Intrinsics.areEqual(this.name, networkAd.name) && Intrinsics.areEqual(this.cursor, networkAd.cursor);
    }

    @Override
    public final int hashCode() {
        // Combines id folded by XOR of its halves, then imageUrl, name and cursor, each step times
        // 31.
        return ((this.name).hashCode() + (((this.imageUrl).hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31)) * 31)) * 31 + this.cursor.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkAd(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cursor=");
        return sb.append(this.cursor).append(")").toString();
    }
}
