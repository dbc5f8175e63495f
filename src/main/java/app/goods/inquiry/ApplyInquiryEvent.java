/*
 * A stateless GoodsInquiryEvent with a shared INSTANCE: any two ApplyInquiryEvent objects are
 * equal, hash to one constant and print as "ApplyInquiry".
 */
package app.goods.inquiry;

public final class ApplyInquiryEvent implements GoodsInquiryEvent {
    public static final ApplyInquiryEvent INSTANCE = new ApplyInquiryEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyInquiryEvent)) {
            return false;
        }
        ((ApplyInquiryEvent) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return -1323207011;
    }

    public final String toString() {
        return "ApplyInquiry";
    }
}
