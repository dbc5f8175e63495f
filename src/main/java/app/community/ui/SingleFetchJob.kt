/*
 * Loads a member by pageKey. On failure it reports the error. On success it copies isDrop into
 * isWithdrawn and stores the member in memberState.
 */
package app.community.ui

/**
 * [pageKey] 의 멤버 정보를 불러와 [CommunityViewModel.memberState] 에 반영한다.
 */
internal class SingleFetchJob(
    private val viewModel: CommunityViewModel,
    private val pageKey: Long,
) {
    suspend operator fun invoke() {
        val result = viewModel.communityRepository.fetchMemberCount(pageKey)
        result.exceptionOrNull()?.let { viewModel.reportError(it) }
        result.getOrNull()?.let { member ->
            viewModel.isWithdrawn = member.isDrop
            val ref = viewModel.memberState
            // compareAndSet is retried against a fresh read until it succeeds, so the fetched
            // member always ends up stored.
            while (true) {
                val old = ref.value
                if (ref.compareAndSet(old, member)) break
            }
        }
    }
}
