package shop.coin.exchange;

import app.continuation.Continuation2;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.RalveNo2;
import app.model.RalveNoAmount;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects the latest currency amounts and writes the jelly entries and the coin amount into the
 * exchange state.
 */
public final class ExchangeItemsCollector extends SuspendLambda implements SuspendFunction2 {

    public Object items;

    public final CoinExchangeViewModel viewModel;

    public ExchangeItemsCollector(CoinExchangeViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ExchangeItemsCollector exchangeItemsCollector = new ExchangeItemsCollector(this.viewModel, continuation);
        // The collected list is kept in items and read back in invokeSuspend.
        exchangeItemsCollector.items = value;
        return exchangeItemsCollector;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((ExchangeItemsCollector) create((List) list, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        List list = (List) this.items;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        CoinExchangeUiState coinExchangeUiState;
        ArrayList arrayList;
        RalveNoAmount ralveNoAmount;
        do {
            value = mutableStateFlow.getValue();
            coinExchangeUiState = (CoinExchangeUiState) value;
            Iterable iterable = (Iterable) list;
            RalveNo2 ralveNo2 = RalveNo2.PodoJelly;
            arrayList = new ArrayList();
            // Keeps every PodoJelly entry in input order. For example, [Jelly 5, Coin 30, Jelly 2]
            // gives [Jelly 5, Jelly 2].
            for (Object item : iterable) {
                if (((RalveNoAmount) item).ralveNo == ralveNo2) {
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
                if (((RalveNoAmount) coinItem).ralveNo == RalveNo2.QuateLinCoin) {
                    break;
                }
            }
            ralveNoAmount = (RalveNoAmount) coinItem;
        } while (!mutableStateFlow.compareAndSet(value, CoinExchangeUiState.copy(coinExchangeUiState, false, false, arrayList, null, ralveNoAmount != null ? ralveNoAmount.amount : 0L, 0L, null, 0L, 0L, 0L, null, null, 16343)));
        return Unit.INSTANCE;
    }
}
