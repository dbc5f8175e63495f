/*
 * Holds a favorite-artist entry: id, themeId, name, groupId, groupName, thumbnail, order and
 * gender. Values come in through a bitmask constructor that replaces absent fields with defaults.
 * equals and hashCode read the same eight fields, so equal objects always share a hash.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

/**
 * When absent, the ids default to -1, the strings to empty and order to 0. equals and hashCode
 * cover all eight fields.
 */
@Serializable
public final class FavoriteArtist {
    public static final FavoriteArtistCompanion Companion = new FavoriteArtistCompanion();
    public final long id;
    public final long themeId;
    public final String name;
    public final long groupId;
    public final String groupName;
    public final String thumbnail;
    public final int order;
    /** The artist's gender ("gender"; None when absent). */
    public final network.model.Gender gender;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteArtist)) {
            return false;
        }
        FavoriteArtist other = (FavoriteArtist) obj;
        long id = other.id;
        if (this.id != id) {
            return false;
        }
        if (this.themeId != other.themeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.groupId != other.groupId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, other.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        if (this.order != other.order) {
            return false;
        }
        // gender goes through Intrinsics.areEqual, so two null genders count as equal.
        return Intrinsics.areEqual(this.gender, other.gender);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long themeId = this.themeId;
        // The running hash starts as (idHash*31 + themeIdHash)*31 + name.hashCode(), times 31,
        // where each long is folded by XORing its halves.
        int nameHash = ((this.name).hashCode() + (((int) (id ^ id >>> 32) * 31 + (int) (themeId ^ themeId >>> 32)) * 31)) * 31;
        long groupId = this.groupId;
        int groupNameHash = ((this.groupName).hashCode() + ((nameHash + (int) (groupId >>> 32 ^ groupId)) * 31)) * 31;
        // After thumbnail, gender is mixed in through Objects.hashCode, which gives 0 for null,
        // and order is added last. equals visits the fields in another order, which does not
        // matter because both read the same eight.
        return (((this.thumbnail).hashCode() + (groupNameHash)) * 31 + java.util.Objects.hashCode(this.gender)) * 31 + this.order;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkFavoriteArtist(id=").append(this.id).append(", themeId=").append(this.themeId).append(", name=").append(this.name)
                        .append(", groupId=").append(this.groupId).append(", groupName=").append(this.groupName).append(", thumbnail=")
                        .append(this.thumbnail).append(", order=").append(this.order).append(")").toString();
    }

    // Bits of i mark which fields were present; absent fields take their defaults.
    public FavoriteArtist(int seen, int order, long id, long themeId, long groupId, String name, String groupName,
            String thumbnail, network.model.Gender gender) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkFavoriteArtistSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The argument list puts order right after seen, but the bits follow field order: 1 id, 2
        // themeId, 4 name, 8 groupId, 16 groupName, 32 thumbnail, 64 order, 128 gender. For
        // example, seen = 65 keeps the id and order arguments and gives themeId and groupId -1,
        // empty strings and gender None.
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.themeId = -1L;
        } else {
            this.themeId = themeId;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.groupId = -1L;
        } else {
            this.groupId = groupId;
        }
        if ((seen & 16) == 0) {
            this.groupName = "";
        } else {
            this.groupName = groupName;
        }
        if ((seen & 32) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 64) == 0) {
            this.order = 0;
        } else {
            this.order = order;
        }
        // Bit 128 is tested the same way as the others, just written as a ternary.
        this.gender = (seen & 128) == 0 ? network.model.Gender.None : gender;
    }
}
