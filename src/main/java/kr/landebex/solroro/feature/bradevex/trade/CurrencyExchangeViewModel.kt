package kr.landebex.solroro.feature.bradevex.trade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.UserCurrency
import app.repository.FavoriteArtistRepository
import app.time.RALVENO_CURRENCY_ID
import app.time.SOLRORO_CURRENCY_ID
import app.time.currencyId
import app.trade.ui.CurrencyExchangeLoadJob
import datasource.CurrencyDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The exchange's state: the amount entered (read by CurrencyExchangeLoadJob as `timestamp`), and
 * whether the exchange runs, failed or went through.
 */
data class CurrencyExchangeState(
    val timestamp: Long = 0L,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isLoaded: Boolean = false,
)

/** One side of the exchange: its currency and the user's balance of it. */
data class ExchangeSide(val currency: Long, val amount: Long, val minAmount: Long = 0L)

/**
 * The currency exchange (CurrencyExchangeFragment): PodoJelly into Solroro at the server's rate
 * (currencies/exchange), then the user's currencies again.
 */
class CurrencyExchangeViewModel(
    val repository: CurrencyDataSource,
    val dataSource: FavoriteArtistRepository,
) : ViewModel() {
    val mutableState = MutableStateFlow(CurrencyExchangeState())
    val state: StateFlow<CurrencyExchangeState> = mutableState.asStateFlow()

    /** What is given (PodoJelly) and what is got (Solroro), from the user's currencies. */
    val pendingTrades: StateFlow<ExchangeSide> = side(RALVENO_CURRENCY_ID)
    val completedTrades: StateFlow<ExchangeSide> = side(SOLRORO_CURRENCY_ID)

    init {
        viewModelScope.launch { dataSource.storeArtists() }
    }

    private fun side(currency: Long): StateFlow<ExchangeSide> {
        fun of(list: List<UserCurrency>) = list.firstOrNull { it.ralveNo.currencyId() == currency }
            .let { ExchangeSide(currency, it?.amount ?: 0L, it?.ralveNo?.minTradeAmount ?: 0L) }
        return dataSource.sortedArtists.map(::of).stateIn(viewModelScope, SharingStarted.Eagerly, of(dataSource.sortedArtists.value))
    }

    fun setAmount(amount: Long) = mutableState.update { it.copy(timestamp = amount, isError = false, isLoaded = false) }

    fun exchange() {
        viewModelScope.launch { CurrencyExchangeLoadJob(this@CurrencyExchangeViewModel).invoke(this) }
    }
}
