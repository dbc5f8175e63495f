/*
 * Immutable serializable summary of an artist: a paging cursor, ids, a birthday flag, names, a
 * thumbnail and two running totals. The constructor reads the seen bitmask described on it and
 * fills every absent field with an empty string, 0 or false, so no field here defaults to -1.
 * equals, hashCode and toString cover all nine fields in declaration order. Companion hands out
 * NetworkArtistSerializer.INSTANCE.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkArtist {
    public static final NetworkArtistCompanion Companion = new NetworkArtistCompanion();
    public final String cursor;
    public final long id;
    public final long themeId;
    public final boolean isBirthday;
    public final String name;
    public final String groupName;
    public final String thumbnail;
    public final long totalGalnenorCount;
    public final long totalLikeCount;

    /**
     * Bits of seen: cursor 0x1, id 0x2, themeId 0x4, isBirthday 0x8, name 0x10, groupName 0x20,
     * thumbnail 0x40, totalGalnenorCount 0x80, totalLikeCount 0x100. For example, seen = 0x12 keeps
     * id and name and defaults the rest. All nine present is 0x1FF.
     */
    public NetworkArtist(int seen, String cursor, long id, long themeId, boolean isBirthday, String name, String groupName, String thumbnail, long totalGalnenorCount, long totalLikeCount) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkArtistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            // Strings default to the empty string, so cursor, name, groupName and thumbnail are
            // non-null whenever their bits are clear.
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
        if ((seen & 2) == 0) {
            // An absent id is 0, which equals treats the same as an explicit id of 0, so the two
            // cases cannot be told apart afterwards.
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.themeId = 0L;
        } else {
            this.themeId = themeId;
        }
        if ((seen & 8) == 0) {
            this.isBirthday = false;
        } else {
            this.isBirthday = isBirthday;
        }
        if ((seen & 0x10) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 0x20) == 0) {
            this.groupName = "";
        } else {
            this.groupName = groupName;
        }
        if ((seen & 0x40) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 0x80) == 0) {
            this.totalGalnenorCount = 0L;
        } else {
            this.totalGalnenorCount = totalGalnenorCount;
        }
        if ((seen & 0x100) == 0) {
            this.totalLikeCount = 0L;
        } else {
            this.totalLikeCount = totalLikeCount;
        }
    }

    /**
     * Checks the fields in declaration order and stops at the first mismatch. Strings use
     * Intrinsics.areEqual, while the longs and the boolean use ==.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkArtist)) {
            return false;
        }
        NetworkArtist other = (NetworkArtist) object;
        if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (this.themeId != other.themeId) {
            return false;
        }
        if (this.isBirthday != other.isBirthday) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, other.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        if (this.totalGalnenorCount != other.totalGalnenorCount) {
            return false;
        }
        return this.totalLikeCount == other.totalLikeCount;
    }

    /**
     * A standard fold with multiplier 31 over all nine fields, with int overflow wrapping. An
     * all-default artist hashes to exactly 0: the empty cursor hashes to 0, and every later step
     * adds 0 to 0 × 31.
     */
    @Override
    public int hashCode() {
        // Calls cursor.hashCode directly, so a null cursor passed with bit 0x1 set throws
        // NullPointerException here, as do a null name, groupName or thumbnail below.
        int result = this.cursor.hashCode();
        result = result * 31 + Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.themeId);
        // true adds 1 and false adds 0.
        result = result * 31 + (this.isBirthday ? 1 : 0);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.groupName.hashCode();
        result = result * 31 + this.thumbnail.hashCode();
        result = result * 31 + Long.hashCode(this.totalGalnenorCount);
        return result * 31 + Long.hashCode(this.totalLikeCount);
    }

    /**
     * Renders NetworkArtist(cursor=..., id=..., ...) in declaration order with no quoting, so an
     * empty cursor prints as "cursor=" followed directly by the comma.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkArtist(cursor=");
        sb.append(this.cursor);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", themeId=");
        sb.append(this.themeId);
        sb.append(", isBirthday=");
        sb.append(this.isBirthday);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", totalGalnenorCount=");
        sb.append(this.totalGalnenorCount);
        sb.append(", totalLikeCount=");
        sb.append(this.totalLikeCount);
        sb.append(")");
        return sb.toString();
    }
}
