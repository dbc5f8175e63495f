package app.model2;

import app.date.DateTime;
import app.ui.compose6.HashCodes;
import java.util.ArrayList;
import java.util.List;
import strings.ToStringHelper;
import app.obritec.ui2.AddressFormKt;

/**
 * Only content, createDateTime and title are checked. The image list may be null, and equals and
 * hashCode accept that.
 */
public final class InquiryResponseData {
    public final String content;
    public final DateTime createDateTime;
    public final int id;
    public final List<InquiryImage> inquiryImageList;
    public final String title;

    /**
     * The list is stored as passed, without a copy, so later changes to it change equals and
     * hashCode.
     */
    public InquiryResponseData(String content, DateTime createDateTime, int id, ArrayList<InquiryImage> inquiryImageList, String title) {
        AddressFormKt.checkParameterNotNull(content, "content");
        AddressFormKt.checkParameterNotNull(createDateTime, "createDateTime");
        AddressFormKt.checkParameterNotNull(title, "title");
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
            if (!AddressFormKt.safeEquals(this.content, inquiryResponseData.content) || !AddressFormKt.safeEquals(this.createDateTime, inquiryResponseData.createDateTime) || this.id != inquiryResponseData.id || !AddressFormKt.safeEquals(this.inquiryImageList, inquiryResponseData.inquiryImageList) || !AddressFormKt.safeEquals(this.title, inquiryResponseData.title)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = HashCodes.hashObjectCombine(this.createDateTime, this.content.hashCode() * 31, 31);
        int i = this.id;
        List<InquiryImage> list = this.inquiryImageList;
        // Fields combine as content, createDateTime, id, images, title. A null image list adds 0.
        // For example, id 4 adds 4 before the multiply by 31.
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
        return ToStringHelper.appendStringAndChar(builder, this.title, ")");
    }
}
