package app.taldavan;


/**
 * An orders screen event that carries HTML content for a delivery tracking dialog. Two events are
 * equal when their HTML strings are equal.
 */
public final class ShowDeliveryTrackingDialog implements GoodsMyOrdersEvent {
    public final String htmlData;

    public ShowDeliveryTrackingDialog(String htmlData) {
        super();
        // Rejects null here, so hashCode and equals can read htmlData directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(htmlData, "htmlData");
        this.htmlData = htmlData;
    }

    @Override
    public final String toString() {
        return "ShowDeliveryTrackingDialog(htmlData=" + this.htmlData + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is the string's hash, which matches the string comparison in equals.
        return this.htmlData.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowDeliveryTrackingDialog)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.htmlData, ((ShowDeliveryTrackingDialog)object).htmlData)) {
            return false;
        }
        return true;
    }
}
