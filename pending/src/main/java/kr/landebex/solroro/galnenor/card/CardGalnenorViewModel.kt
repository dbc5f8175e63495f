/*
 * Exposes the repository's card stream as a StateFlow that starts with a default CardState and
 * collects upstream only while the UI subscribes.
 */
package kr.landebex.solroro.galnenor.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import lm.CardRepository
import pq.CardState

class CardGalnenorViewModel(
  cardRepository: CardRepository,
) : ViewModel() {

  val cardState =
    cardRepository.cards.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CardState())
}
