/*
 * Watches the pager's selectedIndex through a Compose snapshot flow, passes that flow through q_2
 * with argument 2, and hands each value that results to onValue.
 */
package app.coroutine.state

import androidx.compose.runtime.snapshotFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.q_2
import kotlinx.coroutines.flow.collectLatest
import picker.PagerState

suspend fun stateFlowCollector(pagerState: PagerState, onValue: (Int) -> Unit) {
    val snapshotFlow = snapshotFlow { pagerState.selectedIndex }
    val indexFlow = q_2(snapshotFlow, 2)
    indexFlow.collectLatest { onValue(it) }
}
