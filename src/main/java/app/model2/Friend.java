/*
 * Represents a friend entry with a long id, a nickname, a thumbnail URL and a paging cursor
 * string. The bit mask constructor substitutes defaults and delegates to the main constructor,
 * which checks all three strings for null before assigning them. equals compares the id and then
 * each string with Intrinsics.areEqual. hashCode folds the id's two halves and the three string
 * hashes with the factor 31.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Friend {

    // Each set bit of defaults replaces an argument: 1 makes the id -1, 2/4 make nickName and thumbnailUrl empty,
    // 8 makes the cursor empty (else it is null).
    public Friend(
            int defaults,
            long id,
            String nickName,
            String thumbnailUrl
    ) {
        // The mask comes first here, unlike in AppCountry. For defaults 14 and id 42, bit 1 is
        // clear and bits 2, 4 and 8 are set, so the call is this(42, "", "", "") and the nickName
        // and thumbnailUrl arguments are ignored.
        this(
                (defaults & 1) != 0 ? -1L : id,
                (defaults & 2) != 0 ? "" : nickName,
                (defaults & 4) != 0 ? "" : thumbnailUrl,
                (defaults & 8) != 0 ? "" : null);
    }

    public final long id;
    public final String nickName;
    public final String thumbnailUrl;
    public final String cursor;

    public Friend(
            long id,
            String nickName,
            String thumbnailUrl,
            String cursor
    ) {
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(cursor, "cursor");

        this.id = id;
        this.nickName = nickName;
        this.thumbnailUrl = thumbnailUrl;
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Friend)) return false;

        final Friend o = (Friend) other;

        if (id != o.id) return false;
        if (!Intrinsics.areEqual(nickName, o.nickName)) return false;
        if (!Intrinsics.areEqual(thumbnailUrl, o.thumbnailUrl)) return false;
        if (!Intrinsics.areEqual(cursor, o.cursor)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The id is folded by XORing its high and low 32 bits, so the default id of -1 contributes
        // 0.
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + nickName.hashCode();
        result = 31 * result + thumbnailUrl.hashCode();
        result = 31 * result + cursor.hashCode();

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Friend");
        sb.append("(id=").append(id);
        sb.append(", nickName=").append(nickName);
        sb.append(", thumbnailUrl=").append(thumbnailUrl);
        sb.append(", cursor=").append(cursor);
        sb.append(')');

        return sb.toString();
    }
}
