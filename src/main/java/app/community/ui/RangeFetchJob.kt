/*
 * Loads group info for the start-to-end range. On failure it reports the error. On success it
 * copies the member's drop flag into isWithdrawn and stores the profile in memberProfileState.
 */
package app.community.ui

/**
 * [start]~[end] 범위의 그룹 정보를 불러와 [CommunityViewModel.memberProfileState] 에 반영한다.
 */
internal class RangeFetchJob(
    private val viewModel: CommunityViewModel,
    private val start: Long,
    private val end: Long,
) {
    suspend operator fun invoke() {
        val result = viewModel.communityRepository.fetchGroupInfo(start, end)
        result.exceptionOrNull()?.let { viewModel.reportError(it) }
        result.getOrNull()?.let { profile ->
            viewModel.isWithdrawn = profile.member.isDrop
            val ref = viewModel.memberProfileState
            // The loop reads again and retries until compareAndSet succeeds, so the new profile
            // always replaces whatever value is current.
            while (true) {
                val old = ref.value
                if (ref.compareAndSet(old, profile)) break
            }
        }
    }
}
