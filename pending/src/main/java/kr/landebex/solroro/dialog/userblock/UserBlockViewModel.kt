package kr.landebex.solroro.dialog.userblock

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.channels.CommunityRepository
import app.block.UserBlockUiState

@HiltViewModel
class UserBlockViewModel @Inject constructor(private val communityRepository: CommunityRepository) : ViewModel() {
    /**
     * Starts as false with an empty list. asStateFlow hands out a read-only view, so only this
     * class can change the state.
     */
    private val _state = MutableStateFlow(UserBlockUiState(false, emptyList<Any>()))
    val uiState = _state.asStateFlow()
}
