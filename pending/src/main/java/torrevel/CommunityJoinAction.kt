/*
 * Fetches the latest notice for the community and turns the outcome into UI calls. A
 * CommunityAccessException calls onJoinSuccess, and any other failure goes to postError. On
 * success, onComplete runs first. joinAction then gets Join for the Member grade and Apply for
 * every other grade.
 */
package torrevel

import exception.CommunityAccessException
import app.community2.CommunityRole
import kr.landebex.solroro.feature.community.home.TorreVelViewModel
import app.community3.CommunityRepositoryImpl

class CommunityJoinAction(
    private val viewModel: TorreVelViewModel,
    private val onJoinSuccess: () -> Unit,
    private val onComplete: () -> Unit,
) : suspend (lj.d0_2) -> Unit {
    override suspend fun invoke(p1: lj.d0_2) {
        // The cast throws if the repository is another implementation.
        val repository = viewModel.communityRepository as CommunityRepositoryImpl
        val result = repository.fetchLatestNotice(viewModel.communityId)

        result.onFailure { throwable ->
            when (throwable) {
                is CommunityAccessException -> onJoinSuccess.invoke()
                else -> viewModel.postError(throwable)
            }
        }
        result.onSuccess {
            onComplete.invoke()
            when (it.grade) {
                CommunityRole.Member -> viewModel.joinAction.k(JoinAction.Join)
                else -> viewModel.joinAction.k(JoinAction.Apply)
            }
        }
    }
}
