/*
 * OrderEvent carrying a non-null htmlData string; equality and hash depend on htmlData alone, so
 * two instances with the same text are equal and interchangeable as OrderDetailUiState.event.
 */
package app.qualania.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDeliveryTrackingDialog implements OrderEvent {
    public final String htmlData;

    public ShowDeliveryTrackingDialog(String htmlData) {
        // Throws on a null htmlData, which lets hashCode call htmlData.hashCode() without a check.
        Intrinsics.checkNotNullParameter(htmlData, "htmlData");
        this.htmlData = htmlData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDeliveryTrackingDialog) || !Intrinsics.areEqual(this.htmlData, ((ShowDeliveryTrackingDialog) other).htmlData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.htmlData.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShowDeliveryTrackingDialog(htmlData=").append(this.htmlData).append(")").toString();
    }
}
