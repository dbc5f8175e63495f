package app.goods;

import app.compat.internal.ComposeUtils;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose6.HashCodes;
import hashing.ErrorRaiser;
import java.util.List;
import strings.ToStringHelper;

/**
 * Immutable value. All nine fields, including answerDate and answer, are checked non-null and
 * compared in equals.
 */
public final class GoodsMyInquiryDetail {
    public final String id;
    public final DateTime inquiryDate;
    public final MyInquiryState myInquiryState;
    public final String goodsName;
    public final String title;
    public final String content;
    public final List<String> goodsImageUrls;
    public final DateTime answerDate;
    public final String answer;

    /**
     * answerDate and answer must be non-null even when there is no answer yet.
     */
    public GoodsMyInquiryDetail(String id, DateTime inquiryDate, MyInquiryState myInquiryState, String goodsName, String title, String content, List<String> goodsImageUrls, DateTime answerDate, String answer) {
        AddressFormKt.checkParameterIsNotNull(id, "id");
        AddressFormKt.checkParameterIsNotNull(inquiryDate, "inquiryDate");
        AddressFormKt.checkParameterIsNotNull(myInquiryState, "myInquiryState");
        AddressFormKt.checkParameterIsNotNull(goodsName, "goodsName");
        AddressFormKt.checkParameterIsNotNull(title, "title");
        AddressFormKt.checkParameterIsNotNull(content, "content");
        AddressFormKt.checkParameterIsNotNull(goodsImageUrls, "goodsImageUrls");
        AddressFormKt.checkParameterIsNotNull(answerDate, "answerDate");
        AddressFormKt.checkParameterIsNotNull(answer, "answer");
        this.id = id;
        this.inquiryDate = inquiryDate;
        this.myInquiryState = myInquiryState;
        this.goodsName = goodsName;
        this.title = title;
        this.content = content;
        this.goodsImageUrls = goodsImageUrls;
        this.answerDate = answerDate;
        this.answer = answer;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsMyInquiryDetail)) {
            return false;
        }
        GoodsMyInquiryDetail goodsMyInquiryDetail = (GoodsMyInquiryDetail) other;
        if (!AddressFormKt.areEqual(this.id, goodsMyInquiryDetail.id)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.inquiryDate, goodsMyInquiryDetail.inquiryDate)) {
            return false;
        }
        // myInquiryState is compared by reference, unlike the other fields.
        if (this.myInquiryState != goodsMyInquiryDetail.myInquiryState) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.goodsName, goodsMyInquiryDetail.goodsName)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.title, goodsMyInquiryDetail.title)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.content, goodsMyInquiryDetail.content)) {
            return false;
        }
        // List equality is delegated to areEqual, so the result depends on the list's own equals.
        if (!AddressFormKt.areEqual(this.goodsImageUrls, goodsMyInquiryDetail.goodsImageUrls)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.answerDate, goodsMyInquiryDetail.answerDate)) {
            return false;
        }
        if (!AddressFormKt.areEqual(this.answer, goodsMyInquiryDetail.answer)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        // Both dates use HashCodes.hashInto and the list uses ErrorRaiser.hashInto. Order follows
        // the fields, and answer is added last.
        hash = HashCodes.hashInto(this.inquiryDate, hash, 31);
        hash = (this.myInquiryState.hashCode() + hash) * 31;
        hash = ComposeUtils.hashInto(this.goodsName, hash, 31);
        hash = ComposeUtils.hashInto(this.title, hash, 31);
        hash = ComposeUtils.hashInto(this.content, hash, 31);
        hash = ErrorRaiser.hashInto(this.goodsImageUrls, hash, 31);
        hash = HashCodes.hashInto(this.answerDate, hash, 31);
        return this.answer.hashCode() + hash;
    }

    public String toString() {
        return ToStringHelper.build(new StringBuilder("GoodsMyInquiryDetail(id=").append(this.id).append(", inquiryDate=")
                .append(this.inquiryDate).append(", myInquiryState=").append(this.myInquiryState).append(", goodsName=")
                .append(this.goodsName).append(", title=").append(this.title).append(", content=").append(this.content)
                .append(", goodsImageUrls=").append(this.goodsImageUrls).append(", answerDate=").append(this.answerDate)
                .append(", answer="), this.answer, ")");
    }
}
