/*
 * A GalnenorError built from a response code and a debug message, with a fixed string constant as
 * its message body. Equality and hashing use only responseCode and debugMessage.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserCancelError extends GalnenorError
{
    public final int responseCode;
    public final String debugMessage;
    /**
     * This holds the same constant for every instance, so leaving it out of equals and hashCode
     * loses no distinction.
     */
    public final String message;
    
    /**
     * debugMessage is not null-checked. equals tolerates null, but hashCode calls
     * debugMessage.hashCode(), so hashing needs it to be non-null.
     */
    public UserCancelError(final int responseCode, final String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.message = "\uacb0\uc81c \ud750\ub984 \uc0ac\uc6a9\uc790 \ucde8\uc18c\ub428.";
    }
    
    @Override
    public String getDebugMessage() {
        return this.debugMessage;
    }
    
    @Override
    public String getMessageBody() {
        return this.message;
    }
    
    @Override
    public int getResponseCode() {
        return this.responseCode;
    }
    
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserCancelError)) {
            return false;
        }
        final UserCancelError userCancelError = (UserCancelError)o;
        return this.responseCode == userCancelError.responseCode && Intrinsics.areEqual(this.debugMessage, userCancelError.debugMessage);
    }
    
    @Override
    public int hashCode() {
        // Example: responseCode 1 with debugMessage "" hashes to 1 * 31 + 0 = 31.
        return this.responseCode * 31 + this.debugMessage.hashCode();
    }
    
    @Override
    public String toString() {
        return "UserCancel(responseCode=" + this.responseCode + ", debugMessage=" + this.debugMessage + ")";
    }
}
