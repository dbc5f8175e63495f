/*
 * Event carrying the ordered goods entry for a dialog about canceling an exchange or return
 * request. Equality, hash and text all derive from that one NetworkOrderedGoods. A null value is
 * rejected by checkNotNullParameter, which throws NullPointerException.
 */
package app.goods.myorder;

import kotlin.jvm.internal.Intrinsics;

import app.network.goods.NetworkOrderedGoods;

public final class ShowExchangeReturnRequestCancelDialogEvent implements GoodsMyOrderEvent {

    public final NetworkOrderedGoods orderedGoods;

    public ShowExchangeReturnRequestCancelDialogEvent(NetworkOrderedGoods orderedGoods) {
        Intrinsics.checkNotNullParameter(orderedGoods, "orderedGoods");
        this.orderedGoods = orderedGoods;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowExchangeReturnRequestCancelDialogEvent)) {
            return false;
        }
        ShowExchangeReturnRequestCancelDialogEvent other = (ShowExchangeReturnRequestCancelDialogEvent) o;
        if (!Intrinsics.areEqual(this.orderedGoods, other.orderedGoods)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.orderedGoods.hashCode();
    }

    @Override
    public final String toString() {
        // The text label drops the Event suffix of the class name, so logs show
        // ShowExchangeReturnRequestCancelDialog.
        StringBuilder sb = new StringBuilder("ShowExchangeReturnRequestCancelDialog(orderedGoods=");
        sb.append(this.orderedGoods);
        sb.append(")");
        return sb.toString();
    }
}
