/*
 * Immutable screen state for an order detail: the detail, policy HTML, reward list, current
 * OrderEvent and an lj.e0_2 error state, each rejected when null. copy$default builds a changed
 * copy from a bit mask, and equals, hashCode and toString treat the five fields as the value.
 */
package app.qualania.callbacks;

import app.galnenor.model.OrderDetail;

import java.util.List;

import app.obritec.ui2.Intrinsics;

public final class OrderDetailUiState {
    public final List orderRewards;
    public final OrderDetail orderDetail;
    public final String aboutPolicyHtml;
    public final lj.e0_2 networkErrorState;
    public final OrderEvent event;

    /**
     * Parameter order differs from field order: orderRewards comes third, after aboutPolicyHtml,
     * and event fourth.
     */
    public OrderDetailUiState(OrderDetail orderDetail, String aboutPolicyHtml, List orderRewards, OrderEvent event, lj.e0_2 networkErrorState) {
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
        Intrinsics.checkNotNullParameter(aboutPolicyHtml, "aboutPolicyHtml");
        Intrinsics.checkNotNullParameter(orderRewards, "orderRewards");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.orderDetail = orderDetail;
        this.aboutPolicyHtml = aboutPolicyHtml;
        this.orderRewards = orderRewards;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Each set mask bit keeps the existing field: 1 orderDetail, 2 aboutPolicyHtml, 4
     * orderRewards, 8 event, 16 networkErrorState. Example: mask 23 (1+2+4+16) with a new event
     * replaces only the event. The null checks run after the mask is applied, so a null passed for
     * a replaced field throws, while a null for a kept field is ignored.
     */
    public static OrderDetailUiState copy$default(OrderDetailUiState state, OrderDetail orderDetail, String str, List list, OrderEvent orderEvent, lj.e0_2 errorState, int i) {
        orderDetail = (i & 1) != 0 ? state.orderDetail : orderDetail;
        str = (i & 2) != 0 ? state.aboutPolicyHtml : str;
        list = (i & 4) != 0 ? state.orderRewards : list;
        orderEvent = (i & 8) != 0 ? state.event : orderEvent;
        errorState = (i & 16) != 0 ? state.networkErrorState : errorState;
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
        Intrinsics.checkNotNullParameter(str, "aboutPolicyHtml");
        Intrinsics.checkNotNullParameter(list, "orderRewards");
        Intrinsics.checkNotNullParameter(orderEvent, "event");
        Intrinsics.checkNotNullParameter(errorState, "networkErrorState");
        return new OrderDetailUiState(orderDetail, str, list, orderEvent, errorState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailUiState)) {
            return false;
        }
        // The first field that differs returns false; two distinct objects with equal fields are
        // equal.
        OrderDetailUiState state = (OrderDetailUiState) other;
        OrderDetail orderDetail = state.orderDetail;
        OrderDetail orderDetail2 = this.orderDetail;
        if (!Intrinsics.areEqual(orderDetail2, orderDetail)) {
            return false;
        }
        String str = state.aboutPolicyHtml;
        String str2 = this.aboutPolicyHtml;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        List list = state.orderRewards;
        List list2 = this.orderRewards;
        if (!Intrinsics.areEqual(list2, list)) {
            return false;
        }
        OrderEvent event = state.event;
        OrderEvent event2 = this.event;
        if (!Intrinsics.areEqual(event2, event)) {
            return false;
        }
        lj.e0_2 errorState = state.networkErrorState;
        lj.e0_2 errorState2 = this.networkErrorState;
        if (!Intrinsics.areEqual(errorState2, errorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OrderDetail orderDetail = this.orderDetail;
        // hashCode mixes the same five fields equals compares; the string and list steps go
        // through e.t_2.k and a1.s_2.d with the running value and 31.
        int iHashCode = orderDetail.hashCode() * 31;
        String aboutPolicyHtml = this.aboutPolicyHtml;
        List orderRewards = this.orderRewards;
        int stringHashCode = e.t_2.k(aboutPolicyHtml, iHashCode, 31);
        int listHashCode = a1.s_2.d(orderRewards, stringHashCode, 31);
        OrderEvent event = this.event;
        int iHashCode2 = (event.hashCode() + listHashCode) * 31;
        lj.e0_2 networkErrorState = this.networkErrorState;
        return networkErrorState.hashCode() + iHashCode2;
    }

    @Override
    public final String toString() {
        // The builder is passed to v.x1_2.p with the error state and the closing parenthesis.
        return v.x1_2.p(new StringBuilder("OrderDetailUiState(orderDetail=").append(this.orderDetail)
                .append(", aboutPolicyHtml=").append(this.aboutPolicyHtml).append(", orderRewards=")
                .append(this.orderRewards).append(", event=").append(this.event)
                .append(", networkErrorState="), this.networkErrorState, ")");
    }
}
