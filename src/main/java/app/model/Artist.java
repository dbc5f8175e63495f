/*
 * Immutable artist record: ids and names for the artist, its theme and group, image URLs,
 * totalLikeCount and totalGalnenorCount, birthday and main flags, and a gender. The masked
 * constructor lets callers skip arguments by setting bits, and the shorter overload fixes gender
 * to None. equals checks every field including gender, while hashCode and toString leave gender
 * out; equal artists still hash alike because gender only narrows equality.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Artist {
    public final String id;
    public final String themeId;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String themeName;
    public final String name;
    public final String groupId;
    public final String groupName;
    public final boolean isMain;
    public final long totalGalnenorCount;
    public final boolean isBirthday;
    public final long totalLikeCount;
    /** The artist's gender (the hall of fame's filter follows the favourite's); None where the server's model gives none. */
    public final Gender genderType;

    // Each set bit of defaults replaces the matching argument with its default value.
    public Artist(String id, String themeId, String imageUrl, String thumbnailUrl, String themeName, String name, String groupId, String groupName, long totalLikeCount, long totalGalnenorCount, boolean isBirthday, boolean isMain, int defaults) {
        // Delegates with Gender.None, so artists built through this overload compare equal only to
        // artists whose gender is also None.
        this(id, themeId, imageUrl, thumbnailUrl, themeName, name, groupId, groupName, totalLikeCount, totalGalnenorCount, isBirthday, isMain, defaults, Gender.None);
    }

    public Artist(String id, String themeId, String imageUrl, String thumbnailUrl, String themeName, String name, String groupId, String groupName, long totalLikeCount, long totalGalnenorCount, boolean isBirthday, boolean isMain, int defaults, Gender genderType) {
        // Bits 0 to 7 map to the eight strings in parameter order; for defaults 0x21 both id and
        // name become empty strings.
        if ((defaults & 1) != 0) id = "";
        if ((defaults & 2) != 0) themeId = "";
        if ((defaults & 4) != 0) imageUrl = "";
        if ((defaults & 8) != 0) thumbnailUrl = "";
        if ((defaults & 0x10) != 0) themeName = "";
        if ((defaults & 0x20) != 0) name = "";
        if ((defaults & 0x40) != 0) groupId = "";
        if ((defaults & 0x80) != 0) groupName = "";
        // These checks come after the defaults are applied, so a null string whose bit is set is
        // replaced first and passes.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(themeName, "themeName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        // Bits 8 to 11 cover the counts and flags, which reset to zero or false; for defaults
        // 0x300 both counts become 0.
        if ((defaults & 0x100) != 0) totalLikeCount = 0L;
        if ((defaults & 0x200) != 0) totalGalnenorCount = 0L;
        if ((defaults & 0x400) != 0) isBirthday = false;
        if ((defaults & 0x800) != 0) isMain = false;
        this.id = id;
        this.themeId = themeId;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.themeName = themeName;
        this.name = name;
        this.groupId = groupId;
        this.groupName = groupName;
        this.totalLikeCount = totalLikeCount;
        this.totalGalnenorCount = totalGalnenorCount;
        this.isBirthday = isBirthday;
        this.isMain = isMain;
        // genderType has no null check and no default bit; equals compares it with Kotlin's
        // null-aware areEqual.
        this.genderType = genderType;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Artist)) return false;
        Artist artist = (Artist)object;
        // Strings first in declaration order, then counts and flags, then gender; the first
        // difference returns false.
        if (!Intrinsics.areEqual(this.id, artist.id)) return false;
        if (!Intrinsics.areEqual(this.themeId, artist.themeId)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, artist.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.thumbnailUrl, artist.thumbnailUrl)) return false;
        if (!Intrinsics.areEqual(this.themeName, artist.themeName)) return false;
        if (!Intrinsics.areEqual(this.name, artist.name)) return false;
        if (!Intrinsics.areEqual(this.groupId, artist.groupId)) return false;
        if (!Intrinsics.areEqual(this.groupName, artist.groupName)) return false;
        if (this.totalLikeCount != artist.totalLikeCount) return false;
        if (this.totalGalnenorCount != artist.totalGalnenorCount) return false;
        if (this.isBirthday != artist.isBirthday) return false;
        if (this.isMain != artist.isMain) return false;
        return Intrinsics.areEqual(this.genderType, artist.genderType);
    }

    public int hashCode() {
        // Each string is folded with hashStep, then each long is reduced to its high 32 bits XOR
        // its low 32 bits, so totalLikeCount 5 contributes 5 and 2^32 contributes 1. Booleans add
        // 1 or 0 after a multiply by 31, and genderType is not mixed in.
        return (((hashStep(this.groupName, hashStep(this.groupId, hashStep(this.name, hashStep(this.themeName, hashStep(this.thumbnailUrl, hashStep(this.imageUrl, hashStep(this.themeId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31) + (int)(this.totalLikeCount ^ this.totalLikeCount >>> 32)) * 31 + (int)(this.totalGalnenorCount ^ this.totalGalnenorCount >>> 32)) * 31 + (this.isBirthday ? 1 : 0)) * 31 + (this.isMain ? 1 : 0);
    }

    public String toString() {
        // Output ends with isMain and the closing parenthesis, for example "isMain=true)";
        // genderType is not printed.
        return appendAndClose(new StringBuilder().append("Artist(id=").append(this.id).append(", themeId=").append(this.themeId).append(", imageUrl=").append(this.imageUrl).append(", thumbnailUrl=").append(this.thumbnailUrl).append(", themeName=").append(this.themeName).append(", name=").append(this.name).append(", groupId=").append(this.groupId).append(", groupName=").append(this.groupName).append(", totalLikeCount=").append(this.totalLikeCount).append(", totalGalnenorCount=").append(this.totalGalnenorCount).append(", isBirthday=").append(this.isBirthday).append(", isMain="), this.isMain, ")");
    }

    /** The data-class hash step: (hash of x + h) * m. */
    private static int hashStep(Object x, int h, int m) {
        // Objects.hashCode maps null to 0, so this step never throws on a null field.
        return (java.util.Objects.hashCode(x) + h) * m;
    }

    private static String appendAndClose(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
