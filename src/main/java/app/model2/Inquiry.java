/*
 * Immutable record of eight fields: a category name, a creation instant, an int id, a thumbnail
 * string, a text field named string, a title, a state and a cursor string. equals compares all
 * eight fields in declaration order, and hashCode combines them in that same order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class Inquiry {
    
    public final String categoryName;
    public final Instant createDateTime;
    public final int id;
    public final String imageThumbnailUrl;
    public final String string;
    public final String title;
    public final InquiryState state;
    public final String cursor;


    /**
     * Only categoryName, createDateTime, string, title and cursor are checked; a null
     * imageThumbnailUrl or state is accepted here.
     */
    public Inquiry(String categoryName, Instant createDateTime, int id, String imageThumbnailUrl, String string, String title, InquiryState state, String cursor) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.categoryName = categoryName;
        this.createDateTime = createDateTime;
        this.id = id;
        this.imageThumbnailUrl = imageThumbnailUrl;
        this.string = string;
        this.title = title;
        this.state = state;
        this.cursor = cursor;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Inquiry)) {
            return false;
        } else {
            Inquiry that = (Inquiry) other;
            if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createDateTime, that.createDateTime)) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageThumbnailUrl, that.imageThumbnailUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.string, that.string)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.state != that.state) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cursor, that.cursor);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int result = this.categoryName.hashCode() * 31;
        // The hash of createDateTime and the raw int id are folded in one step, ((r + createHash)
        // * 31 + id) * 31, so id 7 and id 8 give intermediate values 31 apart.
        result = ((((result) + this.createDateTime.hashCode()) * 31) + this.id) * 31;
        result = (((result) + this.imageThumbnailUrl.hashCode()) * 31);
        result = (((result) + this.string.hashCode()) * 31);
        result = (((result) + this.title.hashCode()) * 31);
        result = (this.state.hashCode() + result) * 31;
        // cursor is part of equality, so two instances that differ only in cursor are not equal
        // and usually hash differently.
        return this.cursor.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("Inquiry(categoryName=").append(this.categoryName).append(", createDateTime=").append(this.createDateTime)
                .append(", id=").append(this.id).append(", imageThumbnailUrl=").append(this.imageThumbnailUrl).append(", string=").append(this.string)
                .append(", title=").append(this.title).append(", state=").append(this.state).append(", cursor=").append(this.cursor).append(")").toString();
    }
}
