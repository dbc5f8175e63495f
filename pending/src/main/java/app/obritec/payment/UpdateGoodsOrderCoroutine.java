/*
 * Coroutine body that turns the current goods and selection state into a list of GoodsOrderOption
 * entries, stores them in the view model's formState and then calls submitOrder. Goods info comes
 * from one StateHolder, and the selected count and items come from the other. If no option item is
 * selected, the goods itself becomes a single order line.
 */
package app.obritec.payment;

import java.util.ArrayList;
import java.util.List;

import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel;

import app.goods.GoodsInfo;
import app.goods.GoodsOption;
import app.goods.GoodsOrderOption;
import app.goods.GoodsOrderOptionPrice;

import app.obritec.ui2.AddressFormKt;

import scopes.CoroutineScope;

import state.StateHolder;

import app.ui.goods.GoodsInfoUiState;
import app.ui.goods.GoodsOrderUiState;
import app.ui.goods.SelectableGoodsOptionItem;

import app.galnenor.ui.ArtistSelectionScreenKt;

import base.Unit;

import collections.CollectionSizes;

import app.coroutines2.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import flow.MutableStateFlow;

import functions.Function2;

public final class UpdateGoodsOrderCoroutine extends SuspendLambda implements Function2 {
    public final StateHolder $goodsInfoState;
    public final StateHolder $orderState;
    public final GoodsOrderFormViewModel $this_UpdateGoodsOrderCoroutine;

    public UpdateGoodsOrderCoroutine(GoodsOrderFormViewModel goodsOrderFormViewModel, StateHolder stateHolder, StateHolder stateHolder2, Continuation2 continuation) {
        super(2, continuation);
        this.$this_UpdateGoodsOrderCoroutine = goodsOrderFormViewModel;
        this.$goodsInfoState = stateHolder;
        this.$orderState = stateHolder2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new UpdateGoodsOrderCoroutine(this.$this_UpdateGoodsOrderCoroutine, this.$goodsInfoState, this.$orderState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UpdateGoodsOrderCoroutine coroutine = (UpdateGoodsOrderCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        GoodsInfo goodsInfo = ((GoodsInfoUiState) this.$goodsInfoState.getValue()).goodsInfo;
        long selectedTotalCount = ((GoodsOrderUiState) this.$orderState.getValue()).selectedTotalCount;
        // The items come from a second getValue call, so the count and the list are two separate
        // reads of the same holder.
        ArrayList selectedItems = ((GoodsOrderUiState) this.$orderState.getValue()).selectedItems;
        GoodsOrderFormViewModel goodsOrderFormViewModel = this.$this_UpdateGoodsOrderCoroutine;
        // getClass throws NullPointerException here if the view model reference is null, before
        // any state is touched.
        goodsOrderFormViewModel.getClass();
        AddressFormKt.checkParameterNotNull(goodsInfo, "goodsInfo");
        AddressFormKt.checkParameterNotNull(selectedItems, "selectedGoodsOptionItems");
        // without selected options the goods itself is ordered
        if (selectedItems.isEmpty()) {
            // Turning an empty list into null sends it to the single-line branch below.
            selectedItems = null;
        }
        List orderOptions;
        if (selectedItems != null) {
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(selectedItems, 10));
            orderOptions = arrayList;
            // Builds one order line per selected option, using the goods name and image, the
            // option name, the option id and its order count. For example, options with counts 1
            // and 3 give two lines.
            for (SelectableGoodsOptionItem selectableGoodsOptionItem : (ArrayList<SelectableGoodsOptionItem>) selectedItems) {
                GoodsOption goodsOption = selectableGoodsOptionItem.goodsOption;
                GoodsOrderOptionPrice price = new GoodsOrderOptionPrice(goodsOption.id, selectableGoodsOptionItem.orderCount, 0L, null, 12);
                arrayList.add(new GoodsOrderOption(goodsInfo.name, goodsOption.name, goodsInfo.mainImageUrl, price));
            }
        } else {
            // This line has no option id and uses selectedTotalCount, the goods price and
            // saleState. For example, nothing selected with a total count of 5 yields one line
            // with count 5 and no option name.
            GoodsOrderOptionPrice price = new GoodsOrderOptionPrice(null, selectedTotalCount, goodsInfo.price, goodsInfo.saleState, 1);
            orderOptions = com.bumptech.glide.e_2.y0(new GoodsOrderOption(goodsInfo.name, null, goodsInfo.mainImageUrl, price, 2));
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        GoodsOrderFormUiState goodsOrderFormUiState;
        // Each attempt re-reads formState and copies the value just read. The loop retries until
        // compareAndSet succeeds, so a change made by another writer in between is not
        // overwritten.
        do {
            mutableStateFlow = goodsOrderFormViewModel.formState;
            value = mutableStateFlow.getValue();
            goodsOrderFormUiState = (GoodsOrderFormUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, GoodsOrderFormUiState.copy$default(goodsOrderFormUiState, goodsInfo, selectedTotalCount, orderOptions, null, null, null, null, null, null, null, false, null, false, null, false, null, null, 0L, 0L, 0L, 0L, 0L, null, null, 16777208)));
        // Runs after the loop, so formState already holds the new order lines when submitOrder is
        // called.
        goodsOrderFormViewModel.submitOrder();
        return Unit.INSTANCE;
    }
}
