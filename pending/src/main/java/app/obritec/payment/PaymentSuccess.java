/*
 * Singleton PaymentState whose instances all compare equal, share a fixed hash and print as
 * PaymentSuccess; use INSTANCE.
 */
package app.obritec.payment;

public final class PaymentSuccess implements PaymentState {
    public static final PaymentSuccess INSTANCE = new PaymentSuccess();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentSuccess);
    }

    public int hashCode() {
        return 1313848993;
    }

    public String toString() {
        return "PaymentSuccess";
    }
}
