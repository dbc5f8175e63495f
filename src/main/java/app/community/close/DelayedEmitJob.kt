/*
 * Fetches community detail through the host's repository using the given delay, then either
 * reports the failure to the host or publishes the fetched value on the host's mutable event.
 */
package app.community.close

class DelayedEmitJob(
    private val host: CloseCommunityViewModel,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        host.communityRepository.fetchCommunityDetail(delayMillis)
            .onFailure { host.reportError(it) }
            .onSuccess {
                host.mutableEvent.value = it
            }
    }
}
