/*
 * Suspend block that sets every item of one order to Cancel inside OrdersViewModel's state, then
 * calls onDone and clears the delivery errors. The detail view model's orderId picks the order.
 * create and invoke give each run its own instance and execute the body once with Unit.
 */
package app.qualania.callbacks;

import app.galnenor.model.Order;
import app.galnenor.model.OrderItem;
import app.galnenor.model.OrderStatus;

import ig.Unit;

import java.util.ArrayList;

import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel;
import kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel;
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel;

import app.payment.ui.CoroutineScope;

import app.coroutines2.Continuation;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import oj.z1_2;

import ug.Function0;
import ug.Function2;

public final class ConfirmOrdersEffect extends SuspendLambda implements Function2 {
    public final OrderDetailViewModel detailViewModel;
    public final Function0 onDone;
    public final OrdersViewModel ordersViewModel;
    public final UpdateDeliveryInfoViewModel deliveryViewModel;

    public ConfirmOrdersEffect(OrdersViewModel ordersViewModel, OrderDetailViewModel orderDetailViewModel, Function0 function0, UpdateDeliveryInfoViewModel updateDeliveryInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.ordersViewModel = ordersViewModel;
        this.detailViewModel = orderDetailViewModel;
        this.onDone = function0;
        this.deliveryViewModel = updateDeliveryInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmOrdersEffect(this.ordersViewModel, this.detailViewModel, this.onDone, this.deliveryViewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConfirmOrdersEffect effect = (ConfirmOrdersEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);
        // Read once before the loop, so every retry targets the same order id.
        long j = this.detailViewModel.orderId;
        z1_2 mutableStateFlow = this.ordersViewModel.mutableState;
        Object expected;
        OrdersUiState ordersUiStateInvoke;
        ArrayList arrayList;
        // Replaces the selected order with a copy whose items are all cancelled, retrying until the state swap succeeds
        do {
            Object value;
            expected = value = mutableStateFlow.getValue();
            ordersUiStateInvoke = (OrdersUiState) value;
            Iterable iterable = (Iterable) ordersUiStateInvoke.orders;
            arrayList = new ArrayList<>(jg.o_2.e1(iterable, 10));
            for (Order order : (Iterable<Order>) iterable) {
                Iterable iterable2 = (Iterable) order.items;
                ArrayList arrayList2 = new ArrayList<>(jg.o_2.e1(iterable2, 10));
                for (OrderItem orderItem : (Iterable<OrderItem>) iterable2) {
                    // Mask 16381 sets every copy bit except the second, so each item keeps its
                    // other fields and only its status becomes Cancel.
                    arrayList2.add(OrderItem.copy$default(orderItem, 0L, OrderStatus.Cancel, null, false, false, null, 16381));
                }
                // Built for every order but used only on a match; mask 7 keeps the first three
                // fields, orderId among them, and swaps in the cancelled items. Example: with
                // orders 5 and 9 and orderId 9, order 9 gets all-Cancel items and order 5 is added
                // unchanged.
                Order cancelledOrder = Order.copy$default(order, 0L, arrayList2, 7);
                if (order.orderId == j) {
                    order = cancelledOrder;
                }
                arrayList.add(order);
            }
        } while (!mutableStateFlow.j(expected, OrdersUiState.copy$default(ordersUiStateInvoke, arrayList, null, null, 6)));
        // Runs only after j has accepted the new state; if no order matches, the rebuilt list
        // holds the same orders and onDone still runs.
        this.onDone.invoke();
        this.deliveryViewModel.clearErrors();
        return Unit.INSTANCE;
    }
}
