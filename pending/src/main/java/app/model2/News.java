package app.model2;

import app.obritec.ui2.j0_2;

import app.date.t_2;

/**
 * All six fields take part in equality, cursor included. The same item read with a different
 * cursor is a different News.
 */
public final class News {
    public final String cursor;
    public final long id;
    public final String image;
    public final String media;
    public final t_2 publishDate;
    public final String title;

    public News(long id, String image, String media, t_2 publishDate, String title, String cursor) {
        j0_2.W(image, "image");
        j0_2.W(media, "media");
        j0_2.W(publishDate, "publishDate");
        j0_2.W(title, "title");
        j0_2.W(cursor, "cursor");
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
        if (this.id != news.id || !j0_2.H(this.image, news.image) || !j0_2.H(this.media, news.media) || !j0_2.H(this.publishDate, news.publishDate) || !j0_2.H(this.title, news.title) || !j0_2.H(this.cursor, news.cursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id folds as (int)(id ^ id>>>32). 4294967297 folds to 0, as does id 0, so those ids
        // collide in this term. Each further field is added, then multiplied by 31.
        int result = (this.image.hashCode() + ((int) (this.id ^ (this.id >>> 32))) * 31) * 31;
        result = (this.media.hashCode() + result) * 31;
        result = (this.publishDate.hashCode() + result) * 31;
        result = (this.title.hashCode() + result) * 31;
        return this.cursor.hashCode() + result;
    }

    @Override
    public final String toString() {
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
