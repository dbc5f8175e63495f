package kr.landebex.solroro.feature.terms

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.FavoriteArtistRepository
import app.terms.TermsAgreementUiState

@HiltViewModel
class TermsAgreementViewModel @Inject constructor(private val repository: FavoriteArtistRepository) : ViewModel() {
    /**
     * This is public and mutable so the hosting fragment can seed termsList, while the screen
     * observes the read-only uiState.
     */
    val state = MutableStateFlow(TermsAgreementUiState())
    val uiState = state.asStateFlow()
}
