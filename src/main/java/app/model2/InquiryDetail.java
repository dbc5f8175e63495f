/*
 * Pairs an inquiry with its response; either part may be null, and equality and hashing are
 * null-safe over both.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryDetail {
    public final InquiryData inquiryData;
    public final InquiryResponseData inquiryResponseData;

    /**
     * Neither argument is null-checked, so either or both fields may be null.
     */
    public InquiryDetail(InquiryData inquiryData, InquiryResponseData inquiryResponseData) {
        this.inquiryData = inquiryData;
        this.inquiryResponseData = inquiryResponseData;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InquiryDetail)) {
                return false;
            }
            InquiryDetail inquiryDetail = (InquiryDetail) other;
            if (!Intrinsics.areEqual(this.inquiryData, inquiryDetail.inquiryData) || !Intrinsics.areEqual(this.inquiryResponseData, inquiryDetail.inquiryResponseData)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        InquiryData inquiryData = this.inquiryData;
        int i = 0;
        // A null part counts as 0: the inquiry hash is multiplied by 31 and the response hash is
        // added. Two null parts give 0, and a lone response with hash h gives h.
        int hashCode = (inquiryData == null ? 0 : inquiryData.hashCode()) * 31;
        InquiryResponseData inquiryResponseData = this.inquiryResponseData;
        if (inquiryResponseData != null) {
            i = inquiryResponseData.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InquiryDetail(inquiryData=");
        builder.append(this.inquiryData);
        builder.append(", inquiryResponseData=");
        builder.append(this.inquiryResponseData);
        builder.append(")");
        return builder.toString();
    }
}
