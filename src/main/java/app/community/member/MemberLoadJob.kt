/*
 * Loads one member through fetchMemberCount and hands its grade to onResult. A failure goes to
 * postError instead, so onResult runs only when a value is present.
 */
package app.community.member

import network.community.model.MemberGrade as CommunityRole
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel

/**
 * [memberId] 의 상세 정보를 불러와 등급을 [onResult] 로 넘긴다.
 */
internal class MemberLoadJob(
    private val viewModel: CommunityMemberViewModel,
    private val memberId: Long,
    private val onResult: (grade: CommunityRole) -> Unit,
) {
    suspend fun run() {
        val result = viewModel.communityRepository.fetchMemberCount(memberId)
        result.exceptionOrNull()?.let { viewModel.postError(it) }
        result.getOrNull()?.let { community ->
            onResult(community.grade)
        }
    }
}
