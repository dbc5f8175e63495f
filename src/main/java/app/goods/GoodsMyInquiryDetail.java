/*
 * Immutable detail of one inquiry: the question side (id, inquiryDate, goodsName, title, content,
 * image URL list), its MyInquiryState, and an answer with answerDate. The constructor demands all
 * nine values non-null, answer and answerDate included, so building one always requires some
 * answer and answerDate. equals, hashCode and toString cover all nine fields in declaration order.
 */
package app.goods;

import kotlinx.datetime.Instant;
import java.util.List;

public final class GoodsMyInquiryDetail {
    public final String id;
    public final Instant inquiryDate;
    public final MyInquiryState myInquiryState;
    public final String goodsName;
    public final String title;
    public final String content;
    public final List<String> goodsImageUrls;
    public final Instant answerDate;
    public final String answer;

    /**
     * Each check throws on null before any field is assigned; goodsImageUrls may be empty, and the
     * list reference is kept as passed, so later changes to that list show up in equals and
     * hashCode.
     */
    public GoodsMyInquiryDetail(String id, Instant inquiryDate, MyInquiryState myInquiryState, String goodsName, String title, String content, List<String> goodsImageUrls, Instant answerDate, String answer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inquiryDate, "inquiryDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myInquiryState, "myInquiryState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsName, "goodsName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsImageUrls, "goodsImageUrls");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answerDate, "answerDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answer, "answer");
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, goodsMyInquiryDetail.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inquiryDate, goodsMyInquiryDetail.inquiryDate)) {
            return false;
        }
        // MyInquiryState is the one field compared by reference instead of with equals.
        if (this.myInquiryState != goodsMyInquiryDetail.myInquiryState) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goodsName, goodsMyInquiryDetail.goodsName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, goodsMyInquiryDetail.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, goodsMyInquiryDetail.content)) {
            return false;
        }
        // List equality compares elements in order, so the same URLs in another order count as
        // different.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goodsImageUrls, goodsMyInquiryDetail.goodsImageUrls)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.answerDate, goodsMyInquiryDetail.answerDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.answer, goodsMyInquiryDetail.answer)) {
            return false;
        }
        return true;
    }

    /**
     * Factor-31 chain over the nine fields in declaration order, matching equals, so equal details
     * hash alike; Objects.hashCode on these required fields gives the same value as calling
     * hashCode directly.
     */
    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = (java.util.Objects.hashCode(this.inquiryDate) + hash) * 31;
        hash = (this.myInquiryState.hashCode() + hash) * 31;
        hash = (java.util.Objects.hashCode(this.goodsName) + hash) * 31;
        hash = (java.util.Objects.hashCode(this.title) + hash) * 31;
        hash = (java.util.Objects.hashCode(this.content) + hash) * 31;
        hash = (java.util.Objects.hashCode(this.goodsImageUrls) + hash) * 31;
        hash = (java.util.Objects.hashCode(this.answerDate) + hash) * 31;
        // answer is added last without a further multiply.
        return this.answer.hashCode() + hash;
    }

    public String toString() {
        // Builds name=value pairs in declaration order; the Instants and the list print through
        // their own toString.
        return new StringBuilder("GoodsMyInquiryDetail(id=").append(this.id).append(", inquiryDate=")
                .append(this.inquiryDate).append(", myInquiryState=").append(this.myInquiryState).append(", goodsName=")
                .append(this.goodsName).append(", title=").append(this.title).append(", content=").append(this.content)
                .append(", goodsImageUrls=").append(this.goodsImageUrls).append(", answerDate=").append(this.answerDate)
                .append(", answer=").append(this.answer).append(")").toString();
    }
}
