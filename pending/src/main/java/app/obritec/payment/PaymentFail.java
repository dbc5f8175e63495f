/*
 * Singleton PaymentState whose instances all compare equal, share a fixed hash and print as
 * PaymentFail; use INSTANCE.
 */
package app.obritec.payment;

public final class PaymentFail implements PaymentState {
    public static final PaymentFail INSTANCE = new PaymentFail();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentFail);
    }

    public int hashCode() {
        return -1819210432;
    }

    public String toString() {
        return "PaymentFail";
    }
}
