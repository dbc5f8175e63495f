/*
 * Holds the replacement-ad screen's state as three flows that outlive activity recreation; the
 * mutable ones are public so AlmeVexActivity can write them, each with a read-only view beside it.
 */
package kr.landebex.solroro.core.ads.almevex

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AlmeVexViewModel
    @Inject
    constructor() : ViewModel() {
        val pausedState = MutableStateFlow(false)
        val paused = pausedState.asStateFlow()

        val dismissedState = MutableStateFlow(false)
        val dismissed = dismissedState.asStateFlow()

        // Int.MAX_VALUE는 아직 설정되지 않은 상태이며, Activity에서 한 번만 설정됨
        val exposedSecondsState = MutableStateFlow(Int.MAX_VALUE)
        val exposedSeconds = exposedSecondsState.asStateFlow()
    }
