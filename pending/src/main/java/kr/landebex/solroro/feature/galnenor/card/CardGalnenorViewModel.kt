package kr.landebex.solroro.feature.galnenor.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.model.Off
import app.repository.ContentActivationRepository

class CardGalnenorViewModel(
    repository: ContentActivationRepository
) : ViewModel() {
    /**
     * Starts as an empty Off and collects the repository only while state has a subscriber,
     * stopping as soon as the last one leaves.
     */
    val state: StateFlow<Off> = repository.cardGalnenorService
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Off())
}
