/*
 * Pairs an inquiry's data with its response data and compares the pair by value. Each constructor
 * puts a newly built object, made with its no-argument constructor, in place of any part it is not
 * given.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import network.model.NetworkInquiryResponseData;

@Serializable
public final class InquiryDetail {
    public static final InquiryDetailCompanion Companion = new InquiryDetailCompanion();
    public final NetworkInquiryData inquiryData;
    public final NetworkInquiryResponseData inquiryResponseData;

    public InquiryDetail(int mask, NetworkInquiryData inquiryData, NetworkInquiryResponseData inquiryResponseData) {
        // No field is required, so missing fields are never reported here.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkInquiryDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each absent part gets its own new instance, so two InquiryDetail objects never share a
        // default.
        this.inquiryData = (mask & 1) == 0 ? new NetworkInquiryData() : inquiryData;
        if ((mask & 2) == 0) {
            this.inquiryResponseData = new NetworkInquiryResponseData();
        } else {
            this.inquiryResponseData = inquiryResponseData;
        }
    }

    /**
     * Gives the same result as the mask constructor with mask 0.
     */
    public InquiryDetail() {
        NetworkInquiryData networkInquiryData = new NetworkInquiryData();
        NetworkInquiryResponseData networkInquiryResponseData = new NetworkInquiryResponseData();
        this.inquiryData = networkInquiryData;
        this.inquiryResponseData = networkInquiryResponseData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InquiryDetail)) {
            return false;
        }
        InquiryDetail inquiryDetail = (InquiryDetail) other;
        // Delegates to the equals of the two part types; the response data is compared only once
        // the inquiry data matches.
        if (Intrinsics.areEqual(this.inquiryData, inquiryDetail.inquiryData)) {
            return Intrinsics.areEqual(this.inquiryResponseData, inquiryDetail.inquiryResponseData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an inquiryData hash of 2 and a response hash of 5 give 2 * 31 + 5 = 67; both
        // parts are dereferenced, so they must be non-null.
        return this.inquiryResponseData.hashCode() + (this.inquiryData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkInquiryDetail(inquiryData=" + this.inquiryData + ", inquiryResponseData=" + this.inquiryResponseData + ")";
    }
}
