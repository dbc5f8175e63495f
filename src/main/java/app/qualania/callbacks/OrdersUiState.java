/*
 * Holds the orders screen: the order list, one OrdersEvent and a network error state, all
 * non-null. copy rebuilds it with mask bits 1 orders, 2 event and 4 networkErrorState, where a set
 * bit keeps the original's value. Mask 5 swaps in only a new event.
 */
package app.qualania.callbacks;

import java.util.List;

import app.payment.ui.UiComposablesKt;

public final class OrdersUiState
{
    public final List orders;
    /**
     * Non-null. The implementations shown are NoneEvent2 and ShowDeliveryTrackingDialog2.
     */
    public final OrdersEvent event;
    public final UiComposablesKt networkErrorState;

    public OrdersUiState(List orders, OrdersEvent event, UiComposablesKt networkErrorState)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orders, "orders");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.orders = orders;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    public static OrdersUiState copy(OrdersUiState original, List newOrders, OrdersEvent newEvent, UiComposablesKt newNetworkErrorState, int mask)
    {
        List orders;
        if ((mask & 1) != 0) {
            orders = original.orders;
        } else {
            orders = newOrders;
        }

        OrdersEvent event;
        if ((mask & 2) != 0) {
            event = original.event;
        } else {
            event = newEvent;
        }

        UiComposablesKt networkErrorState;
        if ((mask & 4) != 0) {
            networkErrorState = original.networkErrorState;
        } else {
            networkErrorState = newNetworkErrorState;
        }


        // Dereferences original, so a null original throws even when mask is 0.
        original.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orders, "orders");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        return new OrdersUiState(orders, event, networkErrorState);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }


        OrdersUiState otherState = null;
        if (!(other instanceof OrdersUiState)) {
            return false;
        }

        otherState = (OrdersUiState) other;

        List orders = otherState.orders;
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals, so two lists
        // with equal elements match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orders, orders)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, otherState.event)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(networkErrorState, otherState.networkErrorState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // With an empty list (hash 1) and NoneEvent2 (hash 878545929), the steps give 31, then
        // 878545960, then times 31 wraps in int to 1465120984, and networkErrorState's hash is
        // added to that.
        int hash = orders.hashCode() * 31;
        hash = hash + event.hashCode();
        hash = hash * 31;
        int resultHash = hash + networkErrorState.hashCode();

        return resultHash;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("OrdersUiState(orders=");

        builder.append(orders);
        builder.append(", event=");
        builder.append(event);
        builder.append(", networkErrorState=");

        // networkErrorState is rendered by StringBuilder.append(Object), which uses its toString.
        String finished = builder.append(networkErrorState).append(")").toString();
        return finished;
    }
}
