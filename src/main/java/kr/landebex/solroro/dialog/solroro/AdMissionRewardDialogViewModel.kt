/*
 * Exposes the repository's syncScope flow as a StateFlow for a dialog, starting from an empty
 * string. The upstream flow is collected only while rewardState has subscribers.
 */
package kr.landebex.solroro.dialog.solroro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.repository.TrackRepository

class AdMissionRewardDialogViewModel(
    trackRepository: TrackRepository,
) : ViewModel() {

    val rewardState: StateFlow<String> = trackRepository.syncScope
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

}
