package app.goods.myorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import base.Unit;

import collections.CollectionSizes;
import collections.CollectionUtils;

import app.obritec.ui2.AddressFormKt;

import app.coroutines2.Continuation2;

import core.CoroutineScope;

import coroutines.SuspendLambda;

import flow.MutableStateFlow;

import functions.Function2;

import app.goods.MenuSection;
import goods.OrderedGoods;

import app.taldavan.UpdateOrderEvent;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel;
import kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class RefreshGoodsMyOrdersCoroutine extends SuspendLambda implements Function2 {
    public final GoodsMyOrderEvent event;
    public final GoodsMyOrderViewModel viewModel;
    public final GoodsMyOrdersViewModel ordersViewModel;

    public RefreshGoodsMyOrdersCoroutine(GoodsMyOrderViewModel vm,
                                         GoodsMyOrdersViewModel ovm, GoodsMyOrderEvent event, Continuation2
            continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.ordersViewModel = ovm;
        this.event = event;
    }

    /**
     * Builds a fresh instance with the same view models and event; the scope value is ignored.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new RefreshGoodsMyOrdersCoroutine(viewModel, ordersViewModel,
                event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshGoodsMyOrdersCoroutine coroutine = (RefreshGoodsMyOrdersCoroutine) create((CoroutineScope) obj,
                (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so a failed resume skips the selection reset and
        // the update.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The selection is reset before the orders update is posted.
        this.viewModel.resetSelection();
        // The event must be a RefreshedEvent; any other kind throws ClassCastException here.
        RefreshedEvent refreshed = (RefreshedEvent) this.event;
        String orderId = refreshed.orderId;
        Iterable list = (Iterable) refreshed.orderedGoodsList;
        // The list is pre-sized from the source, with 10 as the fallback capacity.
        ArrayList itemOrders = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
        for (OrderedGoods orderedGoods : (Iterable<OrderedGoods>) list) {
            // A null element in the goods list throws here and stops the update before anything is
            // posted.
            AddressFormKt.checkParameterNotNull(orderedGoods, "<this>");
            itemOrders.add(new MenuSection(orderedGoods.goodsId, orderedGoods.menuItem, orderedGoods.secretMenuKey,
                    orderedGoods.selectedOptionKey, orderedGoods.orderQuantity, orderedGoods.selectedOptionPrices,
                    orderedGoods.needsReceipt, orderedGoods.purchaseReviewId));
        }
        GoodsMyOrdersViewModel vm = this.ordersViewModel;
        vm.getClass();
        // Throws for a null view model or a null orderId before the state is touched.
        AddressFormKt.checkParameterNotNull(orderId, "orderId");
        MutableStateFlow mUiState;
        Object updateState;
        // Compare-and-set loop: it rereads the current list and retries if another writer replaced
        // it in between. This way no concurrently appended UpdateOrderEvent is lost.
        do {
            mUiState = vm.orders;
        } while (!mUiState.compareAndSet(updateState = mUiState.getValue(),
                CollectionUtils.plus((Collection) (List) updateState, new UpdateOrderEvent(orderId, itemOrders))));
        return Unit.INSTANCE;
    }
}
