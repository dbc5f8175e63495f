/*
 * Checks the paging load state once per run and asks the goods main view model to reset its goods
 * error when the refresh or append load has failed. It reads only the state held in its two
 * fields, never suspends and returns Unit.
 */
package app.goodsmain;

import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainViewModel;

public final class GoodsMainNetworkErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LazyPagingItems pagingItems;

    public final GoodsMainViewModel viewModel;

    public GoodsMainNetworkErrorCollector(LazyPagingItems lazyPagingItems, GoodsMainViewModel goodsMainViewModel, Continuation continuation) {
        super(2, continuation);
        this.pagingItems = lazyPagingItems;
        this.viewModel = goodsMainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is dropped; each new instance shares the same paging items and view
        // model.
        return new GoodsMainNetworkErrorCollector(this.pagingItems, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoodsMainNetworkErrorCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The two checks are independent, so resetGoodsError runs twice when both refresh and
        // append are errors. A prepend error is not checked.
        if (this.pagingItems.getLoadState().getRefresh() instanceof LoadState.Error) {
            this.viewModel.resetGoodsError();
        }
        if (this.pagingItems.getLoadState().getAppend() instanceof LoadState.Error) {
            this.viewModel.resetGoodsError();
        }
        return Unit.INSTANCE;
    }
}
