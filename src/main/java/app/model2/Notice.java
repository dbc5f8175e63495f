/*
 * Models one entry in a notice list: category, id, publish Instant, title, paging cursor, theme id
 * and theme image URL. The constructor checks only the publish time, title and cursor, and stores
 * category and themeImageUrl as given. equals compares category by identity, the two longs by ==
 * and the other references with Intrinsics.areEqual. hashCode folds all seven fields in
 * declaration order and calls hashCode directly on each reference field.
 */
package app.model2;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class Notice {

    public final NoticeCategory category;
    public final long id;
    public final Instant publishDateTime;
    public final String title;
    public final String cursor;
    public final long themeId;
    public final String themeImageUrl;

    public Notice(NoticeCategory category, long id, Instant publishDateTime, String title, String cursor, long themeId, String themeImageUrl) {
        Intrinsics.checkNotNullParameter(publishDateTime, "publishDateTime");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cursor, "cursor");

        this.category = category;
        this.id = id;
        this.publishDateTime = publishDateTime;
        this.title = title;
        this.cursor = cursor;
        this.themeId = themeId;
        this.themeImageUrl = themeImageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Notice)) return false;

        final Notice o = (Notice) other;

        // category is compared with !=, by identity. This matches value equality only when each
        // category value has a single instance, as enum constants do.
        if (category != o.category) return false;
        if (id != o.id) return false;
        if (!Intrinsics.areEqual(publishDateTime, o.publishDateTime)) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(cursor, o.cursor)) return false;
        if (themeId != o.themeId) return false;
        if (!Intrinsics.areEqual(themeImageUrl, o.themeImageUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + category.hashCode();
        // Both longs, id and themeId, are folded by XORing their halves. An id of 7 contributes 7,
        // and an id of 2^32 contributes 1.
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + publishDateTime.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + cursor.hashCode();
        result = 31 * result + (int) (themeId ^ (themeId >>> 32));
        result = 31 * result + themeImageUrl.hashCode();

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Notice");
        sb.append("(category=").append(category);
        sb.append(", id=").append(id);
        sb.append(", publishDateTime=").append(publishDateTime);
        sb.append(", title=").append(title);
        sb.append(", cursor=").append(cursor);
        sb.append(", themeId=").append(themeId);
        sb.append(", themeImageUrl=").append(themeImageUrl);
        sb.append(')');

        return sb.toString();
    }
}
