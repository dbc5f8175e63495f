package app.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.model.ProportionConfig
import app.model2.UserCurrency
import app.repository.FavoriteArtistRepository
import app.repository.FriendsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TransferViewModel(friendsRepository: FriendsRepository, favoriteArtistRepository: FavoriteArtistRepository) : ErrorViewModel() {
    val friendsRepository: FriendsRepository = friendsRepository
    val artistRepository: FavoriteArtistRepository = favoriteArtistRepository

    // status and mutableStatus are one object, so writes through either are seen through both.
    // The same holds for inProgress.
    val mutableStatus = MutableLiveData<Long>()
    val status: LiveData<Long> = mutableStatus

    // balanceState is a state flow in the view model scope and starts as null. Readers must
    // handle a missing balance. It holds the wallet's own currency (the one sent to friends).
    val balanceState: StateFlow<UserCurrency?> = favoriteArtistRepository.sortedArtists
        .map { currencies -> currencies.firstOrNull { it.ralveNo is ProportionConfig } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0L), null)

    val mutableInProgress = MutableLiveData<Boolean>()
    val inProgress: LiveData<Boolean> = mutableInProgress

    // Null balances are filtered out, so the range check only runs once a balance exists.
    // uiState is true when 100 ≤ amount ≤ balance.
    val uiState: LiveData<Boolean> = combine(status.asFlow(), balanceState.filterNotNull().map { it.freeAmount }) { amount, balance ->
        amount >= 100L && balance >= amount
    }.asLiveData()

    init {
        // TransferSubmitter starts when the view model is constructed and runs in the view model
        // scope.
        viewModelScope.launch { TransferSubmitter(this@TransferViewModel).submit() }
    }
}
