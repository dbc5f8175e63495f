/*
 * GalnenorError for a failure to launch the billing purchase flow, keeping the response code and
 * debug text it was given and a fixed message body. The getters return these as stored, and
 * equality and hashing rely only on the code and the debug text.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FailLaunchBilling
extends GalnenorError {
    public final String message;
    public final String debugMessage;
    public final int responseCode;

    public FailLaunchBilling(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        // Constant text, so it plays no part in equals, hashCode or toString.
        this.message = "Google Billing Client 구매 흐름 실행 실패.";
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
        if (!(object instanceof FailLaunchBilling)) return false;
        FailLaunchBilling failLaunchBilling = (FailLaunchBilling)object;
        if (this.responseCode != failLaunchBilling.responseCode) return false;
        if (Intrinsics.areEqual(this.debugMessage, failLaunchBilling.debugMessage)) return true;
        return false;
    }

    public int hashCode() {
        // Code times 31 plus the debug text's hash: code 1 yields 31 plus debugMessage.hashCode().
        return this.responseCode * 31 + this.debugMessage.hashCode();
    }

    public String toString() {
        return new StringBuilder().append("FailLaunchBilling(responseCode=").append(this.responseCode).append(", debugMessage=").append(this.debugMessage).append(")").toString();
    }
}
