/*
 * Uploads the sync repository's current list once, then clears the loading flag.
 */
package app.ads4

import kotlinx.coroutines.flow.first

suspend fun AdRepository.loadAdRewards() {
    remoteRepository.uploadBatch(syncRepository.listFlow.first())
    isAdRewardsLoading = false
}
