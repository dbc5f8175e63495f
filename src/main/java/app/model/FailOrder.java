/*
 * Single stateless GalnenorError with a shared instance; its response code is the smallest int,
 * its debug text is "empty" and its message is fixed. Every FailOrder equals every other, and all
 * share one hash.
 */
package app.model;

public final class FailOrder
extends GalnenorError {

    public static final FailOrder instance = new FailOrder();
    /**
     * Same code and debug text that HasNoProductDetail uses.
     */
    public static final int responseCode = Integer.MIN_VALUE;
    public static final String debugMessage = "empty";
    public static final String message = "인앱 상품 구매정보 예시서버 전송 실패";

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String getMessageBody() {
        return message;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof FailOrder) return true;
        return false;
    }

    public int hashCode() {
        return -806943597;
    }

    public String toString() {
        return "FailOrder";
    }
}
