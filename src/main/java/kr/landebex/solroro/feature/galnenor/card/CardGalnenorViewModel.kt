package kr.landebex.solroro.feature.galnenor.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.model.ItemList
import app.model.Off
import app.model.On
import app.repository.ContentActivationRepository

class CardGalnenorViewModel(
    repository: ContentActivationRepository
) : ViewModel() {
    /**
     * Starts as an empty Off and collects the repository only while state has a subscriber,
     * stopping as soon as the last one leaves. The card switch's option, while it is on, is the On's.
     */
    val state: StateFlow<ItemList> = repository.contentActivationDao.getCardGalnenorService()
        .map { rows -> rows.firstOrNull { it.isOn }?.let { On(it.option) } ?: Off() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Off())
}
