package goods.myerc.event;

import app.obritec.ui2.AddressFormKt;
import app.text.ToStringHelper;

/**
 * Event carrying the HTML for the tracking dialog. Equality and hash depend only on htmlData, so
 * identical HTML compares equal.
 */
public final class ShowDeliveryTrackingDialog implements DeliveryEvent {
    public final String htmlData;

    public ShowDeliveryTrackingDialog(String htmlData) {
        // Null HTML is rejected, since hashCode dereferences it.
        AddressFormKt.checkParameterNotNull(htmlData, "htmlData");
        this.htmlData = htmlData;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowDeliveryTrackingDialog)) return false;
        ShowDeliveryTrackingDialog other = (ShowDeliveryTrackingDialog) o;
        if (!AddressFormKt.safeEquals(this.htmlData, other.htmlData)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return htmlData.hashCode();
    }

    @Override public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("ShowDeliveryTrackingDialog(htmlData="), htmlData, ")");
    }
}
