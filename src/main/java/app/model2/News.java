/*
 * Immutable news entry with id, image, media, publish date, title and cursor, with equality, hash
 * and text over all six fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Instant;

public final class News {
    public final String cursor;
    public final long id;
    public final String image;
    public final String media;
    public final Instant publishDate;
    public final String title;

    /**
     * Every reference parameter is checked for null, so hashCode can call hashCode on each field
     * without a guard.
     */
    public News(long id, String image, String media, Instant publishDate, String title, String cursor) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(publishDate, "publishDate");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.id = id;
        this.image = image;
        this.media = media;
        this.publishDate = publishDate;
        this.title = title;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof News)) {
            return false;
        }
        News news = (News) obj;
        // id compares as a long, and every other field goes through Intrinsics.areEqual.
        if (this.id != news.id || !Intrinsics.areEqual(this.image, news.image) || !Intrinsics.areEqual(this.media, news.media) || !Intrinsics.areEqual(this.publishDate, news.publishDate) || !Intrinsics.areEqual(this.title, news.title) || !Intrinsics.areEqual(this.cursor, news.cursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id folds as its high 32 bits XOR its low 32 bits; for id 5 the chain starts as (5*31 +
        // image hash)*31.
        int result = (this.image.hashCode() + ((int) (this.id ^ (this.id >>> 32))) * 31) * 31;
        result = (this.media.hashCode() + result) * 31;
        result = (this.publishDate.hashCode() + result) * 31;
        result = (this.title.hashCode() + result) * 31;
        // cursor, the last field, is added without a further multiply.
        return this.cursor.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, giving text of the form News(id=5, image=...,
        // cursor=...).
        StringBuilder sb = new StringBuilder("News(id=");
        sb.append(this.id);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", publishDate=");
        sb.append(this.publishDate);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(")");
        return sb.toString();
    }
}
