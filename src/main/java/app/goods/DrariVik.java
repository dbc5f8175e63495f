/*
 * Immutable notice list entry with value equality over id, category, title, dateTime and cursor.
 * The constructor throws on a null id, title, dateTime or cursor, but category may be null.
 * equals, hashCode and toString then read the fields without further checks.
 */
package app.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class DrariVik {
    public final String id;
    public final app.model2.NoticeCategory category;
    public final String title;
    public final Instant dateTime;
    public final String cursor;

    public DrariVik(String id, app.model2.NoticeCategory category, String title, Instant dateTime, String cursor) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.id = id;
        this.category = category;
        this.title = title;
        this.dateTime = dateTime;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrariVik)) {
            return false;
        }
        DrariVik drariVik = (DrariVik) other;

        if (!Intrinsics.areEqual(id, drariVik.id)) {
            return false;
        }
        // category is compared with !=, so two notices match only when they hold the same app.model2.NoticeCategory
        // instance.
        if (category != drariVik.category) {
            return false;
        }
        if (!Intrinsics.areEqual(title, drariVik.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateTime, drariVik.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(cursor, drariVik.cursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        // Objects.hashCode turns a null category into 0, and category is the one field that needs
        // this because the constructor leaves it unchecked. An entry with a null category still
        // hashes, and it equals another null-category entry whose other fields match.
        result = (java.util.Objects.hashCode(category) + result) * 31;
        result = (result * 31 + java.util.Objects.hashCode(title));
        result = (result * 31 + java.util.Objects.hashCode(dateTime));
        // cursor counts in both equality and hashing, so two entries with the same id and title
        // but different cursor values are distinct.
        return cursor.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DrariVik(id=").append(id).append(", category=").append(category)
                .append(", title=").append(title).append(", dateTime=").append(dateTime).append(", cursor=").append(cursor).append(")").toString();
    }
}
