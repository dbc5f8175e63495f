/*
 * Collects the entry activity's item flow while run stays suspended, and passes each list to a
 * reporting collector.
 */
package ads

import kr.landebex.solroro.core.ads.SolroroAdEntryActivity

class AdEntryCollectJob(private val solroroAdEntryActivity: SolroroAdEntryActivity, private val startedTime: Long) {
    suspend fun run() {
        solroroAdEntryActivity.viewModel.items.collect(AdEventCollector(solroroAdEntryActivity, startedTime, 0))
    }
}
