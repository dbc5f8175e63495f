/*
 * Singleton purchase error with a fixed Korean user message, debug text "empty" and response code
 * Integer.MIN_VALUE. PurchaseException.getMessage combines the three.
 */
package app.purchase;

public final class FailOrder
        extends PurchaseException {
    public static final FailOrder INSTANCE;
    public static final int responseCode = Integer.MIN_VALUE;
    public static final String debugMessage = "empty";
    public static final String userMessage = "인앱 상품 구매정보 별빛서버 전송 실패";

    static {
        // Built once in the static initializer. The fields above are compile-time constants, so
        // they already hold their values when it runs.
        INSTANCE = new FailOrder();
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

    @Override
    public final boolean equals(Object obj) {
        // Every FailOrder counts as equal, and hashCode returns one constant, so the two stay
        // consistent.
        return this == obj || obj instanceof FailOrder;
    }

    @Override
    public final int hashCode() {
        return 1670480841;
    }

    @Override
    public final String toString() {
        return "FailOrder";
    }
}
