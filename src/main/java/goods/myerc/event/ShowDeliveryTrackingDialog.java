/*
 * Delivery event that carries non-null HTML data for a tracking dialog. Two instances are equal
 * when their HTML strings are equal, and the hash and text form come from that string alone.
 */
package goods.myerc.event;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDeliveryTrackingDialog implements DeliveryEvent {
    public final String htmlData;

    /**
     * A null htmlData throws at construction, which lets hashCode call htmlData.hashCode without a
     * null check.
     */
    public ShowDeliveryTrackingDialog(String htmlData) {
        Intrinsics.checkNotNullParameter(htmlData, "htmlData");
        this.htmlData = htmlData;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowDeliveryTrackingDialog)) return false;
        ShowDeliveryTrackingDialog other = (ShowDeliveryTrackingDialog) o;
        if (!Intrinsics.areEqual(this.htmlData, other.htmlData)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return htmlData.hashCode();
    }

    @Override public final String toString() {
        return "ShowDeliveryTrackingDialog(htmlData=" + htmlData + ")";
    }
}
