package kr.landebex.solroro.feature.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.EtcUsersRepository

@HiltViewModel
class TermsAndPolicyViewModel @Inject constructor(
    repository: EtcUsersRepository
) : ViewModel() {

    /**
     * WhileSubscribed stops collecting once nothing observes, and the state holds an empty list
     * until the repository emits.
     */
    val uiState = repository.mapper.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    init {
        // The stored terms are refreshed from the server; a failed fetch keeps the stored ones.
        viewModelScope.launch { repository.fetchFooterTerms() }
    }
}
