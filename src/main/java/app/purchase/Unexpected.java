/*
 * Singleton catch-all purchase error with a fixed Korean user message, debug text "empty" and
 * response code Integer.MIN_VALUE, formatted by PurchaseException.getMessage.
 */
package app.purchase;

public final class Unexpected extends PurchaseException {

    /**
     * Created before the static block assigns the fields below. This works because the getters
     * read those fields at call time, not in the constructor.
     */
    public static final Unexpected INSTANCE = new Unexpected();
    public static final int responseCode;
    public static final String debugMessage;
    public static final String userMessage;

    static {
        responseCode = Integer.MIN_VALUE;
        debugMessage = "empty";
        userMessage = "기타 에러";
    }

    @Override
    public final String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public final String getUserMessage() {
        return userMessage;
    }

    @Override
    public final int getResponseCode() {
        return responseCode;
    }

    /**
     * Any Unexpected is equal to any other, matching the constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unexpected)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -112932232;
    }

    @Override
    public final String toString() {
        return "Unexpected";
    }
}
