/*
 * A singleton GalnenorError for unclassified failures. It has a fixed body string, the debug
 * message "empty" and the response code Integer.MIN_VALUE. Every UnexpectedError equals every
 * other one and shares one constant hash.
 */
package app.model;

public final class UnexpectedError extends GalnenorError
{
    public static final UnexpectedError INSTANCE;
    public static final int code;
    public static final String emptyMessage = "empty";
    public static final String otherErrorMessage;
    
    static {
        // The getters read the static fields each time they are called. Creating INSTANCE before
        // code and otherErrorMessage are assigned therefore does not change what they return once
        // class initialization finishes.
        INSTANCE = new UnexpectedError();
        code = Integer.MIN_VALUE;
        otherErrorMessage = "\uae30\ud0c0 \uc5d0\ub7ec";
    }
    
    @Override
    public String getDebugMessage() {
        return UnexpectedError.emptyMessage;
    }
    
    @Override
    public String getMessageBody() {
        return UnexpectedError.otherErrorMessage;
    }
    
    @Override
    public int getResponseCode() {
        return UnexpectedError.code;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnexpectedError)) {
            return false;
        }
        final UnexpectedError unexpectedError = (UnexpectedError)o;
        return true;
    }
    
    @Override
    public int hashCode() {
        return 396321518;
    }
    
    @Override
    public String toString() {
        return "Unexpected";
    }
}
