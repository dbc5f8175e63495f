/*
 * Coroutine body that applies a refreshed order to the orders list. It clears the pending event on
 * the detail view model and converts the refreshed event's ordered goods into list items. It then
 * appends one UpdateOrderEvent to the orders view model's state flow with a retrying
 * compare-and-set. It never suspends, and invoke runs a fresh copy with the same three captured
 * values once.
 */
package app.goods.myorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.network.goods.MyOrderItem;
import app.network.goods.NetworkOrderedGoods;
import app.taldavan.UpdateOrderEvent;

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel;
import kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel;

public final class RefreshGoodsMyOrdersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be a RefreshedEvent when the body runs, because any other type makes the cast below
     * throw ClassCastException.
     */
    public final GoodsMyOrderEvent event;
    public final GoodsMyOrderViewModel viewModel;
    public final GoodsMyOrdersViewModel ordersViewModel;

    public RefreshGoodsMyOrdersCoroutine(GoodsMyOrderViewModel vm,
                                         GoodsMyOrdersViewModel ovm, GoodsMyOrderEvent event, Continuation
            continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.ordersViewModel = ovm;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshGoodsMyOrdersCoroutine(viewModel, ordersViewModel,
                event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshGoodsMyOrdersCoroutine coroutine = (RefreshGoodsMyOrdersCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event was captured at construction, so clearing the view model's event first does
        // not change what is read below.
        this.viewModel.clearEvent();
        RefreshedEvent refreshed = (RefreshedEvent) this.event;
        String orderId = refreshed.orderId;
        Iterable list = (Iterable) refreshed.orderedGoodsList;
        // collectionSizeOrDefault presizes to the list's size when it is a Collection and to 10
        // otherwise. An empty list yields no items, but the result is still appended.
        ArrayList itemOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NetworkOrderedGoods orderedGoods : (Iterable<NetworkOrderedGoods>) list) {
            // A null element fails here with NullPointerException.
            Intrinsics.checkNotNullParameter(orderedGoods, "<this>");
            // The list's item of the same ordered goods (its delivery fee is the order's, not the item's).
            itemOrders.add(new MyOrderItem(0x1fd, orderedGoods.amount, 0L, orderedGoods.goodsImage, orderedGoods.goodsName,
                    orderedGoods.id, orderedGoods.optionName, orderedGoods.price, orderedGoods.state, orderedGoods.trackingInfos));
        }
        GoodsMyOrdersViewModel vm = this.ordersViewModel;
        vm.getClass();
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        MutableStateFlow mUiState;
        Object updateState;
        // Each pass re-reads the flow and its current list, and stores that list plus one
        // UpdateOrderEvent only if no other writer replaced the value in between. A lost race
        // retries, so a concurrent update is not overwritten. A repeated orderId adds another
        // entry instead of replacing the earlier one.
        do {
            mUiState = vm.getOrders();
        } while (!mUiState.compareAndSet(updateState = mUiState.getValue(),
                CollectionsKt.plus((Collection) (List) updateState, new UpdateOrderEvent(orderId, itemOrders))));
        return Unit.INSTANCE;
    }
}
