/*
 * Immutable notice detail with value equality over id, category, title, dateTime and content. The
 * constructor rejects null in each of the five fields before any of them is stored.
 */
package app.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

/**
 * Full notice as opened from the list. It carries content where DrariVik carries cursor.
 */
public final class DrariVikDetail {
    public final String id;
    public final app.model2.NoticeCategory category;
    public final String title;
    public final Instant dateTime;
    public final String content;

    public DrariVikDetail(String id, app.model2.NoticeCategory category, String title, Instant dateTime, String content) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        // Unlike DrariVik, category is required here. hashCode below relies on that by calling
        // category.hashCode() with no null guard, so dropping this check would move the failure
        // from construction to the first hash.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.category = category;
        this.title = title;
        this.dateTime = dateTime;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrariVikDetail)) {
            return false;
        }
        DrariVikDetail drariVikDetail = (DrariVikDetail) other;
        // The id comparison runs first, so details with different ids are rejected before the
        // longer title and content strings are compared.
        if (!Intrinsics.areEqual(id, drariVikDetail.id)) {
            return false;
        }
        // category is compared by reference. Equal but distinct app.model2.NoticeCategory objects make the details
        // unequal.
        if (category != drariVikDetail.category) {
            return false;
        }
        if (!Intrinsics.areEqual(title, drariVikDetail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateTime, drariVikDetail.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, drariVikDetail.content)) {
            return false;
        }
        return true;
    }

    /**
     * Same fold as DrariVik: id, category, title and dateTime, each multiplied by 31, then
     * content added last without a multiply.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = (category.hashCode() + result) * 31;
        // title and dateTime go through Objects.hashCode, which gives the same result as calling
        // hashCode on them directly, because neither can be null after construction.
        result = (result * 31 + java.util.Objects.hashCode(title));
        result = (result * 31 + java.util.Objects.hashCode(dateTime));
        return content.hashCode() + result;
    }

    @Override
    public final String toString() {
        // content is written out in full, so the string grows with the notice body; bear that in
        // mind before logging a detail.
        return new StringBuilder("DrariVikDetail(id=").append(id).append(", category=").append(category)
                .append(", title=").append(title).append(", dateTime=").append(dateTime).append(", content=").append(content).append(")").toString();
    }
}
