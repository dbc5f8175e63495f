/*
 * Holds one inquiry: a category name, content, state, creation instant, numeric id, an optional
 * image list, an extra string and a title. Values are fixed at construction, and the list is kept
 * as the reference passed in. equals and hashCode cover all eight fields, so two records match
 * only if every field is equal, including each image in list order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import java.util.ArrayList;
import java.util.List;

public final class InquiryData {
    public final String categoryName;
    public final String content;
    public final Instant createDateTime;
    public final int id;
    public final List<InquiryImage> inquiryImageList;
    public final InquiryState state;
    public final String string;
    public final String title;

    /**
     * The four strings and the instant are null-checked. state and inquiryImageList are not. A
     * null list is handled by equals and hashCode, but hashCode needs state non-null.
     */
    public InquiryData(String categoryName, String content, InquiryState state, Instant createDateTime, int id, ArrayList<InquiryImage> inquiryImageList, String string, String title) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(title, "title");
        this.categoryName = categoryName;
        this.content = content;
        this.state = state;
        this.createDateTime = createDateTime;
        this.id = id;
        this.inquiryImageList = inquiryImageList;
        this.string = string;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InquiryData)) {
                return false;
            }
            InquiryData inquiryData = (InquiryData) other;
            // state is compared with != rather than areEqual, so it matches only the same
            // instance.
            if (!Intrinsics.areEqual(this.categoryName, inquiryData.categoryName) || !Intrinsics.areEqual(this.content, inquiryData.content) || this.state != inquiryData.state || !Intrinsics.areEqual(this.createDateTime, inquiryData.createDateTime) || this.id != inquiryData.id || !Intrinsics.areEqual(this.inquiryImageList, inquiryData.inquiryImageList) || !Intrinsics.areEqual(this.string, inquiryData.string) || !Intrinsics.areEqual(this.title, inquiryData.title)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined with the 31-multiplier pattern in the order categoryName, content,
        // state, createDateTime, id, list, string, title; a null list adds 0.
        int hashCode = ((((this.state.hashCode() + (((this.categoryName.hashCode() * 31) + this.content.hashCode()) * 31)) * 31) + this.createDateTime.hashCode()) * 31);
        int i = this.id;
        List<InquiryImage> list = this.inquiryImageList;
        return this.title.hashCode() + ((((((hashCode + i) * 31) + (list == null ? 0 : list.hashCode())) * 31) + this.string.hashCode()) * 31);
    }

    /**
     * Fields are printed in constructor order, not in field declaration order.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("InquiryData(categoryName=");
        builder.append(this.categoryName);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", createDateTime=");
        builder.append(this.createDateTime);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", inquiryImageList=");
        builder.append(this.inquiryImageList);
        builder.append(", string=");
        builder.append(this.string);
        builder.append(", title=");
        return builder.append(this.title).append(")").toString();
    }
}
