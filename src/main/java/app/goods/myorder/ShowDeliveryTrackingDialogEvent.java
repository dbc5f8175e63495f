/*
 * Event carrying delivery tracking content as an HTML string. Equality and hash use the full
 * string, so two events are equal only when their HTML text matches exactly, and null text is
 * rejected.
 */
package app.goods.myorder;

import kotlin.jvm.internal.Intrinsics;


/**
 * 배송조회 다이얼로그 출력 (HTML 데이터)
 */
public final class ShowDeliveryTrackingDialogEvent implements GoodsMyOrderEvent {

    public final String htmlData;

    public ShowDeliveryTrackingDialogEvent(String htmlData) {
        Intrinsics.checkNotNullParameter(htmlData, "htmlData");
        this.htmlData = htmlData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowDeliveryTrackingDialogEvent)) {
            return false;
        }
        ShowDeliveryTrackingDialogEvent other = (ShowDeliveryTrackingDialogEvent) o;
        if (!Intrinsics.areEqual(this.htmlData, other.htmlData)) {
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
        // The whole HTML text is copied into the result, so the output grows with the content.
        return new StringBuilder("ShowDeliveryTrackingDialog(htmlData=").append(this.htmlData).append(")").toString();
    }
}
