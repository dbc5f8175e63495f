/*
 * Order record with an id, an Instant timestamp, an order number and an item list, plus a static
 * copy that rebuilds an Order from a bit mask. The constructor rejects null for the date and the
 * number, while copy checks all three reference values. Equality uses the list's own equals on
 * items, so two orders whose lists hold equal elements in the same order compare equal.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;




import kotlinx.datetime.Instant;

public final class Order {
    public final long orderId;
    public final Instant orderDateTime;
    public final String orderNumber;
    public final List items;

    public Order(long orderId_, Instant orderDateTime_, String orderNumber_, List items_) {
        Intrinsics.checkNotNullParameter(orderDateTime_, "orderDateTime");
        Intrinsics.checkNotNullParameter(orderNumber_, "orderNumber");

        orderId = orderId_;
        orderDateTime = orderDateTime_;
        orderNumber = orderNumber_;
        items = items_;
    }

    // A set bit in mask keeps the original's field; otherwise the given value or null is used
    public static Order copy(Order order, long orderId_, ArrayList items_, int mask) {
        List items1 = items_;
        // Bits 1, 2, 4 and 8 stand for id, date, number and items; for example, mask 15 reproduces
        // every field of order, and mask 14 keeps the rest but takes orderId_.
        long orderId1 = (mask & 1) != 0 ? order.orderId: orderId_;

        Instant dateTime = null;

        if ((mask & 2) != 0) {
            dateTime = order.orderDateTime;
        }


        String orderNumber1 = null;

        if ((mask & 4) != 0) {
            orderNumber1 = order.orderNumber;
        }

        if ((mask & 8) != 0) {
            items1 = order.items;
        }

        // These checks run after every mask choice, so whatever each reference field ended up as
        // must be non-null before the new Order is built.
        Intrinsics.checkNotNullParameter(dateTime, "orderDateTime");
        Intrinsics.checkNotNullParameter(orderNumber1, "orderNumber");
        Intrinsics.checkNotNullParameter(items1, "items");

        return new Order(orderId1, dateTime, orderNumber1, items1);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Order)) {
            return false;
        }

        Order order = (Order) other;
        if (orderId != order.orderId) {
            return false;
        }

        if (!Intrinsics.areEqual(orderDateTime, order.orderDateTime)) {
            return false;
        }

        if (!Intrinsics.areEqual(orderNumber, order.orderNumber)) {
            return false;
        }

        if (!Intrinsics.areEqual(items, order.items)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long id = orderId;
        // The chain is id fold times 31 plus the date hash, times 31 plus the number hash, then
        // times 31 plus the list's hash.
        int dateHash = ((orderDateTime).hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31;
        int numberHash = ((orderNumber).hashCode() + dateHash) * 31;
        return items.hashCode() + numberHash;
    }

    @Override
    public final String toString() {
        return "Order(id=" + orderId + ", orderDateTime=" + orderDateTime + ", orderNumber=" + orderNumber + ", items=" + items + ")";
    }
}
