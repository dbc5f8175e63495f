/*
 * Hands each ad view model event to a ChatSession collector, suspending while the flow is
 * collected.
 */
package app.ui2

import app.flow.ChatSession
import kr.landebex.solroro.MainActivity

/**
 * 광고 상태 수집
 */
suspend fun collectAdState(mainActivity: MainActivity) {
    mainActivity.adViewModel.eventFlow.collect(ChatSession(mainActivity, 2))
}
