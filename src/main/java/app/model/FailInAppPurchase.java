/*
 * GalnenorError for a failed in-app purchase, holding the response code and debug text passed in
 * plus a fixed Korean message body. Two instances are equal when code and debug text match; the
 * message never affects equality, hashing or toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FailInAppPurchase
extends GalnenorError {
    public final String message;
    public final String debugMessage;
    public final int responseCode;

    public FailInAppPurchase(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        // Same message for every instance, which is why only code and debug text identify one.
        this.message = "인앱 상품 구매 실패.";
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
        if (!(object instanceof FailInAppPurchase)) return false;
        FailInAppPurchase failInAppPurchase = (FailInAppPurchase)object;
        if (this.responseCode != failInAppPurchase.responseCode) return false;
        if (Intrinsics.areEqual(this.debugMessage, failInAppPurchase.debugMessage)) return true;
        return false;
    }

    public int hashCode() {
        // For response code 7 the result is 217 plus debugMessage.hashCode().
        return this.responseCode * 31 + this.debugMessage.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("FailInAppPurchase(responseCode=").append(this.responseCode).append(", debugMessage=").append(this.debugMessage).append(")").toString();
    }
}
