/*
 * Immutable news detail with an int id, an optional Integer linkType, and content, link, media,
 * publish time and title, with equality, hash and text over all seven fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Instant;

public final class NewsDetail {
    public final String content;
    public final int id;
    public final String link;
    /**
     * This is the only nullable field: the constructor does not check it, hashCode counts null as
     * 0, and toString prints null.
     */
    public final Integer linkType;
    public final String media;
    public final Instant publishDateTime;
    public final String title;

    public NewsDetail(int id, Integer linkType, String content, String link, String media, Instant publishDateTime, String title) {
        // The five non-null checks cover every reference parameter except linkType.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(publishDateTime, "publishDateTime");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.linkType = linkType;
        this.content = content;
        this.link = link;
        this.media = media;
        this.publishDateTime = publishDateTime;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetail)) {
            return false;
        }
        NewsDetail newsDetail = (NewsDetail) obj;
        // Intrinsics.areEqual on linkType treats two nulls as equal and compares boxed values with
        // equals, so a boxed 3 matches another boxed 3.
        if (this.id != newsDetail.id || !Intrinsics.areEqual(this.linkType, newsDetail.linkType) || !Intrinsics.areEqual(this.content, newsDetail.content) || !Intrinsics.areEqual(this.link, newsDetail.link) || !Intrinsics.areEqual(this.media, newsDetail.media) || !Intrinsics.areEqual(this.publishDateTime, newsDetail.publishDateTime) || !Intrinsics.areEqual(this.title, newsDetail.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.linkType;
        // For id 4 and a null linkType the chain starts at (4*31 + 0)*31 = 3844.
        int result = ((this.id * 31) + (num == null ? 0 : num.hashCode())) * 31;
        result = (this.content.hashCode() + result) * 31;
        result = (this.link.hashCode() + result) * 31;
        result = (this.media.hashCode() + result) * 31;
        result = (this.publishDateTime.hashCode() + result) * 31;
        // title, the last field, is added without a trailing multiply.
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        // A null linkType prints as linkType=null.
        StringBuilder sb = new StringBuilder("NewsDetail(id=");
        sb.append(this.id);
        sb.append(", linkType=");
        sb.append(this.linkType);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", publishDateTime=");
        sb.append(this.publishDateTime);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
