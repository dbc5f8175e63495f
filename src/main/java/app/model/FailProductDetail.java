/*
 * GalnenorError for a failure to fetch product details from the billing client, storing the
 * response code and debug text it receives and a fixed message body. Identity for equals and
 * hashCode comes from the code and the debug text alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FailProductDetail
extends GalnenorError {
    public final String message;
    public final String debugMessage;
    public final int responseCode;

    public FailProductDetail(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        // Fixed for every instance, hence excluded from equals, hashCode and toString.
        this.message = "Google Billing Client 에서 상품 정보 가져오기 실패.";
    }

    @Override
    public int getResponseCode() {
        return this.responseCode;
    }

    @Override
    public String getDebugMessage() {
        return this.debugMessage;
    }

    @Override
    public String getMessageBody() {
        return this.message;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FailProductDetail)) return false;
        FailProductDetail failProductDetail = (FailProductDetail)object;
        if (this.responseCode != failProductDetail.responseCode) return false;
        if (Intrinsics.areEqual(this.debugMessage, failProductDetail.debugMessage)) return true;
        return false;
    }

    public int hashCode() {
        // Code times 31 plus the debug text's hash; for example, code 4 gives 124 plus
        // debugMessage.hashCode().
        return this.responseCode * 31 + this.debugMessage.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("FailProductDetail(responseCode=").append(this.responseCode).append(", debugMessage=").append(this.debugMessage).append(")").toString();
    }
}
