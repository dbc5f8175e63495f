package kr.landebex.solroro.feature.galnenor.open

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.stream.GetTimeZoneUseCase
import app.ui2.IsValidPhoneNumberUseCase
import app.model.Artist
import jl.AdsRepository
import jl.QualaNiaSource
import ads3.GalnenorAdsRepository
import ads3.QualaNiaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.galnenor.model.AdCategory
import app.galnenor.model.AdSchedule
import mv.DialogHidden
import mv.DialogShown
import ol.RepositoryHandle
import app.repository.FavoriteArtistRepository
import app.date.DateTime
import app.galnenor.open2.NotSelected
import app.galnenor.open2.QualaNiaApplyUiState

class QualaNiaApplyViewModel(
    galnenorAdsRepository: GalnenorAdsRepository,
    favoriteArtistRepository: FavoriteArtistRepository,
    qualaNiaRepository: QualaNiaRepository,
    private val timeZoneProvider: GetTimeZoneUseCase,
    private val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase
) : ViewModel() {

    /**
     * Held under their supertypes, so the rest of the class only uses what those types declare.
     */
    private val galnenorAdsRepository: AdsRepository = galnenorAdsRepository
    private val favoriteArtistRepository: RepositoryHandle = favoriteArtistRepository
    private val qualaNiaRepository: QualaNiaSource = qualaNiaRepository

    /**
     * Placeholder state until the artist flow and user input fill it: epoch-zero time, empty
     * strings, nothing selected, dialog hidden.
     */
    private val _state = MutableStateFlow(
        QualaNiaApplyUiState(
            Artist(),
            NotSelected,
            AdCategory(),
            false,
            NotSelected,
            AdCategory(),
            false,
            AdSchedule(),
            "",
            DateTime.fromEpochMillis(0L),
            "",
            "",
            "",
            false,
            false,
            false,
            DialogHidden
        )
    )
    val state = _state.asStateFlow()

    init {
        // Collects for the ViewModel's whole lifetime; each emission replaces only the artist, so
        // fields the user already entered are kept.
        viewModelScope.launch {
            favoriteArtistRepository.selectedArtist.collect { artist ->
                _state.update { state ->
                    state.copy(
                        artist = artist
                    )
                }
            }
        }
    }

    fun showDialog() {
        _state.update { state ->
            state.copy(
                dialogState = DialogShown
            )
        }
    }

    /**
     * Stores the text as typed; each call replaces the previous value.
     */
    fun setPhoneNumber(text: String) {
        _state.update { state ->
            state.copy(
                phoneNumber = text
            )
        }
    }
}
