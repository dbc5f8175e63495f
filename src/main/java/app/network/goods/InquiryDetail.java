/*
 * Serializable pairing of an inquiry's content with its response, compared by value through the
 * nested objects' own equals. Absent parts are filled with freshly built empty nested objects
 * rather than null, in both the no-argument constructor and the presence-mask constructor. Because
 * InquiryResponse's empty constructor stamps the current time, two empty details built at
 * different moments can compare unequal.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class InquiryDetail {
    public static final NetworkRefundCompanion Companion = new NetworkRefundCompanion();
    public final NetworkGoodsMyInquiryContent inquiry;
    public final InquiryResponse response;

    /**
     * Each instance gets its own nested objects, so no two details share a default inquiry or
     * response.
     */
    public InquiryDetail() {
        this.inquiry = new NetworkGoodsMyInquiryContent();
        this.response = new InquiryResponse();
    }

    // Deserialization constructor: each bit of i marks a field that was present
    public InquiryDetail(int i, NetworkGoodsMyInquiryContent networkGoodsMyInquiryContent, InquiryResponse inquiryResponse) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkGoodsMyInquiryDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is inquiry and bit 2 is response. A missing part becomes a newly constructed
        // object, so hashCode and toString can call methods on both fields.
        if ((i & 1) == 0) {
            this.inquiry = new NetworkGoodsMyInquiryContent();
        } else {
            this.inquiry = networkGoodsMyInquiryContent;
        }
        if ((i & 2) == 0) {
            this.response = new InquiryResponse();
        } else {
            this.response = inquiryResponse;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InquiryDetail)) {
            return false;
        }
        InquiryDetail inquiryDetail = (InquiryDetail) obj;
        if (!java.util.Objects.equals(this.inquiry, inquiryDetail.inquiry)) {
            return false;
        }
        return java.util.Objects.equals(this.response, inquiryDetail.response);
    }

    @Override
    public final int hashCode() {
        // Equal to inquiry.hashCode() * 31 + response.hashCode(), which matches the order that
        // equals compares them in.
        return this.response.hashCode() + (this.inquiry.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("NetworkGoodsMyInquiryDetail(inquiry=");
        m.append(this.inquiry);
        m.append(", response=");
        m.append(this.response);
        m.append(")");
        return m.toString();
    }
}
