/*
 * A coroutine body that runs for each list of currency amounts the repository emits. create stores
 * the emitted list in items on a new instance. invokeSuspend then writes the PodoJelly entries and
 * the QuateLinCoin amount into the view model state through withAmounts. The update sits in a
 * compareAndSet loop, so both values are recomputed from the same list whenever another writer
 * changes the state first.
 */
package shop.coin.exchange;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.CurrencyType;
import app.model.RalveNoAmount;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExchangeItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is the emitted list. create sets it before invokeSuspend runs, which is why the field
     * is not final.
     */
    public Object items;

    public final CoinExchangeViewModel viewModel;

    public ExchangeItemsCollector(CoinExchangeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ExchangeItemsCollector exchangeItemsCollector = new ExchangeItemsCollector(this.viewModel, continuation);
        exchangeItemsCollector.items = value;
        return exchangeItemsCollector;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((ExchangeItemsCollector) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result carries a failure, it is rethrown here before any state is read.
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        CoinExchangeUiState coinExchangeUiState;
        ArrayList arrayList;
        RalveNoAmount ralveNoAmount;
        // For example, [PodoJelly 5, QuateLinCoin 30, PodoJelly 7, QuateLinCoin 9] keeps
        // [PodoJelly 5, PodoJelly 7] with amount 30. An empty list keeps an empty list with amount
        // 0.
        do {
            value = mutableStateFlow.getValue();
            coinExchangeUiState = (CoinExchangeUiState) value;
            Iterable iterable = (Iterable) list;
            CurrencyType ralveNo2 = CurrencyType.PodoJelly;
            // A new list is built on every pass, so a failed compareAndSet does not leave earlier
            // matches behind.
            arrayList = new ArrayList();
            for (Object item : iterable) {
                // Only entries whose currency is PodoJelly are kept; entries of any other currency
                // are dropped.
                if (((RalveNoAmount) item).getRalveNo() == ralveNo2) {
                    arrayList.add(item);
                }
            }
            // Only the first QuateLinCoin entry is used and later ones are ignored. With no coin
            // entry, the amount written is 0; in the example above it is 30.
            Iterator it = iterable.iterator();
            Object coinItem;
            while (true) {
                if (!it.hasNext()) {
                    coinItem = null;
                    break;
                }
                coinItem = it.next();
                if (((RalveNoAmount) coinItem).getRalveNo() == CurrencyType.QuateLinCoin) {
                    break;
                }
            }
            ralveNoAmount = (RalveNoAmount) coinItem;
        } while (!mutableStateFlow.compareAndSet(value, coinExchangeUiState.withAmounts(arrayList, ralveNoAmount != null ? ralveNoAmount.getAmount() : 0L)));
        return Unit.INSTANCE;
    }
}
