/*
 * Immutable screen state for one order's detail: the order detail, the pending event, the order's
 * rewards and the network error state. The constructor rejects null for all four. copy derives a
 * new state from an old one by mask. equals, hashCode and toString cover the four fields in
 * declaration order.
 */
package app.goods.myorder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.payment.ui.NetworkErrorState;

import app.goods.MyOrderDetail;


/**
 * 상품 구매주문정보
 */
public final class GoodsMyOrderDetailUiState {

    public final MyOrderDetail goodsMyOrderDetail;
    public final GoodsMyOrderEvent event;
    /**
     * Raw List with an unchecked element type. equals compares it with List.equals, which is
     * element-wise and order-sensitive.
     */
    public final List orderRewards;
    public final NetworkErrorState networkErrorState;

    public GoodsMyOrderDetailUiState(MyOrderDetail goodsMyOrderDetail, GoodsMyOrderEvent event, List orderRewards, NetworkErrorState networkErrorState) {
        Intrinsics.checkNotNullParameter(goodsMyOrderDetail, "goodsMyOrderDetail");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(orderRewards, "orderRewards");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.goodsMyOrderDetail = goodsMyOrderDetail;
        this.event = event;
        this.orderRewards = orderRewards;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Mask bits choose which fields come from state instead of the arguments: 1 is
     * goodsMyOrderDetail, 2 is event, 4 is orderRewards and 8 is networkErrorState. For example,
     * mask 13 (1 + 4 + 8) keeps everything but the event, so only the passed event replaces it.
     * Arguments for kept fields are ignored.
     */
    public static GoodsMyOrderDetailUiState copy(GoodsMyOrderDetailUiState state, MyOrderDetail goodsMyOrderDetail, GoodsMyOrderEvent event, List orderRewards, NetworkErrorState networkErrorState, int mask) {
        if ((mask & 1) != 0) {
            goodsMyOrderDetail = state.goodsMyOrderDetail;
        }
        if ((mask & 2) != 0) {
            event = state.event;
        }
        if ((mask & 4) != 0) {
            orderRewards = state.orderRewards;
        }
        if ((mask & 8) != 0) {
            networkErrorState = state.networkErrorState;
        }
        // When every mask bit is clear, this is the step that throws NullPointerException for a
        // null state.
        state.getClass();
        // A null argument left in place by a clear mask bit fails here, before construction.
        Intrinsics.checkNotNullParameter(goodsMyOrderDetail, "goodsMyOrderDetail");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(orderRewards, "orderRewards");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        return new GoodsMyOrderDetailUiState(goodsMyOrderDetail, event, orderRewards, networkErrorState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoodsMyOrderDetailUiState)) {
            return false;
        }
        GoodsMyOrderDetailUiState other = (GoodsMyOrderDetailUiState) o;
        MyOrderDetail obj = this.goodsMyOrderDetail;
        MyOrderDetail obj3 = other.goodsMyOrderDetail;
        if (!Intrinsics.areEqual(obj, obj3)) {
            return false;
        }
        GoodsMyOrderEvent iFace = this.event;
        GoodsMyOrderEvent iFace2 = other.event;
        if (!Intrinsics.areEqual(iFace, iFace2)) {
            return false;
        }
        List list = this.orderRewards;
        List list2 = other.orderRewards;
        if (!Intrinsics.areEqual(list, list2)) {
            return false;
        }
        NetworkErrorState state = this.networkErrorState;
        NetworkErrorState state2 = other.networkErrorState;
        if (!Intrinsics.areEqual(state, state2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31: ((h(detail) * 31 + h(event)) * 31 + h(rewards)) * 31 +
        // h(networkErrorState).
        int cmp = this.goodsMyOrderDetail.hashCode() * 31;
        cmp = (this.event.hashCode() + cmp) * 31;
        int cmp2 = (this.orderRewards.hashCode() + cmp) * 31;
        return this.networkErrorState.hashCode() + cmp2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoodsMyOrderDetailUiState(goodsMyOrderDetail=");
        sb.append(this.goodsMyOrderDetail);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", orderRewards=");
        sb.append(this.orderRewards);
        sb.append(", networkErrorState=");
        sb.append(this.networkErrorState);
        sb.append(")");
        return sb.toString();
    }
}
