/*
 * OrdersEvent carrying one non-null HTML string. Two instances are equal when their strings are
 * equal.
 */
package app.qualania.callbacks;


public final class ShowDeliveryTrackingDialog2 implements OrdersEvent
{
    public final String htmlData;

    public ShowDeliveryTrackingDialog2(String htmlData)
    {
        // Rejects null before storing, so hashCode can call htmlData.hashCode() without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(htmlData, "htmlData");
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.htmlData, htmlData)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Uses the string's hash directly, which matches equals because equals compares only
        // htmlData.
        int resultHash = htmlData.hashCode();
        return resultHash;
    }

    @Override
    public final String toString()
    {
        // The printed prefix is ShowDeliveryTrackingDialog without the trailing 2, so log text
        // does not match the class name exactly.
        StringBuilder builder = new StringBuilder("ShowDeliveryTrackingDialog(htmlData=");

        String finished = builder.append(htmlData).append(")").toString();
        return finished;
    }
}
