/*
 * GalnenorError for a failed billing client setup, carrying the response code and debug text it
 * was built with and a fixed Korean message body. Equality and hashing use only responseCode and
 * debugMessage, since the message is the same for every instance.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FailBillingClientSetup
extends GalnenorError {
    public final String message;
    public final String debugMessage;
    public final int responseCode;

    public FailBillingClientSetup(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        // The message is a constant, so it is left out of equals, hashCode and toString.
        this.message = "결제 클라이언트 Setup 실패.";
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
        if (!(object instanceof FailBillingClientSetup)) return false;
        FailBillingClientSetup failBillingClientSetup = (FailBillingClientSetup)object;
        if (this.responseCode != failBillingClientSetup.responseCode) return false;
        if (Intrinsics.areEqual(this.debugMessage, failBillingClientSetup.debugMessage)) return true;
        return false;
    }

    public int hashCode() {
        // responseCode times 31 plus the debug text's hash; for example, code 2 gives 62 plus
        // debugMessage.hashCode().
        return this.responseCode * 31 + this.debugMessage.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("FailBillingClientSetup(responseCode=").append(this.responseCode).append(", debugMessage=").append(this.debugMessage).append(")").toString();
    }
}
