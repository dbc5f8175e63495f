package app.qualania.callbacks;

import app.obritec.ui2.AddressFormKt;
import app.util.ToStringHelper;

/**
 * Event carrying the tracking content to show. Two events with the same htmlData are equal, so an
 * identical repeat compares equal to the earlier one.
 */
public final class ShowDeliveryTrackingDialog2 implements OrdersEvent
{
    public final String htmlData;

    public ShowDeliveryTrackingDialog2(String htmlData)
    {
        AddressFormKt.checkParameterNotNull(htmlData, "htmlData");
        this.htmlData = htmlData;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }


        ShowDeliveryTrackingDialog2 otherDialog = null;
        if (!(other instanceof ShowDeliveryTrackingDialog2)) {
            return false;
        }

        otherDialog = (ShowDeliveryTrackingDialog2) other;

        String htmlData = otherDialog.htmlData;
        if (!AddressFormKt.safeEquals(this.htmlData, htmlData)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        int resultHash = htmlData.hashCode();
        return resultHash;
    }

    @Override
    public final String toString()
    {
        // The printed label drops the trailing 2 of the class name.
        StringBuilder builder = new StringBuilder("ShowDeliveryTrackingDialog(htmlData=");

        String finished = ToStringHelper.appendValue(builder, htmlData, ")");
        return finished;
    }
}
