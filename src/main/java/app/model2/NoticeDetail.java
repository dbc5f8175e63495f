/*
 * Holds a notice's full view: category, content, int id, publish Instant and title. All four
 * references are checked for null before assignment. equals compares category with !=, id with ==
 * and the rest with Intrinsics.areEqual. hashCode folds the five fields in declaration order, and
 * because every reference is checked, none of its calls meets a null.
 */
package app.model2;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeDetail {

    public final NoticeCategory category;
    public final String content;
    /**
     * The id here is an int, while Notice keeps a long id, so only values up to 2^31 - 1 fit.
     */
    public final int id;
    public final Instant publishDateTime;
    public final String title;

    public NoticeDetail(NoticeCategory category, String content, int id, Instant publishDateTime, String title) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(publishDateTime, "publishDateTime");
        Intrinsics.checkNotNullParameter(title, "title");

        this.category = category;
        this.content = content;
        this.id = id;
        this.publishDateTime = publishDateTime;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoticeDetail)) return false;

        final NoticeDetail o = (NoticeDetail) other;

        if (category != o.category) return false;
        if (!Intrinsics.areEqual(content, o.content)) return false;
        if (id != o.id) return false;
        if (!Intrinsics.areEqual(publishDateTime, o.publishDateTime)) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + category.hashCode();
        result = 31 * result + content.hashCode();
        // The hash is 923521*h(category) + 29791*h(content) + 961*id + 31*h(publishDateTime) +
        // h(title), wrapping on int overflow.
        result = 31 * result + id;
        result = 31 * result + publishDateTime.hashCode();
        result = 31 * result + title.hashCode();

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NoticeDetail");
        sb.append("(category=").append(category);
        sb.append(", content=").append(content);
        sb.append(", id=").append(id);
        sb.append(", publishDateTime=").append(publishDateTime);
        sb.append(", title=").append(title);
        sb.append(')');

        return sb.toString();
    }
}
