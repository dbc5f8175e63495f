/*
 * Holds a reply to an inquiry: content, creation instant, numeric id, an optional image list and a
 * title, all fixed at construction. equals and hashCode cover all five fields and treat a null
 * image list as its own value, which hashes to 0.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import java.util.ArrayList;
import java.util.List;

public final class InquiryResponseData {
    public final String content;
    public final Instant createDateTime;
    public final int id;
    public final List<InquiryImage> inquiryImageList;
    public final String title;

    /**
     * content, createDateTime and title are checked for null; inquiryImageList is stored as given
     * and may be null.
     */
    public InquiryResponseData(String content, Instant createDateTime, int id, ArrayList<InquiryImage> inquiryImageList, String title) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
        Intrinsics.checkNotNullParameter(title, "title");
        this.content = content;
        this.createDateTime = createDateTime;
        this.id = id;
        this.inquiryImageList = inquiryImageList;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InquiryResponseData)) {
                return false;
            }
            InquiryResponseData inquiryResponseData = (InquiryResponseData) other;
            // areEqual treats two null lists as equal, but a null list and an empty one as
            // different.
            if (!Intrinsics.areEqual(this.content, inquiryResponseData.content) || !Intrinsics.areEqual(this.createDateTime, inquiryResponseData.createDateTime) || this.id != inquiryResponseData.id || !Intrinsics.areEqual(this.inquiryImageList, inquiryResponseData.inquiryImageList) || !Intrinsics.areEqual(this.title, inquiryResponseData.title)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines content, createDateTime, id, list and title, multiplying by 31 at each step. An
        // empty list adds 1, since an empty list's hash is 1, and a null one adds 0.
        int hashCode = (((this.content.hashCode() * 31) + this.createDateTime.hashCode()) * 31);
        int i = this.id;
        List<InquiryImage> list = this.inquiryImageList;
        return this.title.hashCode() + ((((hashCode + i) * 31) + (list == null ? 0 : list.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InquiryResponseData(content=");
        builder.append(this.content);
        builder.append(", createDateTime=");
        builder.append(this.createDateTime);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", inquiryImageList=");
        builder.append(this.inquiryImageList);
        builder.append(", title=");
        return builder.append(this.title).append(")").toString();
    }
}
