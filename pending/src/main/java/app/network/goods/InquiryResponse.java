package app.network.goods;

import app.date.DateTime;
import serialization.Serializable;
import text.ToStringHelper;
import app.ui.compose6.HashCodes;
import app.obritec.ui2.AddressFormKt;

@Serializable
public final class InquiryResponse {
    public static final InquiryResponseCompanion Companion = new InquiryResponseCompanion();
    public final String content;
    public final DateTime createTime;
    public final long id;
    public final String title;

    /**
     * createTime is not a constant: each construction builds a new DateTime, unlike the fixed
     * defaults of the other fields.
     */
    public InquiryResponse() {
        DateTime.Companion.getClass();
        DateTime dateTime = new DateTime(com.google.android.gms.measurement.internal.a_2.m("systemUTC().instant()"));
        this.content = "";
        this.createTime = dateTime;
        this.id = 0;
        this.title = "";
    }

    // Deserialization constructor: each bit of i marks a field that was present
    public InquiryResponse(int i, String str, DateTime dateTime, long j, String str2) {
        if ((i & 0) != 0) {
            com.bumptech.glide.e_2.V0(i, 0, NetworkGoodsMyInquiryResponseSerializer.descriptor);
            throw null;
        }
        // Bit 0 content, bit 1 createTime, bit 2 id, bit 3 title.
        if ((i & 1) == 0) {
            this.content = "";
        } else {
            this.content = str;
        }
        // An absent createTime is filled the same way as in the no-arg constructor rather than
        // left null.
        if ((i & 2) == 0) {
            DateTime.Companion.getClass();
            this.createTime = new DateTime(com.google.android.gms.measurement.internal.a_2.m("systemUTC().instant()"));
        } else {
            this.createTime = dateTime;
        }
        if ((i & 4) == 0) {
            this.id = 0;
        } else {
            this.id = j;
        }
        if ((i & 8) == 0) {
            this.title = "";
        } else {
            this.title = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InquiryResponse)) {
            return false;
        }
        InquiryResponse inquiryResponse = (InquiryResponse) obj;
        if (!AddressFormKt.safeEquals(this.content, inquiryResponse.content)) {
            return false;
        }
        // createTime takes part in equality, so responses that differ only in time are unequal.
        if (!AddressFormKt.safeEquals(this.createTime, inquiryResponse.createTime)) {
            return false;
        }
        if (this.id != inquiryResponse.id) {
            return false;
        }
        return AddressFormKt.safeEquals(this.title, inquiryResponse.title);
    }

    @Override
    public final int hashCode() {
        // id folds like Long.hashCode before joining; title is added last without the 31 weight.
        int m = HashCodes.hashCombine(this.createTime, this.content.hashCode() * 31, 31);
        long j = this.id;
        return this.title.hashCode() + ((((int) (j ^ (j >>> 32))) + m) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("NetworkGoodsMyInquiryResponse(content=");
        m.append(this.content);
        m.append(", createTime=");
        m.append(this.createTime);
        m.append(", id=");
        m.append(this.id);
        m.append(", title=");
        return ToStringHelper.appendStringAndChar(m, this.title, ")");
    }
}
