/*
 * Holds one immutable record of nine strings, covering order, several ids and names, and two image
 * URLs, plus an isMain flag. Every string is checked non-null in the constructor before any field
 * is assigned, which lets hashCode call hashCode on each string directly. equals compares all ten
 * fields one by one and returns false at the first mismatch. hashCode combines the same ten
 * fields, so records that are equal under equals always share a hash.
 */
package app.entity;


import kotlin.jvm.internal.Intrinsics;

public final class FavoriteArtistEntity {
    public final String order;
    public final String id;
    public final String themeId;
    public final String name;
    public final String groupId;
    public final String groupName;
    public final String themeName;
    public final String imageUrl;
    public final String thumbnailImageUrl;
    public final boolean isMain;

    public FavoriteArtistEntity(String order, String id, String themeId, String name, String groupId, String groupName, String themeName, String imageUrl, String thumbnailImageUrl, boolean isMain) {
        super();
        // A null argument throws NullPointerException naming that parameter, so the failure points
        // at the bad field.
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(themeName, "themeName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(thumbnailImageUrl, "thumbnailImageUrl");
        this.order = order;
        this.id = id;
        this.themeId = themeId;
        this.name = name;
        this.groupId = groupId;
        this.groupName = groupName;
        this.themeName = themeName;
        this.imageUrl = imageUrl;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.isMain = isMain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteArtistEntity)) {
            return false;
        }
        FavoriteArtistEntity entity = (FavoriteArtistEntity) other;
        // Strings are compared by content rather than identity, and imageUrl and thumbnailImageUrl
        // are checked separately. Two records that differ only in their thumbnail are therefore
        // not equal.
        if (!Intrinsics.areEqual(this.order, entity.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeId, entity.themeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, entity.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, entity.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeName, entity.themeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, entity.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailImageUrl, entity.thumbnailImageUrl)) {
            return false;
        }
        return this.isMain == entity.isMain;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, a polynomial over the fields
        // in declaration order whose int overflow simply wraps. Example using only the first two
        // fields: an order hash of 1 and an id hash of 2 give (1*31 + 2)*31 = 1023 before themeId
        // is added.
        int result = this.order.hashCode() * 31;
        result = (result + this.id.hashCode()) * 31;
        result = (result + this.themeId.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.groupId.hashCode()) * 31;
        result = (result + this.groupName.hashCode()) * 31;
        result = (result + this.themeName.hashCode()) * 31;
        result = (result + this.imageUrl.hashCode()) * 31;
        result = (result + this.thumbnailImageUrl.hashCode()) * 31;
        // isMain adds 1 or 0, not the 1231 or 1237 of Boolean.hashCode, so flipping the flag
        // changes the hash by exactly one.
        int main = this.isMain ? 1 : 0;
        return result + main;
    }

    @Override
    public final String toString() {
        // The text lists every field, both URLs included, in declaration order.
        return new StringBuilder("FavoriteArtistEntity(order=").append(this.order)
                .append(", id=").append(this.id).append(", themeId=").append(this.themeId).append(", name=")
                .append(this.name).append(", groupId=").append(this.groupId).append(", groupName=")
                .append(this.groupName).append(", themeName=").append(this.themeName).append(", imageUrl=")
                .append(this.imageUrl).append(", thumbnailImageUrl=").append(this.thumbnailImageUrl)
                .append(", isMain=").append(this.isMain).append(")").toString();
    }
}
