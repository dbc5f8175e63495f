/*
 * Holds the arguments of one ComposeScreensKt.orderItemCard call and draws that order card
 * whenever it is invoked with a composer. The modifier parameter is stored as theme, and invoke
 * forwards theme and the other stored fields in constructor order, then the composer and a changed
 * value built from the constant 1.
 */
package app.orderhistory;

import co.o_2;
import java.util.List;
import mn.b0_2;
import app.lightbox.navigation.ComposeScreensKt;
import app.punch2.OrderStatus;

public final class OrderDetailContent implements o_2 {
    public final p1.p_2 theme;
    public final String orderId;
    public final zo.q_2 orderStatus;
    public final String orderDate;
    public final String orderNote;
    public final long orderTotal;
    public final OrderStatus priceFormat;
    public final List items;
    public final co.a_2 onClick;

    public OrderDetailContent(p1.p_2 modifier, String orderId, zo.q_2 orderStatus, String orderDate, String orderNote, long orderTotal, OrderStatus priceFormat, List items, co.a_2 onClick, int flags) {
        this.theme = modifier;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.orderDate = orderDate;
        this.orderNote = orderNote;
        this.orderTotal = orderTotal;
        this.priceFormat = priceFormat;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a d1.n_2.
        d1.n_2 composer = (d1.n_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = d1.b_2.t(1);
        ComposeScreensKt.orderItemCard(theme, orderId, orderStatus, orderDate, orderNote, orderTotal, priceFormat, items, onClick, composer, changed);
        return b0_2.a;
    }
}
