/*
 * Base for purchase errors whose message is assembled from three abstract parts that each subclass
 * supplies.
 */
package app.purchase;

public abstract class PurchaseException extends Throwable {
    /**
     * Produces the user message, a newline, then "[responseCode=-2147483648: debugMessage=empty]"
     * for FailOrder.
     */
    @Override
    public final String getMessage() {
        return getUserMessage() + "\n[responseCode=" + getResponseCode() + ": debugMessage=" + getDebugMessage() + "]";
    }

    public abstract String getDebugMessage();

    public abstract String getUserMessage();

    public abstract int getResponseCode();
}
