package kr.landebex.solroro.feature.community.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteArtistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.model.EvneRen

@HiltViewModel
class CommunityFilterBottomSheetViewModel @Inject constructor(
    favoriteArtistRepository: FavoriteArtistRepository
) : ViewModel() {

    /**
     * Subscribers see an all-null EvneRen until the repository emits; with no timeout, upstream
     * collection stops as soon as the last subscriber leaves.
     */
    val filterState = favoriteArtistRepository.favoriteArtistsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), EvneRen(null, null, null))
}
