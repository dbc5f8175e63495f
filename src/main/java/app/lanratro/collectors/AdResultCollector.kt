package app.lanratro.collectors

import ads.AdClosedEvent
import ads.AdEvent
import ads.AdFailedEvent
import ads.AdRewardedEvent
import ads.AdTimeoutEvent
import app.lanratro.enter.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel

/**
 * The entrance's ad events (MelvoDexStateCoroutine, kind 2), as the retry's RetryStateCollector: a rewarded ad
 * enters the test; an ad that closes, fails or times out lets the enter button take taps again.
 */
@Suppress("UNUSED_PARAMETER")
class AdResultCollector(
    private val model: LanraTroMelvoDexEnterViewModel,
    private val kind: Int,
) : FlowCollector<AdEvent> {
    override suspend fun emit(value: AdEvent) {
        when (value) {
            is AdRewardedEvent -> model.fetchWeeklyInfo()
            is AdClosedEvent, is AdFailedEvent, is AdTimeoutEvent -> model.mutableState.update { it.copy(isEnterRequesting = false) }
            else -> Unit
        }
    }
}
