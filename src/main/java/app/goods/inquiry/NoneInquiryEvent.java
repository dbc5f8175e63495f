/*
 * A stateless GoodsInquiryEvent with a shared INSTANCE: any two NoneInquiryEvent objects are
 * equal, hash to one constant and print as "None".
 */
package app.goods.inquiry;

public final class NoneInquiryEvent implements GoodsInquiryEvent {
    public static final NoneInquiryEvent INSTANCE = new NoneInquiryEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneInquiryEvent)) {
            return false;
        }
        ((NoneInquiryEvent) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return 1420952412;
    }

    public final String toString() {
        return "None";
    }
}
