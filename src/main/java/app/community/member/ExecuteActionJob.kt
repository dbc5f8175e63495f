package app.community.member

import app.community2.CommunityMemberAction
import kotlinx.coroutines.delay
import errors.ActionNotAllowedException
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel
import member.MemberListStatus as MemberAction

/**
 * 멤버에 [action] 을 수행하고 결과를 [CommunityMemberViewModel.statusLive] 에 반영한다.
 *
 * [onFailure] 는 [ActionNotAllowedException] 으로 실패했을 때, [onSuccess] 는 위임 성공 후
 * 500ms 뒤에 호출된다.
 */
internal class ExecuteActionJob(
    private val viewModel: CommunityMemberViewModel,
    private val start: Long,
    private val end: Long,
    private val action: CommunityMemberAction,
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        val result = viewModel.communityRepository.updateMemberRole(start, end, action)
        val e = result.exceptionOrNull()
        // Errors other than ActionNotAllowedException go to errorLive, where the fragment shows
        // them and clears the field again.
        if (e != null) {
            if (e is ActionNotAllowedException) {
                onFailure()
            } else {
                viewModel.errorLive.value = e
            }
        }
        // A failed call posts no status, so the fragment shows no toast and does not reload its
        // lists.
        if (result.isSuccess) {
            // Dismiss is posted as Fire, the status the fragment shows with its fire message.
            when (action) {
                CommunityMemberAction.KickOut ->
                    viewModel.statusLive.postValue(MemberAction.KickOut)
                CommunityMemberAction.Delegate -> {
                    viewModel.statusLive.postValue(MemberAction.Delegate)
                    delay(500L)
                    // onSuccess runs only after a successful Delegate, and only after the status
                    // has been posted.
                    onSuccess()
                }
                CommunityMemberAction.Appoint ->
                    viewModel.statusLive.postValue(MemberAction.Appoint)
                CommunityMemberAction.Dismiss ->
                    viewModel.statusLive.postValue(MemberAction.Fire)
                else -> Unit
            }
        }
    }
}
