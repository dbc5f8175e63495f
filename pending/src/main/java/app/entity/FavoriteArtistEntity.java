package app.entity;

import app.compat.internal.ComposeUtils;

import app.obritec.ui2.AddressFormKt;

/**
 * Immutable artist record in which all nine strings are non-null. order is held as text, so
 * equality treats "1" and "01" as different orders.
 */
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

    /**
     * Each string argument is checked against null before any field is set.
     */
    public FavoriteArtistEntity(String order, String id, String themeId, String name, String groupId, String groupName, String themeName, String imageUrl, String thumbnailImageUrl, boolean isMain) {
        super();
        AddressFormKt.checkParameterNotNull(order, "order");
        AddressFormKt.checkParameterNotNull(id, "id");
        AddressFormKt.checkParameterNotNull(themeId, "themeId");
        AddressFormKt.checkParameterNotNull(name, "name");
        AddressFormKt.checkParameterNotNull(groupId, "groupId");
        AddressFormKt.checkParameterNotNull(groupName, "groupName");
        AddressFormKt.checkParameterNotNull(themeName, "themeName");
        AddressFormKt.checkParameterNotNull(imageUrl, "imageUrl");
        AddressFormKt.checkParameterNotNull(thumbnailImageUrl, "thumbnailImageUrl");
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

    /**
     * Equality compares all ten fields, including both image URLs and isMain. An artist that
     * differs only in being main is therefore unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteArtistEntity)) {
            return false;
        }
        FavoriteArtistEntity entity = (FavoriteArtistEntity) other;
        if (!AddressFormKt.safeEquals(this.order, entity.order)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.id, entity.id)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.themeId, entity.themeId)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.name, entity.name)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.groupId, entity.groupId)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.groupName, entity.groupName)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.themeName, entity.themeName)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.imageUrl, entity.imageUrl)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.thumbnailImageUrl, entity.thumbnailImageUrl)) {
            return false;
        }
        return this.isMain == entity.isMain;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from order, which the constructor guarantees is non-null, then mixes in
        // the remaining strings in declaration order. Changing this order changes every hash
        // value.
        int result = this.order.hashCode() * 31;
        result = ComposeUtils.combineHash(this.id, result, 31);
        result = ComposeUtils.combineHash(this.themeId, result, 31);
        result = ComposeUtils.combineHash(this.name, result, 31);
        result = ComposeUtils.combineHash(this.groupId, result, 31);
        result = ComposeUtils.combineHash(this.groupName, result, 31);
        result = ComposeUtils.combineHash(this.themeName, result, 31);
        result = ComposeUtils.combineHash(this.imageUrl, result, 31);
        result = ComposeUtils.combineHash(this.thumbnailImageUrl, result, 31);
        // isMain adds 1 or 0 as the final, unmultiplied term.
        int main = this.isMain ? 1 : 0;
        return result + main;
    }

    @Override
    public final String toString() {
        // Lists every field, image URLs included, in declaration order.
        return ComposeUtils.appendBooleanAndClose(new StringBuilder("FavoriteArtistEntity(order=").append(this.order)
                .append(", id=").append(this.id).append(", themeId=").append(this.themeId).append(", name=")
                .append(this.name).append(", groupId=").append(this.groupId).append(", groupName=")
                .append(this.groupName).append(", themeName=").append(this.themeName).append(", imageUrl=")
                .append(this.imageUrl).append(", thumbnailImageUrl=").append(this.thumbnailImageUrl)
                .append(", isMain="), this.isMain, ")");
    }
}
