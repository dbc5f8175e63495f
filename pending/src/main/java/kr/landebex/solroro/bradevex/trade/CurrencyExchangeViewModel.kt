/*
 * Keeps a private MutableStateFlow of CurrencyExchangeState, exposed read-only as state, and two
 * list flows derived from the repository's exchangeFlow. Both flows take the same path: MappedFlow
 * with its own integer (14 or 15), then the e_2 helpers with this view model,
 * SharingStarted.WhileSubscribed() and an empty ListUiState paired with 0L.
 */
package kr.landebex.solroro.bradevex.trade

import androidx.lifecycle.ViewModel

import com.bumptech.glide.e_2

import data.CurrencyExchangeRepository
import data.CurrencyExchangeStore

import domain.CurrencyRepository

import exchange.CurrencyExchangeState

import exchangelists.OrderBookItems
import exchangelists.TradeListItems

import flows.MappedFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import models.ListUiState

class CurrencyExchangeViewModel(
    repository: CurrencyExchangeRepository,
    val dataStore: CurrencyExchangeStore
) : ViewModel() {

    /**
     * Inside the initializers below, repository means the constructor parameter, not this
     * property.
     */
    val repository: CurrencyRepository = repository

    private val _state = MutableStateFlow(CurrencyExchangeState(0L, false, false, false))
    val state: StateFlow<CurrencyExchangeState> = _state.asStateFlow()

    val tradeListFlow = e_2.u2(
        e_2.H0(MappedFlow(repository.exchangeFlow, 14)),
        e_2.l1(this),
        SharingStarted.WhileSubscribed(),
        ListUiState(TradeListItems(), 0L)
    )
    val orderBookFlow = e_2.u2(
        e_2.H0(MappedFlow(repository.exchangeFlow, 15)),
        e_2.l1(this),
        SharingStarted.WhileSubscribed(),
        ListUiState(OrderBookItems(), 0L)
    )
}
