/*
 * Restarts ScrollbarAutoHide on each flow emission, because collectLatest cancels the run still in
 * progress first.
 */
package app.textformat

import kotlinx.coroutines.flow.collectLatest

class ScrollbarCollector(
    private val flow: oj.g1_2,
    private val state: q.d_2,
) : suspend (lj.d0_2) -> Unit {

    override suspend fun invoke(p1: lj.d0_2) {
        flow.collectLatest(ScrollbarAutoHide(state))
    }
}
