package shop.coin.exchange

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine CoinExchangeViewModel launches at start: the exchange's rule (loadCoinExchangeInfo). */
internal class ExchangeInfoLoader(private val viewModel: CoinExchangeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCoinExchangeInfo()
}
