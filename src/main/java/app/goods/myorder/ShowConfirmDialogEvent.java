/*
 * Event asking for a confirm dialog about one ordered goods entry. It wraps a non-null
 * NetworkOrderedGoods, and equality, hash and text all come from that single value, so two events
 * for equal goods are equal.
 */
package app.goods.myorder;

import kotlin.jvm.internal.Intrinsics;

import app.network.goods.NetworkOrderedGoods;

/**
 * 확인 다이얼로그 출력
 */
public final class ShowConfirmDialogEvent implements GoodsMyOrderEvent {

    public final NetworkOrderedGoods orderedGoods;

    public ShowConfirmDialogEvent(NetworkOrderedGoods orderedGoods) {
        Intrinsics.checkNotNullParameter(orderedGoods, "orderedGoods");
        this.orderedGoods = orderedGoods;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowConfirmDialogEvent)) {
            return false;
        }
        ShowConfirmDialogEvent other = (ShowConfirmDialogEvent) o;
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
        // The text label is ShowConfirmDialog, without the Event suffix of the class name.
        StringBuilder sb = new StringBuilder("ShowConfirmDialog(orderedGoods=");
        sb.append(this.orderedGoods);
        sb.append(")");
        return sb.toString();
    }
}
