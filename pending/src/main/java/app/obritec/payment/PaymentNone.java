/*
 * Singleton PaymentState: every instance compares equal and shares a fixed hash, and toString
 * gives None, not the class name.
 */
package app.obritec.payment;

public final class PaymentNone implements PaymentState {
    public static final PaymentNone INSTANCE = new PaymentNone();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentNone);
    }

    public int hashCode() {
        return -610086980;
    }

    public String toString() {
        return "None";
    }
}
