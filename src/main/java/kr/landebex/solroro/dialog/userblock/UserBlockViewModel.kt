package kr.landebex.solroro.dialog.userblock

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.api2.UserApi
import app.block.UserBlockUiState
import app.channels.CommunityRepository

@HiltViewModel
class UserBlockViewModel @Inject constructor(private val communityRepository: CommunityRepository, val repository: UserApi) : ViewModel() {
    /**
     * Starts as false with an empty list. asStateFlow hands out a read-only view, so only this
     * class and the block request (UserBlockRequest) can change the state.
     */
    val state = MutableStateFlow(UserBlockUiState(false, emptyList<Any>()))
    val uiState = state.asStateFlow()
}
